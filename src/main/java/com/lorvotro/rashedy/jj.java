/*
 * Shows a progress bar and a percentage label restored from the int stored under key "jj" in the
 * "deb" preferences, with next and back arrows that leave this screen for kk or ii, a banner ad
 * and a preloaded interstitial. All the work happens in onCreate in a fixed order: the layout,
 * title and Arabic locale, the progress views, the interstitial timer, the saved value, the
 * arrows, then ad loading, which completes later inside the MobileAds initialization callback. No
 * code here writes progress back; it only displays what is stored under "jj".
 */
package com.lorvotro.rashedy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class jj extends AppCompatActivity {
    public  ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextButton, backButton;
    // Declare an instance of AdView at the class level
    public AdView adView;
    /**
     * Stays null until the interstitial load below succeeds; no failure callback is overridden, so
     * a failed load leaves it null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.jj);
        setTitle("الاحرف اللثوية");
        // Set the language to Arabic
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // The same Configuration object is passed as both the first and the last argument, along
        // with the Resources it came from.
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        // Initialize views
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Started before any view is read. It is not stored in a field; it ends when this screen
        // is destroyed.
        new InterstitialTimer(this, 100000L, 100000L).start();

        // Set initial progress based on SharedPreferences
        SharedPreferences shared = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Returns 0 when nothing has been stored under "jj" yet, so a first visit shows an empty
        // bar.
        int savedProgress = shared.getInt("jj", 0);
        progressBar.setProgress(savedProgress);  // Update progress from SharedPreferences
        String text = " % ";
        String text1 = "";
        // Bar and label come from the same saved number: a stored 40 puts the bar at 40 and builds
        // the label from " % ", 40 and an empty suffix.
        TextFormatter.setProgressText(text, savedProgress, text1, progressText);  // Use the TextFormatter class

        // Initialize buttons
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);

        // Set up button click listeners
        nextButton.setOnClickListener(v -> {
            Intent i = new Intent(jj.this, kk.class);
            startActivity(i);
            // Calling finish drops this screen, so it is not left underneath in the back stack
            // after moving on.
            finish();
        });

        backButton.setOnClickListener(v -> {
            Intent i = new Intent(jj.this, ii.class);
            startActivity(i);
            finish();
        });

        // Initialize AdMob SDK
        MobileAds.initialize(this, initializationStatus -> {
            // adView is assigned only inside this callback, so the field stays null until the SDK
            // has finished initializing.
            adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
            // One AdRequest serves both the banner and the interstitial; the interstitial's ad
            // unit id comes from the string resource instl.
            InterstitialAd.load(this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd loadedAd) {
                    interstitialAd = loadedAd;

                }
            });
        });


        Button questionLetterButton = findViewById(R.id.jj1);

        Button afterwardsLetterButton = findViewById(R.id.jj2);

        Button accompaniedLetterButton = findViewById(R.id.jj3);

        Button winButton = findViewById(R.id.jj4);

        Button thenLetterButton = findViewById(R.id.jj5);

        Button tiredButton = findViewById(R.id.jj6);

        Button verbButton = findViewById(R.id.jj7);

        Button pitButton = findViewById(R.id.jj8);

        Button saveButton = findViewById(R.id.jj9);

        Button arriveButton = findViewById(R.id.jj10);

        Button heavyButton = findViewById(R.id.jj11);

        Button waterButton = findViewById(R.id.jj12);

        Button afraidButton = findViewById(R.id.jj13);
    }
}
