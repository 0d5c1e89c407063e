/*
 * Shows the lesson screen after w: Arabic locale, saved progress from the "deb" preferences under
 * key "x", next and back arrows, an AdMob banner, and an AdFallbackTimer started at creation. Next
 * opens LessonProgressActivity2 and back returns to w. Both finish this screen, so moving between
 * w and x does not pile up activities. The banner and interstitial are requested only once
 * MobileAds reports initialization complete, and interstitialAd stays null until a load succeeds.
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

/**
 * The fields are public, so code handed this activity, such as the timer started below, can read
 * them, interstitialAd in particular.
 */
public class x extends AppCompatActivity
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

    // Inflates R.layout.x before any lookup; the views read below and in the ad callback must
    // exist in it.
    setContentView(R.layout.x);


    setTitle("التنوين 1");



    // إعداد اللغة العربية
    Locale locale = new Locale("ar");
    Resources res = getResources();
    Configuration config = res.getConfiguration();
    LocaleHelper.applyLocale( config, locale, res, config);

  progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);

// Started with this activity and 100000 ms for both length and interval, before either ad field is
// set.
new AdFallbackTimer(this, 100000, 100000).start();

        SharedPreferences prefs=getSharedPreferences("deb", MODE_PRIVATE);

        // Each lesson screen stores progress under its own key in the shared "deb" file. This one
        // reads "x", and a missing entry shows as 0.
        int savedProgress = prefs.getInt("x", 0);
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", percentText);

       nextButton = findViewById(R.id.next);
     backButton = findViewById(R.id.back);

        // Starting the next screen and then finishing means the system back key from
        // LessonProgressActivity2 won't land on this screen.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(x.this, LessonProgressActivity2.class);
                startActivity(intent);
                finish();
            }
        });

        // Returns to w by starting it fresh, since w finished itself when it opened this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(x.this, w.class);
                startActivity(intent);
                finish();
            }
        });

    // Initialize AdMob
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        // Called once MobileAds is ready, possibly after onCreate has returned; everything
        // ad-related waits for it.
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

            // Assigned here rather than with the other views, so adView is null until
            // initialization completes.
            adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // The same built request is used for both the banner and the interstitial.
            AdRequest adRequests = builder.build();

            // Load the banner ad
            adView.loadAd(adRequests);

            // Load the interstitial ad
            InterstitialAd.load(x.this, getString(R.string.instl), adRequests, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // Only a successful load replaces the field. Without an onAdFailedToLoad
                    // override, a failure leaves it null, and the timer then finds no ad.
                    interstitialAd = ad;
                }
            });
        }
    });

    final Button  x1= findViewById(R.id.x1);
    final Button  x2= findViewById(R.id.x2);
    final Button  x3= findViewById(R.id.x3);
    final Button  x4= findViewById(R.id.x4);
    final Button  x5= findViewById(R.id.x5);
    final Button  x6= findViewById(R.id.x6);
    final Button  x7= findViewById(R.id.x7);
    final Button  x8= findViewById(R.id.x8);
    final Button  x9= findViewById(R.id.x9);
    final Button x10= findViewById(R.id.x10);

    final Button x11= findViewById(R.id.x11);
    final Button x12= findViewById(R.id.x12);
    final Button x13= findViewById(R.id.x13);
    final Button x14= findViewById(R.id.x14);
    final Button x15= findViewById(R.id.x15);

    final Button x16= findViewById(R.id.x16);
    final Button x17= findViewById(R.id.x17);
    final Button x18= findViewById(R.id.x18);
    final Button x19= findViewById(R.id.x19);
    final Button x20= findViewById(R.id.x20);


    final Button x21= findViewById(R.id.x21);
    final Button x22= findViewById(R.id.x22);
    final Button x23= findViewById(R.id.x23);
    final Button x24= findViewById(R.id.x24);
    final Button x25= findViewById(R.id.x25);


    final Button x26= findViewById(R.id.x26);
    final Button x27= findViewById(R.id.x27);
    final Button x28= findViewById(R.id.x28);
    final Button x29= findViewById(R.id.x29);
    final Button x30= findViewById(R.id.x30);


    final Button x31= findViewById(R.id.x31);
    final Button x32= findViewById(R.id.x32);
    final Button x33= findViewById(R.id.x33);
    final Button x34= findViewById(R.id.x34);
    final Button x35= findViewById(R.id.x35);
}
}
