/*
 * Shows one lesson screen. It applies an Arabic locale, restores this lesson's saved progress into
 * a progress bar and a label, and wires the next and back buttons to the neighbouring lessons.
 * Once the Mobile Ads SDK finishes initialising, it loads a banner and an interstitial ad.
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

public class qq extends AppCompatActivity {
    public ImageView nextButton;
    public TextView progressLabel;
    public ProgressBar progressBar;
    public AdView adBanner;
    /**
     * Null until onAdLoaded stores an ad; no failure callback is overridden, so it remains null if
     * the load fails.
     */
    public InterstitialAd interstitialAd;
    public ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qq);
        setTitle("الميم الساكنة الاخفاء الشفوي");
        // Builds the locale from the bare "ar" language code and hands it, together with the
        // current resources and configuration, to LocaleHelper.
        Locale arabicLocale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, arabicLocale, resources, configuration);
        progressBar = findViewById(R.id.progressBar);
        progressLabel = findViewById(R.id.textView4);
        new PreviousAdCountdownTimer(this, 100000, 100000).start();
        SharedPreferences prefs = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Read from the "deb" preferences under this screen's key and defaulting to 0 when nothing
        // is saved; the same value feeds both the bar and the label.
        int savedProgress = prefs.getInt("qq", 0);
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", progressLabel);
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(qq.this, rr.class);
                startActivity(intent);
                // finish() after startActivity removes this screen from the back stack, so going
                // back from the next lesson skips it.
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(qq.this, MeemIdghamLessonActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The banner lookup and both ad loads are deferred until initialisation completes; until
        // then adBanner and interstitialAd stay null.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                adBanner = findViewById(R.id.adView);
                final AdRequest.Builder builder = new AdRequest.Builder();
                // One AdRequest is built and reused for both the banner and the interstitial load.
                final AdRequest adRequest = builder.build();
                adBanner.loadAd(adRequest);
                // The load runs asynchronously, so the callback can fire well after onCreate has
                // returned.
                InterstitialAd.load(qq.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitial) {
                        interstitialAd = interstitial;
                    }
                });
            }
        });

        Button qq1Button = findViewById(R.id.qq1);
        Button qq2Button = findViewById(R.id.qq2);
        Button qq3Button = findViewById(R.id.qq3);
        Button qq4Button = findViewById(R.id.qq4);
        Button qq5Button = findViewById(R.id.qq5);

        Button qq6Button = findViewById(R.id.qq6);
        Button qq7Button = findViewById(R.id.qq7);
        Button qq8Button = findViewById(R.id.qq8);
        Button qq9Button = findViewById(R.id.qq9);
        Button qq10Button = findViewById(R.id.qq10);
    }
}
