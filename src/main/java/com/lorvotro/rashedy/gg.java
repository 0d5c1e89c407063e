/*
 * An Arabic-locale lesson screen. It shows saved progress, links to the next and previous screens,
 * and loads a banner and an interstitial ad once Mobile Ads initializes. Progress is read from the
 * "deb" preferences under key "gg". The next and back buttons each start another activity and
 * finish this one.
 */
package com.lorvotro.rashedy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class gg extends AppCompatActivity {

    /**
     * The ad fields stay null until their callbacks run. adView is set after Mobile Ads
     * initializes, and interstitialAd only when an interstitial loads.
     */
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextButton, backButton;
    public AdView adView;
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gg);
        setTitle("اللام الشمسية 1");
        // "ar" is the ISO 639 code for Arabic. LocaleHelper.applyLocale receives this locale and
        // the current resources configuration.
        Locale locale =new Locale("ar");
        Resources resources=getResources();
        Configuration configuration =resources.getConfiguration();
        LocaleHelper.applyLocale(configuration,locale,resources,configuration);


        // Initialize Progress Bar
        progressBar =findViewById(R.id.progressBar);
        progressText= this.findViewById(R.id.textView4);
        // Initialize Fallback Timer
        NestedAdCountdownAlt fallbackTimer = new NestedAdCountdownAlt(this, 100_000, 100_000);
        fallbackTimer.start();

        SharedPreferences sp = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // The value defaults to 0 when nothing has been saved under "gg" yet.
        int savedProgress = sp.getInt("gg", 0);
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", progressText);
        nextButton= this.findViewById(R.id.next);
        backButton=this.findViewById(R.id.back);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(gg.this, LessonProgressActivity.class);
                startActivity(intent);
                // finish() removes this screen, so pressing system back from
                // LessonProgressActivity does not return here.
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This also finishes the current screen, so each move keeps only one lesson screen
                // on the stack.
                Intent intent=new Intent(gg.this, ff.class);
                startActivity(intent);
                finish();
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Banner Ad
                adView = findViewById(R.id.adView);
                // A single AdRequest serves both the banner and the interstitial load.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                // Interstitial Ad
                InterstitialAd.load(gg.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // If loading fails, no callback here handles it and interstitialAd stays
                        // null.
                        interstitialAd = ad;
                    }
                });
            }
        });

        Button b1 = findViewById(R.id.gg1);
        Button b2 = findViewById(R.id.gg2);
        Button b3 = findViewById(R.id.gg3);
        Button b4 = findViewById(R.id.gg4);
        Button b5 = findViewById(R.id.gg5);
        Button b6 = findViewById(R.id.gg6);
        Button b7 = findViewById(R.id.gg7);
        Button b8 = findViewById(R.id.gg8);
        Button b9 = findViewById(R.id.gg9);
        Button b10 = findViewById(R.id.gg10);
        Button b11 = findViewById(R.id.gg11);
        Button b12 = findViewById(R.id.gg12);
    }
}
