/*
 * Sets up a lesson page. It shows an Arabic title and applies an Arabic locale, reads the saved
 * progress under key "pp" from the "deb" preferences into a progress bar and label, and starts an
 * AdShowTimerPp timer. It also wires next and back image buttons that open another page and finish
 * this one. Ads load only after MobileAds initialization completes: the banner gets a request, and
 * the same request loads an interstitial, which is kept in the public interstitialAd field.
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

public class MeemIdghamLessonActivity extends AppCompatActivity {
    public ImageView nextButton;
    public ImageView backButton;
    public AdView adView;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Null until onAdLoaded assigns it. No failure callback is overridden, so a failed load leaves
     * it null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp);
        setTitle("الميم الساكنة الادغام"); // تغيير العنوان باللغة العربية
        // جعل اللغة عربية
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);
        // Start the ad timer
        // Passes the same 100000 ms values that the other lesson pages give their ad timers.
        new AdShowTimerPp(this, 100000, 100000).start();

        SharedPreferences sharedPreferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Only read here; this class stores nothing under "pp". With no saved value, the bar and
        // label start at 0.
        int pp = sharedPreferences.getInt("pp", 0);

        progressBar.setProgress(pp);
        TextFormatter.setProgressText(" % ", pp, "", progressText);


        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling finish after startActivity removes this page from the back stack, so
                // pressing system back on the next page does not return here.
                Intent iNext = new Intent(MeemIdghamLessonActivity.this, qq.class);
                startActivity(iNext);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iBack = new Intent(MeemIdghamLessonActivity.this, LessonTwoActivity.class);
                startActivity(iBack);
                finish();
            }
        });


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // adView is looked up only here, so it stays null until initialization completes.
                adView = findViewById(R.id.adView);

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                // One request object serves both the banner and the interstitial load below.
                final AdRequest adRequest = adRequestBuilder.build();
                adView.loadAd(adRequest);


                // The ad unit id comes from the instl string resource. The load is asynchronous,
                // so interstitialAd is still null right after this call returns.
                InterstitialAd.load(MeemIdghamLessonActivity.this,getString(R.string.instl) , adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                    }
                });
            }
        });


        Button button1 = findViewById(R.id.pp1);
        Button button2 = findViewById(R.id.pp2);
        Button button3 = findViewById(R.id.pp3);
        Button button4 = findViewById(R.id.pp4);
        Button button5 =  findViewById(R.id.pp5);
        Button button6 = findViewById(R.id.pp6);

        Button button7 =  findViewById(R.id.pp7);
        Button button8=  findViewById(R.id.pp8);
        Button button9=  findViewById(R.id.pp9);
        Button button10 = findViewById(R.id.pp10);
        Button button11 = findViewById(R.id.pp11);
        Button button12 = findViewById(R.id.pp12);


    }
}
