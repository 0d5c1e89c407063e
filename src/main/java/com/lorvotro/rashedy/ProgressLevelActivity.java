/*
 * Shows a saved progress value on the dd layout under an Arabic locale, wires the next and back
 * views to other screens, and sets up ads. onCreate starts an AdCountdownTimer10 with this
 * activity, then asks MobileAds to initialize; only when that completes are the banner and the
 * interstitial requested, and the loaded interstitial lands in the public interstitialAd field.
 * Progress is read once from the deb preferences and shown in both the progress bar and the
 * percent text.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class ProgressLevelActivity extends AppCompatActivity {
    /**
     * Null from creation until onAdLoaded runs; a failed load never assigns it, since only
     * onAdLoaded is overridden.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public ProgressBar progressBar; // Reference to the ProgressBar
    public TextView percentText;
    public ImageView nextButton,backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dd);
        setTitle("اللام القمرية 1");
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        LocaleHelper.applyLocale(config, locale, resources, config);
        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);
        // Started before MobileAds.initialize is even called, so interstitialAd is still null at
        // this point.
        new AdCountdownTimer10(this,100000,100000).start();
        SharedPreferences preferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Key dd in the deb file; on a first run, or if it was never written, progress starts at
        // 0.
        int savedProgress = preferences.getInt("dd", 0); // Retrieve saved progress, default to 0 if not found

        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", percentText);
        nextButton=findViewById(R.id.next);
        backButton=findViewById(R.id.back);
        // Both handlers call finish after starting the other screen, so this activity is not left
        // on the back stack to return to.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextIntent = new Intent(ProgressLevelActivity.this, LetterPageTwoActivity.class);
                startActivity(nextIntent);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent backIntent = new Intent(ProgressLevelActivity.this, LevelTwoActivity.class);
                startActivity(backIntent);
                finish();
            }
        });
        // Initialize the ads SDK, then load the banner and the interstitial ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Looked up inside the callback, so adView stays null until initialization
                // completes.
                adView = findViewById(R.id.adView);
                // The one request built here serves both the banner and the interstitial load.
                AdRequest adRequest=new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                // Ad unit id comes from the instl string resource; the load is asynchronous, so
                // interstitialAd stays null until its callback fires.
                InterstitialAd.load(ProgressLevelActivity.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        // The callback hands over the loaded ad, which is
                        // stored in the field the timers read.
                        interstitialAd=loadedAd;
                    }
                });
            }

        });

        Button button1 = findViewById(R.id.dd1);
        Button button2 = findViewById(R.id.dd2);
        Button button3 = findViewById(R.id.dd3);
        Button button4 = findViewById(R.id.dd4);
        Button button5 = findViewById(R.id.dd5);
        Button button6 = findViewById(R.id.dd6);
        Button button7 = findViewById(R.id.dd7);
        Button button8 = findViewById(R.id.dd8);
        Button button9 = findViewById(R.id.dd9);
        Button button10 = findViewById(R.id.dd10);
        Button button11 = findViewById(R.id.dd11);
        Button button12 = findViewById(R.id.dd12);
        Button button13 = findViewById(R.id.dd13);
    }}
