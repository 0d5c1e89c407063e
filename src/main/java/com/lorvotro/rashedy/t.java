/*
 * Runs a practice page of 16 buttons, each playing its own raw sound clip and adding 2 points to a
 * progress value capped at 100. onCreate loads that value from the "deb" preferences, starts an
 * AdCountdownTimer3 and wires the next and back images to u and s. It also loads a banner and an
 * interstitial ad once MobileAds has initialized. onClick updates the bar and label and writes the
 * value back to "deb" on every click. On reaching 100 it also stores the value under "t" in file
 * "a", where stars adds it to the other pages.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class t extends AppCompatActivity implements View.OnClickListener {

    public ProgressBar progressBar;
    /**
     * onCreate shows the saved value on the bar and copies it here, so clicks count on from it.
     */
    public int progress = 0;
    public TextView progressText;
    public ImageView nextImage, backImage;
    public AdView adView;
    /**
     * Stays null until the load callback below succeeds; a failed load leaves it null, as only
     * onAdLoaded is overridden.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t);

        setTitle("مد الحروف المضمومة بالواو 2");
        Locale locale = new Locale("ar");

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();

        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Started with 100000 ms for both duration and interval, before ads are initialized below,
        // so at this point interstitialAd is still null.
        new AdCountdownTimer3(this, 100000, 100000).start();

// ===== تحميل آخر تقدم من SharedPreferences =====
        SharedPreferences prefs = getSharedPreferences("deb", MODE_PRIVATE);
        // Read from "deb", the page's running total. The value in file "a" is only written at 100,
        // so a half-done page resumes from here.
        int currentProgress = prefs.getInt("t", 0);
        progress = currentProgress;

        progressBar.setProgress(currentProgress);
        // The label gets the same value as the bar, formatted by TextFormatter, while clicks later
        // update it through PercentTextAppender.
        TextFormatter.setProgressText(" % ", currentProgress, "", progressText);

// ===== الصور =====
        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // finish() after navigating takes this page off the back stack. Leaving does not
                // itself save, since progress is written on each click.
                Intent i = new Intent(t.this, u.class);
                startActivity(i);
                finish();
            }
        });

        // Back leads to s the same way; neither image touches progress.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(t.this, s.class);
                startActivity(i);
                finish();
            }
        });

// ===== تهيئة الإعلانات =====
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                adView = findViewById(R.id.adView);

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();
                adView.loadAd(adRequest);

                // The same AdRequest serves both the banner and the interstitial load.
                InterstitialAd.load(
                        t.this,
                        getString(R.string.instl),  // Interstitial
                        adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd loadedAd) {
                                // Runs on success only; the loaded ad is kept in the field, and
                                // nothing in this class shows it.
                                interstitialAd = loadedAd;
                            }
                        }
                );
            }
        });

// ===== تهيئة الأزرار =====
        Button button1 = findViewById(R.id.t1);
        Button button2 = findViewById(R.id.t2);
        Button button3 = findViewById(R.id.t3);
        Button button4 = findViewById(R.id.t4);
        Button button5 = findViewById(R.id.t5);
        Button button6 = findViewById(R.id.t6);
        Button button7 = findViewById(R.id.t7);
        Button button8 = findViewById(R.id.t8);
        Button button9 = findViewById(R.id.t9);
        Button button10 = findViewById(R.id.t10);
        Button button11 = findViewById(R.id.t11);
        Button button12 = findViewById(R.id.t12);
        Button button13 = findViewById(R.id.t13);
        Button button14 = findViewById(R.id.t14);
        Button button15 = findViewById(R.id.t15);
        Button button16 = findViewById(R.id.t16);

        // The activity itself handles all 16 buttons; onClick tells them apart by view id.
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

    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // These are separate if blocks, not else-if, but a view has one id, so at most one block
        // runs. Every click then falls through to the completion check and the save.
        if (v.getId() == R.id.t1) {
            // Each click makes a new player, released when its clip ends, so rapid clicks play
            // overlapping clips on separate players.
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t1);
            mp.setOnCompletionListener(MediaPlayer::release);
            // From 0 in steps of 2 the value runs 0, 2, ..., 98, 100 and stops, so 50 clicks on
            // any mix of buttons fill the page. Once at 100, clicks still play sound but change
            // nothing.
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                // The bar's max is fixed at 100, so its value reads directly as the percent shown.
                progressBar.setMax(100);
            }
            // Playback starts after the progress update, and also when the page is already full.
            mp.start();
        }
        // Blocks t2 to t16 repeat t1 with their own id and clip. Every button is worth the same 2
        // points, so repeating one button counts as much as pressing different ones.
        if (v.getId() == R.id.t2) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t2);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t3) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t3);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t4) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t4);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t5) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t5);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t6) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t6);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t7) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t7);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t8) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t8);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t9) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t9);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        // By the t10 block, ten distinct buttons pressed once each give only 20 points from 0.
        if (v.getId() == R.id.t10) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t10);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t11) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t11);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t12) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t12);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t13) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t13);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t14) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t14);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        if (v.getId() == R.id.t15) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t15);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }
        // This is the last block; pressing all 16 once from 0 reaches only 32, so completion needs
        // repeats.
        if (v.getId() == R.id.t16) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.t16);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress = progress + 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mp.start();
        }

        // The check is for exactly 100, so it runs on every click once the page is full: the toast
        // repeats and file "a" gets 100 under "t" again.
        if (progress == 100) {
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();

            SharedPreferences pref = getSharedPreferences("a", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = pref.edit();
            // This "t" in file "a" is one of the 45 keys stars adds up; this class only ever
            // writes it as 100.
            editor1.putInt("t", progress);
            editor1.apply();
        }

        // حفظ تقدم الصفحة الحالية في SharedPreferences
        SharedPreferences prefs = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // The save runs on every click, even when progress did not change, so the stored state
        // always matches what is on screen.
        SharedPreferences.Editor editor = prefs.edit();
        // Keeps the label's text alongside the number, under "a" in "deb"; onCreate reads only the
        // int back.
        editor.putString("a", progressText.getText().toString());
        editor.putInt("t", progress);                  // القيمة الرقمية فقط
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next onCreate reads the new value even if the disk write is still pending.
        editor.apply();
    }
}
