/*
 * Lesson screen with twelve letter buttons that play sounds and fill a progress bar shared across
 * visits. onCreate restores the saved value from the "deb" preferences into both the bar and the
 * progress field, then registers this activity as the click listener for all twelve buttons. Each
 * tap plays that button's sound and, below 100, adds 2 points. After every tap, onClick writes the
 * value and the label text back to "deb", and also writes it to the "a" file once it equals 100.
 * The arrows move to the next or previous screen, and ads load after Mobile Ads initialization.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class g extends AppCompatActivity implements View.OnClickListener {
    public TextView progressText;
    public ProgressBar progressBar;
    public ImageView backImage;
    public ImageView nextImage;
    /**
     * onCreate puts the saved value on the bar and in this field, so counting goes on from it
     * after the screen is recreated.
     */
    public int progress = 0;
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (v.getId() == R.id.g1) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g1);
            // No reference to the player is kept, so the completion listener is what frees it
            // after playback.
            mp1.setOnCompletionListener(MediaPlayer::release);
            // Points are counted only below 100. Starting from 0, the 50th counted tap lands
            // exactly on 100; from 98, one tap gives 100. After that, taps still play sounds but
            // add nothing.
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                // The label is rebuilt from a fresh " % " builder and the current value on each
                // counted tap.
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            // Playback starts whether or not the tap was counted.
            mp1.start();
        }

        // Second button; it follows the same steps with its own sound resource.
        if (v.getId() == R.id.g2) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g2);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        // Every button adds the same 2 points, so only the number of taps matters, not which
        // letters are tapped.
        if (v.getId() == R.id.g3) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g3);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        if (v.getId() == R.id.g4) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g4);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        // Tapping each of the first five buttons once from 0 gives 10.
        if (v.getId() == R.id.g5) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g5);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        if (v.getId() == R.id.g6) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g6);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        if (v.getId() == R.id.g7) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g7);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        // Eighth button; tapping buttons one through eight once each from 0 reaches 16.
        if (v.getId() == R.id.g8) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g8);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        if (v.getId() == R.id.g9) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g9);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        if (v.getId() == R.id.g10) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g10);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        // Eleventh button; it reuses the same 2-point step.
        if (v.getId() == R.id.g11) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g11);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }
        // Twelfth button. Tapping all twelve once from 0 gives 24, so a full bar needs more than
        // four full passes.
        if (v.getId() == R.id.g12) {
            // Play the sound for this letter
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.g12);
            mp1.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Set the maximum value of the ProgressBar
                progressBar.setMax(100);
            }
            mp1.start();
        }

        // Checked after every click, not only the tap that reached 100, so each later tap at 100
        // repeats the toast and this write.
        if (progress == 100) {
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();
            // user has completed the page, save their progress in SharedPreferences
            SharedPreferences sharedPreferences = getSharedPreferences("a", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("g", progress);
            editor.apply();

        }
        // Written on every click, even when progress did not change; onCreate reads "g" back from
        // this file on the next visit.
        SharedPreferences sharedPreferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Key "a" holds the label text as shown; onCreate restores only the int from "g".
        editor.putString("a", progressText.getText().toString());
        editor.putInt("g", progress);
        editor.apply();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g);
        setTitle("تشكيل الحروف بالفتحة 6");

        // Load the Arabic language
        Locale locale = new Locale("ar");
        Resources resources = this.getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale,
                resources, configuration);


        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);
        // Started with 100000 ms for both values while interstitialAd is still null.
        new NextLessonAdTimer(this, 100000, 100000).start();

        // get the saved progress from SharedPreferences
        SharedPreferences sp = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Falls back to 0 on a first visit, when "deb" has no "g" entry.
        int savedProgress = sp.getInt("g", 0);
        // Without copying the value into the field, the first tap would count from 0, and the save
        // in onClick would overwrite the stored value with that smaller number.
        progress = savedProgress;
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", progressText);

        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);

        // Each arrow finishes this activity after starting the target, so Back does not return
        // here.
        nextImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(g.this, h.class);
                startActivity(i);
                finish();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(g.this, FathaPageActivity.class);
                startActivity(i);
                finish();
            }
        });

        // AdMob setup
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // This layout's banner id is gdView; bannerAd is null until initialization
                // completes.
                bannerAd = findViewById(R.id.gdView);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                bannerAd.loadAd(adRequest);

                // Interstitial ad setup
                InterstitialAd.load(g.this,
                        getString(R.string.instl), adRequest, new
                                InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                                        // Only assignment of interstitialAd; it stays null if
                                        // loading fails or has not finished.
                                        interstitialAd = loadedAd;
                                    }
                                });
            }
        });

        // Bind the letter buttons and set the click listener
        Button b1 = findViewById(R.id.g1);
        Button b2 = findViewById(R.id.g2);
        Button b3 = findViewById(R.id.g3);
        Button b4 = findViewById(R.id.g4);
        Button b5 = findViewById(R.id.g5);
        Button b6 = findViewById(R.id.g6);
        Button b7 = findViewById(R.id.g7);
        Button b8 = findViewById(R.id.g8);
        Button b9 = findViewById(R.id.g9);
        Button b10 = findViewById(R.id.g10);
        Button b11 = findViewById(R.id.g11);
        Button b12 = findViewById(R.id.g12);

        // Set the click listener for each letter button
        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        b3.setOnClickListener(this);
        b4.setOnClickListener(this);
        b5.setOnClickListener(this);
        b6.setOnClickListener(this);
        b7.setOnClickListener(this);
        b8.setOnClickListener(this);
        b9.setOnClickListener(this);
        b10.setOnClickListener(this);
        b11.setOnClickListener(this);
        b12.setOnClickListener(this);

    }

    /**
     * Public so code holding this activity can reach the loaded ad.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
}
