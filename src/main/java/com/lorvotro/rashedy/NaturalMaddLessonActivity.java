/*
 * Runs a lesson page with thirteen sound buttons that also advance a saved progress score.
 * onCreate applies an Arabic title and locale and restores progress from key "p" of the "deb"
 * preferences. It also starts the NaturalMaddAdTimer chain, sets up next/back navigation and,
 * after MobileAds initialization, loads a banner and an interstitial. Every click on p1..p13 goes
 * to onClick, which plays the matching raw sound, adds 2 to progress while it is below 100, and
 * writes the score back to "deb". Reaching exactly 100 also shows a completion toast and stores
 * the score in the "a" preferences.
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
 * Acts as the shared click listener for the thirteen sound buttons, dispatching on view id in
 * onClick.
 */
public class NaturalMaddLessonActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView nextButton;
    public ImageView backButton;
    public AdView adView;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Null until onAdLoaded runs. NaturalMaddAdTimer reads it on each stage tick and calls show
     * only when it is set.
     */
    public InterstitialAd interstitialAd;
    /**
     * Score in percent, restored in onCreate and raised by 2 per sound click. The < 100 guard in
     * onClick stops increments once it is 100 or more.
     */
    public int progress = 0;



    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // The id checks are separate ifs rather than else-if, but a view has one id, so at most
        // one branch runs per click.
        if(view.getId() == R.id.p1){
            // Each click makes its own player and releases it on completion, so quick repeated
            // clicks play overlapping copies of the sound.
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p1);
            player.setOnCompletionListener(MediaPlayer::release);
            // Worked example: with progress 0, one click brings it to 2. Fifty clicks on any mix
            // of buttons bring it from 0 to 100, after which clicks play their sound without
            // changing the score.
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                // setMax(100) runs after setProgress on each click. 100 is also ProgressBar's
                // default maximum, so the bar's scale is 0 to 100 throughout.
                progressBar.setMax(100);
            }
            // Playback starts after the progress update in the same handler, so the bar and label
            // change on the same click that plays the sound.
            player.start();
        }
        if(view.getId() == R.id.p2){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p2);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }
        if(view.getId() == R.id.p3){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p3);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }
        if(view.getId() == R.id.p4){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p4);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }
        if(view.getId() == R.id.p5){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p5);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }

            player.start();
        }
        if(view.getId() == R.id.p6){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p6);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }
        if(view.getId() == R.id.p7){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p7);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }

            player.start();
        }
        if(view.getId() == R.id.p8){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p8);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }

            player.start();
        }
        if(view.getId() == R.id.p9){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p9);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }
        if(view.getId() == R.id.p10){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p10);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }
        if(view.getId() == R.id.p11){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p11);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }
        if(view.getId() == R.id.p12){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p12);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }

        // Last sound button; it behaves like p1 with its own raw resource.
        if(view.getId() == R.id.p13){
            MediaPlayer player = MediaPlayer.create(NaturalMaddLessonActivity.this, R.raw.p13);
            player.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            player.start();
        }
        // Runs whenever progress equals 100 after the click, including every later click once the
        // guard holds it there, so the toast and the "a" write repeat each time.
        if (progress == 100) {
            Toast.makeText(NaturalMaddLessonActivity.this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();
            // Completion is recorded in a separate preferences file "a" under key "p", apart from
            // the running score kept in "deb".
            SharedPreferences sharedPreferences1 = getSharedPreferences("a", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
            editor1.putInt("p", progress);
            editor1.apply();
        }

        // حفظ البيانات باستخدام SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Runs on every click, storing both the label text under "a" and the score under "p";
        // onCreate reads back only "p". apply updates the in-memory preferences at once and writes
        // to disk in the background.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("a", progressText.getText().toString());
        editor.putInt("p", progress);
        editor.apply();


    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p);
        setTitle("المد الطبيعي 2"); // تغيير العنوان باللغة العربية
        // جعل اللغة عربية
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);
        // Start the ad timer
        // Both values are 100000 ms, so the ad chain's first show attempt comes about 100 seconds
        // after the page opens.
        new NaturalMaddAdTimer(this, 100000, 100000).start();

        SharedPreferences sharedPreferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing was saved. Copying it into progress lets clicks continue from
        // the stored score instead of restarting at 0.
        int p = sharedPreferences.getInt("p", 0);
        progress = p;

        // The bar shows the restored score before any click, e.g. a saved 40 sets it to 40 of 100.
        progressBar.setProgress(p);
        TextFormatter.setProgressText(" % ", p, "", progressText);


        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts q and then finishes this page, so it is removed from the back stack.
                Intent iNext = new Intent(NaturalMaddLessonActivity.this, q.class);
                startActivity(iNext);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for the back button, going to o.
                Intent iBack = new Intent(NaturalMaddLessonActivity.this, o.class);
                startActivity(iBack);
                finish();
            }
        });


        // Banner and interstitial setup waits for MobileAds initialization; everything inside runs
        // in its completion callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Looked up inside the callback, so adView stays null until MobileAds
                // initialization completes.
                adView = findViewById(R.id.adView);

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                final AdRequest adRequest = adRequestBuilder.build();
                // The same request is reused below for the interstitial.
                adView.loadAd(adRequest);


                // Asynchronous: interstitialAd is assigned later in onAdLoaded, and nothing is
                // assigned on failure, so the ad timer may find it null on its ticks.
                InterstitialAd.load(NaturalMaddLessonActivity.this, getString(R.string.instl) , adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                    }
                });
            }
        });





        // The ids p1..p13 must match the branches in onClick, which also map each id to the raw
        // sound of the same name.
        Button button1 = findViewById(R.id.p1);
        Button button2 = findViewById(R.id.p2);
        Button button3 = findViewById(R.id.p3);
        Button button4 = findViewById(R.id.p4);
        Button button5 = findViewById(R.id.p5);
        Button button6 = findViewById(R.id.p6);
        Button button7 = findViewById(R.id.p7);
        Button button8 = findViewById(R.id.p8);
        Button button9 = findViewById(R.id.p9);
        Button button10 = findViewById(R.id.p10);
        Button button11 = findViewById(R.id.p11);
        Button button12 = findViewById(R.id.p12);
        Button button13 = findViewById(R.id.p13);

        // Registering this activity as the listener routes all thirteen buttons through onClick. A
        // button not registered here would play no sound and add no progress.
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




    }



}
