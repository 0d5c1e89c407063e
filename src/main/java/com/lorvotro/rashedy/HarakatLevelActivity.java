/*
 * Drives a practice screen of 24 buttons that each play a sound clip and add 2 to a completion
 * percentage shown in a progress bar and label. The percentage lives in the progress field:
 * onCreate loads it from prefs file "deb" key "d", and every click writes it back there. Reaching
 * 100 also writes it under key "d" in prefs file "a" and shows a completion toast. onCreate
 * applies an Arabic locale through LocaleHelper, starts an AdCountdownTimer9 with this activity
 * and wires next and back navigation. It also loads a banner and an interstitial once MobileAds
 * reports initialization; interstitialAd stays null until an interstitial load succeeds.
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

/**
 * Handles the 24 sound buttons itself through onClick. onCreate must run first because it binds
 * progressBar and percentText, which every click uses.
 */
public class HarakatLevelActivity extends AppCompatActivity implements View.OnClickListener {

    public ProgressBar progressBar;
    public ImageView nextImage;
    public ImageView backImage;
    /**
     * Public and null until onAdLoaded sets it. A failed load leaves it null, because only
     * onAdLoaded is handled.
     */
    public InterstitialAd interstitialAd;

    /**
     * Bound only inside the MobileAds callback, so it is null before initialization completes.
     */
    public AdView adView;
    public TextView percentText;
    /**
     * Clicks add 2 only while the value is below 100, so from 0 it climbs 0, 2, ..., 98, 100 and
     * stops. That takes 50 clicks on any mix of buttons, since nothing tracks which button was
     * pressed. onCreate overwrites this initial 0 with the saved value.
     */
    public int progress = 0;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.d1) {

            // A fresh player is created on every click, so rapid taps play overlapping clips.
            // Releasing in the completion listener frees each player once its own clip ends.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d1);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            // Example: at 98 a click yields 100. At 100, further clicks still play the sound but
            // leave the value and the bar unchanged.
            if (progress < 100) {
                progress += 2;
                // ProgressBar clamps this value to the max in force at the time of the call;
                // setMax(100) only comes afterwards.
                progressBar.setProgress(progress);
                // A new StringBuilder is passed on every click, so no builder state is shared
                // between clicks.
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        // Same steps as the d1 block, with clip d2. All 24 blocks differ only in button id and raw
        // clip, so a change to the step size or the limit must be made in each.
        if (v.getId() == R.id.d2) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d2);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d3) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d3);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d4) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d4);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d5) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d5);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d6) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d6);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d7) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d7);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d8) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d8);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d9) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d9);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d10) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d10);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d11) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d11);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d12) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d12);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d13) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d13);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        // The d14 block adds the same 2 as every other button.
        if (v.getId() == R.id.d14) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d14);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d15) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d15);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d16) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d16);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d17) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d17);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d18) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d18);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d19) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d19);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d20) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d20);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d21) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d21);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d22) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d22);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        if (v.getId() == R.id.d23) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d23);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        // Last button block. Twenty-four buttons at 2 points each give 48, so reaching 100 from 0
        // needs repeated presses.
        if (v.getId() == R.id.d24) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.d24);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }

        // Runs on every click once the value is 100, not only on the click that reached it. The
        // toast and the write to prefs "a" therefore repeat on later taps.
        if (progress == 100) {
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();
            // Completion is recorded in a different prefs file ("a") from the running value
            // ("deb"), both under key "d". apply() writes to disk asynchronously.
            SharedPreferences sharedPreferences = getSharedPreferences("a", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("d", progress);
            editor.apply();


        }

        // Saved after every click, whether or not the value changed, so onCreate restores it on
        // the next launch.
        SharedPreferences sharedPreferences = getSharedPreferences("deb",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        editor.putInt("d",progress);
        editor.apply();



    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d);
        setTitle("تشكيل الحروف بالفتحة 3");

        // Runs after setContentView, so the layout was inflated before LocaleHelper is called.
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        // Must be bound before the saved value is applied below and before any click, since
        // onClick uses both views.
        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);

        // Started before MobileAds.initialize is called further down, at which point
        // interstitialAd is still null.
        new AdCountdownTimer9(this, 100000, 100000).start();

        SharedPreferences sharedPreferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Defaults to 0 on first run. It is copied into progress so clicks continue from the saved
        // value rather than from 0.
        int savedProgressD = sharedPreferences.getInt("d", 0);
        progress = savedProgressD;
        progressBar.setProgress(savedProgressD);
        TextFormatter.setProgressText(" % ", savedProgressD,"",  percentText);

        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);

        // Opens LetterPracticeActivity and finishes this one, so this screen is not left on the
        // back stack.
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HarakatLevelActivity.this, LetterPracticeActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Likewise replaces this screen with LetterPageActivity.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HarakatLevelActivity.this, LetterPageActivity.class);
                startActivity(i);
                finish();
            }
        });


        // The banner and interstitial requests are made only inside this callback, so until it
        // runs both adView and interstitialAd are null.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @SuppressLint("VisibleForTests")
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                adView = findViewById(R.id.ddView);

                AdRequest.Builder builder = new AdRequest.Builder();

                // One AdRequest is built and used for both the banner and the interstitial load.
                AdRequest adRequest = builder.build();
                adView.loadAd(adRequest);

                // The ad unit id comes from string resource instl. The loaded ad is kept only in
                // the field, and a failed load is not handled, leaving the field null.
                InterstitialAd.load(HarakatLevelActivity.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAdLoad) {
                        // Replaces any earlier value in the public field.
                        interstitialAd = interstitialAdLoad;
                    }
                });
            }
        });

        // These 24 ids must match the ones onClick compares against; a button not registered below
        // would never reach onClick.
        Button button1 = findViewById(R.id.d1);
        Button button2 = findViewById(R.id.d2);
        Button button3 = findViewById(R.id.d3);
        Button button4 = findViewById(R.id.d4);
        Button button5 = findViewById(R.id.d5);
        Button button6 = findViewById(R.id.d6);
        Button button7 = findViewById(R.id.d7);
        Button button8 = findViewById(R.id.d8);
        Button button9 = findViewById(R.id.d9);
        Button button10 = findViewById(R.id.d10);
        Button button11 = findViewById(R.id.d11);
        Button button12 = findViewById(R.id.d12);
        Button button13 = findViewById(R.id.d13);
        Button button14 = findViewById(R.id.d14);
        Button button15 = findViewById(R.id.d15);
        Button button16 = findViewById(R.id.d16);
        Button button17 = findViewById(R.id.d17);
        Button button18 = findViewById(R.id.d18);
        Button button19 = findViewById(R.id.d19);
        Button button20 = findViewById(R.id.d20);
        Button button21 = findViewById(R.id.d21);
        Button button22 = findViewById(R.id.d22);
        Button button23 = findViewById(R.id.d23);
        Button button24 = findViewById(R.id.d24);


        // All buttons share this activity as their listener, which is why onClick dispatches by
        // id.
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);

        button10.setOnClickListener(this);
        button11.setOnClickListener(this);
        button12.setOnClickListener(this);
        button13.setOnClickListener(this);
        button14.setOnClickListener(this);
        button15.setOnClickListener(this);
        button16.setOnClickListener(this);
        button17.setOnClickListener(this);
        button18.setOnClickListener(this);
        button19.setOnClickListener(this);

        button20.setOnClickListener(this);
        button21.setOnClickListener(this);
        button22.setOnClickListener(this);
        button23.setOnClickListener(this);
        button24.setOnClickListener(this);

    }



}
