/*
 * Plays one of 23 sound clips per button press and turns presses into a saved progress percentage.
 * onCreate inflates layout n, applies an Arabic locale, restores progress from the "deb"
 * preferences, wires the next and back buttons, starts an AdCountdownTimer6 and loads ads once
 * MobileAds has initialized. All 23 buttons route to onClick, which plays the clip matching the
 * view id, adds 2 to progress while it is below 100, and writes the text and number back to "deb";
 * at 100 it also shows a Toast and stores the value under "n" in the "a" preferences.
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

public class SoundPageActivity2 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Found and loaded only inside the MobileAds initialization callback, so it stays null until
     * that callback has run.
     */
    public AdView adView;
    /**
     * Null until InterstitialAd.load succeeds; no failure callback is set here, so a failed load
     * leaves it null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to the stored progress in onCreate and to the new value after each step in onClick.
     */
    public ProgressBar progressBar;
    /**
     * After a click it reads " % " followed by the number, e.g. " % 48"; its text is what onClick
     * saves under "a" in "deb".
     */
    public TextView percentText;
    /**
     * Always even and never above 100, because it starts at 0, grows only in steps of 2, and grows
     * only while below 100. onCreate reads the stored value into the bar, text and this field.
     */
    public int progress = 0;
    /**
     * Bound in onCreate after the stored progress has been applied to the bar and text.
     */
    public ImageView nextButton,backButton;


    /**
     * Handles all 23 sound buttons. The if blocks are not chained with else, yet a view has a
     * single id, so at most one of them runs; the Toast and saving code at the end run on every
     * click.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.n1) {
            // A new player is made on each press, so pressing again, or pressing another button,
            // while a clip is playing starts a second clip over the first instead of restarting
            // it.
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n1);
            // Frees the player once its clip completes; mp is a local and no other reference is
            // kept here, so this listener is what releases it.
            mp.setOnCompletionListener(MediaPlayer::release);


            // Worked example: from a stored 96, one press gives 98 and " % 98", the next gives
            // 100, and any press after that skips this block, so the value stays at 100 while the
            // clip still plays. From 0 it takes 50 presses to reach 100, and repeated presses of
            // the same button count each time.
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                // Joins " % ", the number and an empty string, so progress 48 reads " % 48".
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                // Keeps the bar's maximum equal to the 100 cap checked above.
                progressBar.setMax(100);
            }

            mp.start();
        }


        // n2 to n23 repeat the n1 steps, each with the raw clip of the same name; a new button
        // needs its own block here and a listener registration in onCreate.
        if(v.getId() == R.id.n2) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n2);
            mp.setOnCompletionListener(MediaPlayer::release);


            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n3) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n3);
            mp.setOnCompletionListener(MediaPlayer::release);


            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n4) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n4);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n5) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n5);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n6) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n6);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }

        if(v.getId() == R.id.n7) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n7);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
        }

            mp.start();
        }


        if(v.getId() == R.id.n8) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n8);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n9) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n9);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n10) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n10);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n11) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n11);
            mp.setOnCompletionListener(MediaPlayer::release);


            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n12) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n12);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n13) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n13);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n14) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n14);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n15) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n15);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n16) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n16);
            mp.setOnCompletionListener(MediaPlayer::release);


            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n17) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n17);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n18) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n18);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n19) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n19);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n20) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n20);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n21) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n21);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        if(v.getId() == R.id.n22) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n22);
            mp.setOnCompletionListener(MediaPlayer::release);

            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        // Last block; n23 is also the last id given this listener in onCreate.
        if(v.getId() == R.id.n23) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.n23);
            mp.setOnCompletionListener(MediaPlayer::release);


            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                percentText.setText(new StringBuilder().append(" % ").append(progress).append("").toString());
                progressBar.setMax(100);
            }

            mp.start();
        }


        // At 100 this Toast appears on every later press too, because progress stays at 100 and
        // nothing here lowers it.
        if (progress == 100) Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();
        if (progress == 100) {
            // Written to a separate "a" file under "n" only inside this branch, where progress
            // equals 100, so the value stored there is 100 each time.
            SharedPreferences sharedPreferences=getSharedPreferences("a",MODE_PRIVATE);
            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putInt("n",progress);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting a failure.
            editor.apply();
        }

        // Runs on every click, including clicks that leave progress at 100. onCreate reads "n"
        // back from this file, so the count survives leaving and reopening the page.
        SharedPreferences sharedPreferences=getSharedPreferences("deb",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // The text is stored as displayed, e.g. " % 48", next to the number under "n".
        editor.putString("a",percentText.getText().toString());
        editor.putInt("n",progress);
        editor.apply();

    }

    /**
     * The progress bar and text must be found before the stored value is applied to them, and the
     * sound buttons are bound to onClick last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout n must supply progressBar, textView4, next, back, adView and n1 to n23, since
        // each is looked up by id below.
        setContentView(R.layout.n);
        setTitle("السكون 3");
        // An "ar" Locale is handed to LocaleHelper together with the resources and their
        // configuration; this runs after setContentView, once the layout is already inflated.
        Locale myLocale = new Locale("ar");
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        LocaleHelper.applyLocale(conf, myLocale, res, conf);

        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);
        // Given this activity and 100000 ms for both duration and interval; a new one is started
        // on each onCreate.
        new AdCountdownTimer6(this, 100000, 100000).start();


        SharedPreferences sharedPreferences=getSharedPreferences("deb",MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved yet, so a first visit shows an empty bar.
        int savedProgress=sharedPreferences.getInt("n",0);
        progress=savedProgress;
        progressBar.setProgress(savedProgress);
        // Uses the same " % " prefix and empty suffix that onClick puts around the number.
        TextFormatter.setProgressText(" % ",savedProgress,"",percentText);



        nextButton=findViewById(R.id.next);
        backButton=findViewById(R.id.back);


        // Opens o and finishes this page, so Back does not return here.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(SoundPageActivity2.this, o.class);
                startActivity(i);
                finish();
            }
        });



        // Goes to SoundPageActivity and finishes this page; progress is already saved on each
        // click, so nothing is lost by finishing.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(SoundPageActivity2.this, SoundPageActivity.class);
                startActivity(i);
                finish();
            }
        });



        // Ad loading waits for SDK initialization: the banner and interstitial requests both start
        // inside this callback, with one AdRequest built and reused for both.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                // Looked up here rather than with the other views, so adView stays null until
                // initialization completes.
                adView = findViewById(R.id.adView);
                AdRequest.Builder builder  = new AdRequest.Builder();
                AdRequest adRequest= builder.build();
                adView.loadAd(adRequest);
                // getString(R.string.instl) supplies the ad unit id for the interstitial.
                InterstitialAd.load(SoundPageActivity2.this,getString(R.string.instl),adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        // Only the success path is handled; a later successful load replaces the
                        // stored ad.
                        interstitialAd = loadedAd;
                    }
                });
            }
        });



        // Each id must exist in layout n as a Button, or the assignment or the listener call below
        // fails.
        final Button music_btn1 = findViewById(R.id.n1);
        final Button music_btn2 = findViewById(R.id.n2);
        final Button music_btn3 = findViewById(R.id.n3);
        final Button music_btn4 = findViewById(R.id.n4);
        final Button music_btn5 = findViewById(R.id.n5);
        final Button music_btn6 = findViewById(R.id.n6);
        final Button music_btn7 = findViewById(R.id.n7);
        final Button music_btn8 = findViewById(R.id.n8);
        final Button music_btn9 = findViewById(R.id.n9);
        final Button music_btn10 = findViewById(R.id.n10);
        final Button music_btn11 = findViewById(R.id.n11);
        final Button music_btn12 = findViewById(R.id.n12);
        final Button music_btn13 = findViewById(R.id.n13);
        final Button music_btn14 = findViewById(R.id.n14);
        final Button music_btn15 = findViewById(R.id.n15);
        final Button music_btn16 = findViewById(R.id.n16);
        final Button music_btn17 = findViewById(R.id.n17);
        final Button music_btn18 = findViewById(R.id.n18);
        final Button music_btn19 = findViewById(R.id.n19);
        final Button music_btn20 = findViewById(R.id.n20);
        final Button music_btn21 = findViewById(R.id.n21);
        final Button music_btn22 = findViewById(R.id.n22);
        final Button music_btn23 = findViewById(R.id.n23);





        // Registering this activity sends all 23 buttons to the shared onClick, which tells them
        // apart by view id.
        music_btn1.setOnClickListener(this);
        music_btn2.setOnClickListener(this);
        music_btn3.setOnClickListener(this);
        music_btn4.setOnClickListener(this);
        music_btn5.setOnClickListener(this);
        music_btn6.setOnClickListener(this);
        music_btn7.setOnClickListener(this);
        music_btn8.setOnClickListener(this);
        music_btn9.setOnClickListener(this);
        music_btn10.setOnClickListener(this);
        music_btn11.setOnClickListener(this);
        music_btn12.setOnClickListener(this);
        music_btn13.setOnClickListener(this);
        music_btn14.setOnClickListener(this);
        music_btn15.setOnClickListener(this);
        music_btn16.setOnClickListener(this);
        music_btn17.setOnClickListener(this);
        music_btn18.setOnClickListener(this);
        music_btn19.setOnClickListener(this);
        music_btn20.setOnClickListener(this);
        music_btn21.setOnClickListener(this);
        music_btn22.setOnClickListener(this);
        // Last registration; n23 is also the last id onClick checks.
        music_btn23.setOnClickListener(this);





    }


}
