/*
 * Plays one sound per button on a page of sixteen buttons and turns each press into a saved
 * progress percentage, while also loading a banner and an interstitial ad. onCreate restores
 * progress from the "deb" preferences file under key "f", starts an AdLauncherTimer with this
 * activity, wires the two navigation images, initialises the ads SDK and registers this activity
 * as the listener for buttons f1 to f16. Each press in onClick plays the matching raw clip, adds 2
 * to progress while it is below 100, refreshes the bar and label, and writes both back to "deb".
 * As a result the value survives leaving and reopening the page.
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class FathaPageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null until InterstitialAd.load succeeds in onCreate. It also stays null if that load
     * fails, because no failure callback is overridden. It is public, so code handed this activity
     * can read it.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Percentage from 0 to 100 that rises in steps of 2 and is restored in onCreate before any
     * press. Starting from 0, it takes 50 presses to reach 100, in any mix of the sixteen buttons.
     */
    public int progress = 0;
    public ProgressBar progressBar;
    /**
     * Label that shows the percentage. Its current text is what onClick saves under key "a".
     */
    public TextView progressText;

    /**
     * Navigation images wired in onCreate. Each one opens a neighbouring page and finishes this
     * one.
     */
    public ImageView backImage, nextImage;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each branch compares the pressed view's id with one button id. A view has a single id,
        // so at most one branch runs per press, and any other id goes straight to the saving code
        // at the end.
        if (view.getId() == R.id.f1) {
            // A new player is created on every press, so repeated or quick presses play several
            // clips at once instead of restarting one.
            MediaPlayer player = MediaPlayer.create(this, R.raw.f1);
            // Releases each player when its clip ends, because nothing keeps a reference to it
            // after this method returns.
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                // The progress < 100 guard caps the value at 100. For example, a press at 98 gives
                // 100, and later presses leave it at 100 while still playing the sound.
                progress += 2;
                progressBar.setProgress(progress);
                // Rebuilds the label from the " % " marker, the new value and an empty suffix.
                // PercentTextAppender decides how the text is laid out.
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                // Runs after setProgress, so on the first press the bar clamps the new value
                // against the max set in its layout.
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            // Playback starts whether or not progress changed, so the sounds keep working after
            // the page is complete.
            player.start();
        }
        // Same steps as the f1 branch but with clip f2. The branches up to f16 differ only in the
        // button id and the raw resource.
        if (view.getId() == R.id.f2) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f2);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f3) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f3);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f4) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f4);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f5) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f5);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f6) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f6);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f7) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f7);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f8) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f8);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f9) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f9);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f10) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f10);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f11) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f11);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f12) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f12);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f13) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f13);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f14) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f14);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        if (view.getId() == R.id.f15) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f15);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        // Last branch. In every branch the clip has the same name as the button id.
        if (view.getId() == R.id.f16) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.f16);
            player.setOnCompletionListener(MediaPlayer::release);

            // Update progress bar

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "),progress,"",progressText);
                progressBar.setMax(100); // Ensure the progress bar is set to the desired max value
            }
            player.start();
        }
        // Show toast when progress reaches 100%
        if (progress == 100) {
            // Runs on every press once progress is 100, including presses that left it unchanged,
            // so the toast repeats on each later press.
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();
            // From this page, the "a" file only ever receives the value 100 under key "f". It
            // marks the page as complete, separately from the running value kept in "deb".
            SharedPreferences.Editor privateEditorSharedPref = getSharedPreferences("a", MODE_PRIVATE).edit();
            privateEditorSharedPref.putInt("f", progress);
            // apply() writes to disk in the background, so onClick does not wait for storage.
            privateEditorSharedPref.apply();// هنا يتم حفظ اخر نسبه
        }
        // Saved on every press, even when progress did not change. onCreate reads key "f" back
        // from this same file, so the file name and key here must stay in step with it.
        SharedPreferences.Editor privateEditorSharedPref = getSharedPreferences("deb", MODE_PRIVATE).edit();         //هنا يتم حفظ اخر نسبه تقدم
        // Stores the label's displayed text under key "a", next to the number.
        privateEditorSharedPref.putString("a",   progressText.getText().toString());
        privateEditorSharedPref.putInt("f", progress);
        privateEditorSharedPref.apply();// هنا يتم حفظ اخر نسبه
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below expect progressBar, textView4, next, back, fdView and f1 to
        // f16 to exist in this layout.
        setContentView(R.layout.f);
        setTitle("تشكيل الحروف بالفتحة 5");
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        LocaleHelper.applyLocale(config, locale, resources, config);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Started before the interstitial has loaded, so interstitialAd is still null at this
        // point.
        new AdLauncherTimer(this,100000,100000).start();

        SharedPreferences privateSharedPref = getSharedPreferences("deb", MODE_PRIVATE);
        int savedProgress = privateSharedPref.getInt("f", 0);
        // Copies the saved value into the field as well as the bar, so the next press continues
        // from it instead of from 0.
        progress = savedProgress;
        progressBar.setProgress(savedProgress);
        // TextFormatter here and PercentTextAppender in onClick receive the same " % " marker and
        // empty suffix for the label.
        TextFormatter.setProgressText(" % ",savedProgress,""  ,progressText);

        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);

        nextImage.setOnClickListener(new View.OnClickListener() {
            //هنا تم كتابة كود التحميل الصفحه التاليه
            public void onClick(View view) {
                // g is the next page. Calling finish() removes this page, so pressing Back on g
                // does not return here.
                Intent intent = new Intent(FathaPageActivity.this, g.class);
                startActivity(intent);
                finish();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            //هنا تم كتابة كود التحميل الصفحه السابقه
            public void onClick(View view) {
                // Previous page. Finishing here likewise drops this page from the back stack.
                Intent intent = new Intent(FathaPageActivity.this, LetterPracticeActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Both ad requests are made inside this callback, so they only start once SDK
        // initialisation has completed.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            // Looked up inside the callback, so adView stays null until initialisation finishes.
            adView = findViewById(R.id.fdView);
            // Create an AdRequest and load the ad
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Reuses the banner's request and takes the ad unit id from the instl string resource.
            InterstitialAd.load(FathaPageActivity.this, getString(R.string.instl), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // Stored so that code holding this activity can show the ad. A failed
                            // load leaves the field null.
                            interstitialAd = ad;

                        }
                    });
        }
    });

        Button f1 = findViewById(R.id.f1);
        Button f2 = findViewById(R.id.f2);
        Button f3 = findViewById(R.id.f3);
        Button f4 = findViewById(R.id.f4);
        Button f5 = findViewById(R.id.f5);
        Button f6= findViewById(R.id.f6);
        Button f7 = findViewById(R.id.f7);
        Button f8= findViewById(R.id.f8);
        Button f9= findViewById(R.id.f9);
        Button f10= findViewById(R.id.f10);
        Button f11= findViewById(R.id.f11);
        Button f12= findViewById(R.id.f12);
        Button f13= findViewById(R.id.f13);
        Button f14= findViewById(R.id.f14);
        Button f15= findViewById(R.id.f15);
        Button f16= findViewById(R.id.f16);

        // All sixteen buttons share this activity as their listener, and onClick tells them apart
        // by view id.
        f1.setOnClickListener(this);
        f2.setOnClickListener(this);
        f3.setOnClickListener(this);
        f4.setOnClickListener(this);
        f5.setOnClickListener(this);
        f6.setOnClickListener(this);
        f7.setOnClickListener(this);
        f8.setOnClickListener(this);
        f9.setOnClickListener(this);
        f10.setOnClickListener(this);
        f11.setOnClickListener(this);
        f12.setOnClickListener(this);
        f13.setOnClickListener(this);
        f14.setOnClickListener(this);
        f15.setOnClickListener(this);
        f16.setOnClickListener(this);

    }
}
