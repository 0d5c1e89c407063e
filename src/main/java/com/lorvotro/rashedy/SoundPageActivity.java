/*
 * Plays lesson audio clips and tracks how far the learner has got on this page. onCreate restores
 * progress from key "m" in the "deb" preferences into the progress field and bar. It also starts
 * an interstitial timer, wires the next and back arrows to SoundPageActivity2 and l, and registers
 * this activity as the click listener for buttons m1 to m22. onClick plays the clip whose raw
 * resource matches the tapped button and adds 2 to progress while it is below 100. After every tap
 * it writes the label text and progress back to "deb", so the value survives leaving and reopening
 * the page. At 100 it also shows a completion toast and records 100 under "m" in the "a"
 * preferences.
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

/**
 * Implements OnClickListener so the single onClick below serves all 22 lesson buttons; the arrows
 * get their own anonymous listeners instead.
 */
public class SoundPageActivity extends AppCompatActivity implements android.view.View.OnClickListener {

    public ProgressBar progressBar;
    public TextView percentText;
    /**
     * Shared by onCreate, which loads it, and onClick, which raises and saves it. From 0 in steps
     * of 2 it stays even and stops at exactly 100; the equality check further down depends on
     * that.
     */
    public int progress = 0;
    public ImageView nextView, backView;
    public AdView adView;
    /**
     * Null until the load callback in onCreate stores an ad; left null if loading fails.
     */
    public InterstitialAd interstitialAd;

    /**
     * Handles a tap on any of m1 to m22. The if blocks are independent rather than else-if, but a
     * view has one id, so at most one of them matches; the save at the end runs on every call.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (view.getId() == R.id.m1) {
            // A new MediaPlayer is created per tap, so quick repeated taps play overlapping clips.
            // Each instance releases itself when its clip ends, through the completion listener.
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m1);
            mp.setOnCompletionListener(MediaPlayer::release);

            // Every tap counts, repeats included: 50 taps in any order take progress from 0 to
            // 100. At 98 one more tap gives 100; at 100 the block is skipped.
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                // PercentTextAppender receives a new builder holding " % ", the updated value, an
                // empty suffix and percentText to write into.
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                // The bar's maximum is set to the same 100 that caps progress above.
                progressBar.setMax(100);
            }
            // Playback starts after the progress update and happens even when progress was already
            // at 100.
            mp.start();
        }
        // Same steps as for m1 with the m2 clip; every branch below differs only in the button id
        // and raw resource.
        if (view.getId() == R.id.m2) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m2);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m3) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m3);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m4) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m4);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m5) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m5);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m6) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m6);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m7) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m7);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m8) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m8);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m9) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m9);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m10) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m10);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        // m11 clip. As in every branch, a tap at 100 still plays audio but leaves progress
        // unchanged.
        if (view.getId() == R.id.m11) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m11);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m12) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m12);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m13) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m13);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m14) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m14);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m15) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m15);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m16) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m16);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m17) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m17);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m18) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m18);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m19) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m19);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m20) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m20);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (view.getId() == R.id.m21) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m21);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        // Last button, m22. At 2 points per tap, one pass over all 22 buttons gives 44, so
        // reaching 100 takes repeated taps.
        if (view.getId() == R.id.m22) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.m22);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        // Checked after the branches, and progress never drops, so once it reaches 100 every later
        // tap shows the toast again and rewrites the record.
        if (progress == 100) {
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();

            // Record the completed page
            SharedPreferences sharedPreferences = getSharedPreferences("a", MODE_PRIVATE);
            // Stores 100 under "m" in the separate "a" file, apart from the running value kept in
            // "deb".
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("m", progress);
            editor.apply();
        }
        // Save the updated progress
        SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
        // The "deb" file holds one value per page under separate keys: "m" here, and "ll", which
        // ProgressPageActivity reads from the same file.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The saved label string is read back from the view that PercentTextAppender has just
        // updated.
        editor.putString("a", percentText.getText().toString());
        // This is the key that onCreate reads on the next visit. apply() writes in the background,
        // so the tap handler does not wait for storage.
        editor.putInt("m", progress);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.m);
        setTitle("السكون 2");

        // Set the locale to Arabic
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);
        // Started once per onCreate, with 100000 ms for both duration and interval, before any ad
        // has loaded.
        new FourthInterstitialAdTimer(this, 100000, 100000).start();
        SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
        int savedProgress = sharedPreferences.getInt("m", 0); // Default progress is 0
        // Copied into the field so onClick continues counting from the saved value. Without it a
        // return visit would restart at 0, and the first save would overwrite the stored progress.
        progress = savedProgress;
        progressBar.setProgress(savedProgress);
        String prefix = " % ";
        // Shows the restored number with the same " % " prefix and empty suffix that onClick uses.
        TextFormatter.setProgressText(prefix, savedProgress, "", percentText);

        nextView = findViewById(R.id.next);
        backView = findViewById(R.id.back);
        nextView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Next opens SoundPageActivity2 and then finishes this page.
                        Intent intent = new Intent(SoundPageActivity.this, SoundPageActivity2.class);
                        startActivity(intent);
                        finish();
                    }
                });
        backView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Going back opens l as a new screen rather than popping
                        // the stack.
                        Intent intent = new Intent(SoundPageActivity.this, l.class);
                        startActivity(intent);
                        finish();
                    }
                });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // The banner is looked up and loaded only after MobileAds reports that
                        // initialization is complete.
                        adView = findViewById(R.id.adView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
                        // The interstitial uses the instl string as its ad unit id and the same
                        // request object as the banner.
                        InterstitialAd.load(SoundPageActivity.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        // Only onAdLoaded is handled, so a failed load leaves the
                                        // field null.
                                        SoundPageActivity.this.interstitialAd = interstitialAd;
                                    }
                                }
                        );
                    }
                }
        );

        final Button m1;
        final Button m2;
        final Button m3;
        final Button m4;
        final Button m5;
        final Button m6;
        final Button m7;
        final Button m8;
        final Button m9;
        final Button m10;
        final Button m11;
        final Button m12;
        final Button m13;
        final Button m14;
        final Button m15;
        final Button m16;
        final Button m17;
        final Button m18;
        final Button m19;
        final Button m20;
        final Button m21;
        final Button m22;

        // Each lookup has to find a view with that id in layout m; a missing one would leave the
        // reference null, and registering the listener below would then throw.
        m1 = findViewById(R.id.m1);
        m2 = findViewById(R.id.m2);
        m3 = findViewById(R.id.m3);
        m4 = findViewById(R.id.m4);
        m5 = findViewById(R.id.m5);
        m6 = findViewById(R.id.m6);
        m7 = findViewById(R.id.m7);
        m8 = findViewById(R.id.m8);
        m9 = findViewById(R.id.m9);
        m10 = findViewById(R.id.m10);
        m11 = findViewById(R.id.m11);
        m12 = findViewById(R.id.m12);
        m13 = findViewById(R.id.m13);
        m14 = findViewById(R.id.m14);
        m15 = findViewById(R.id.m15);
        m16 = findViewById(R.id.m16);
        m17 = findViewById(R.id.m17);
        m18 = findViewById(R.id.m18);
        m19 = findViewById(R.id.m19);
        m20 = findViewById(R.id.m20);
        m21 = findViewById(R.id.m21);
        m22 = findViewById(R.id.m22);
        // Registering this activity sends every button tap to onClick, which tells the buttons
        // apart by view id.
        m1.setOnClickListener(this);
        m2.setOnClickListener(this);
        m3.setOnClickListener(this);
        m4.setOnClickListener(this);
        m5.setOnClickListener(this);
        m6.setOnClickListener(this);
        m7.setOnClickListener(this);
        m8.setOnClickListener(this);
        m9.setOnClickListener(this);
        m10.setOnClickListener(this);
        m11.setOnClickListener(this);
        m12.setOnClickListener(this);
        m13.setOnClickListener(this);
        m14.setOnClickListener(this);
        m15.setOnClickListener(this);
        m16.setOnClickListener(this);
        m17.setOnClickListener(this);
        m18.setOnClickListener(this);
        m19.setOnClickListener(this);
        m20.setOnClickListener(this);
        m21.setOnClickListener(this);
        // Last registration. The buttons registered here must match the ids that onClick checks,
        // or a tap plays nothing and changes no progress.
        m22.setOnClickListener(this);
    }
}
