/*
 * Shows one lesson screen in Arabic with its saved progress, next and back arrows, an AdMob banner
 * and an interstitial countdown. Progress comes from the "deb" preferences under key "w". Next
 * leads to x and back leads to ProgressActivity2, and each finishes this screen. Ads are requested
 * only after MobileAds initialization completes, and interstitialAd is filled in asynchronously,
 * so it stays null until a load succeeds.
 */
package com.lorvotro.rashedy;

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

public class w extends AppCompatActivity
{
    public ImageView nextButton;
    public ImageView backButton;
  public   ProgressBar progressBar;
    public TextView percentText;
    public AdView adView;
    public InterstitialAd interstitialAd;

@Override
public void onCreate(Bundle b)
{
    super.onCreate(b);

    // Must run first, since every findViewById below, including the one inside the ad callback,
    // looks views up in this layout.
    setContentView(R.layout.w);

    setTitle("الشدة 3");

    // إعداد اللغة العربية
    Locale locale = new Locale("ar");
    Resources res = getResources();
    Configuration config = res.getConfiguration();
    LocaleHelper.applyLocale( config, locale, res, config);

  progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);

// The countdown receives this activity and starts before ad initialization, while interstitialAd
// is still null.
new InterstitialCountdownAlt(this, 100000, 100000).start();

        SharedPreferences prefs=getSharedPreferences("deb", MODE_PRIVATE);

        // The default of 0 means a first visit shows an empty bar; a stored 60 would set the bar
        // to 60 and pass 60 to the text formatter.
        int savedProgress = prefs.getInt("w", 0);
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", percentText);

       nextButton = findViewById(R.id.next);
     backButton = findViewById(R.id.back);

        // Finishing after starting x replaces this screen instead of stacking it, so the system
        // back key won't return here.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(w.this, x.class);
                startActivity(intent);
                finish();
            }
        });

        // The back arrow likewise opens ProgressActivity2 as a new screen and closes this one,
        // rather than popping an earlier entry.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(w.this, ProgressActivity2.class);
                startActivity(intent);
                finish();
            }
        });

    // Initialize AdMob
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

            // Looked up inside the callback, which can run after onCreate returns; the layout is
            // already set, so the view is found.
            adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // A single request object serves both the banner and the interstitial load.
            AdRequest adRequests = builder.build();

            // Load the banner ad
            adView.loadAd(adRequests);

            // Load the interstitial ad
            InterstitialAd.load(w.this, getString(R.string.instl), adRequests, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // Set only on a successful load. No failure handler is overridden, so a failed
                    // load leaves the field null for anything that reads it.
                    interstitialAd = ad;
                }
            });
        }
    });

    final Button  w1= findViewById(R.id.w1);
    final Button  w2= findViewById(R.id.w2);
    final Button  w3= findViewById(R.id.w3);
    final Button  w4= findViewById(R.id.w4);
    final Button  w5= findViewById(R.id.w5);
    final Button  w6= findViewById(R.id.w6);
    final Button  w7= findViewById(R.id.w7);
    final Button  w8= findViewById(R.id.w8);
    final Button  w9= findViewById(R.id.w9);
    final Button w10= findViewById(R.id.w10);
    final Button  w11= findViewById(R.id.w11);
    final Button  w12= findViewById(R.id.w12);
    final Button  w13= findViewById(R.id.w13);
    final Button  w14= findViewById(R.id.w14);
    final Button  w15= findViewById(R.id.w15);
    final Button  w16= findViewById(R.id.w16);
    final Button  w17= findViewById(R.id.w17);
    final Button  w18= findViewById(R.id.w18);

}
}
