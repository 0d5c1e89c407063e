/*
 * Shows one lesson screen with a saved progress value, navigation arrows and ads. onCreate
 * restores the bar and its label from the "deb" preferences under key "ff" and starts a
 * LessonAdTimer. It wires the arrows to open the next or previous screen and close this one. It
 * initializes the Mobile Ads SDK and, once that completes, loads the banner and an interstitial
 * into the public fields.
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

public class ff extends AppCompatActivity {
    public TextView progressText;
    public ProgressBar progressBar;
    public ImageView backImage;
    public ImageView nextImage;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ff);
        setTitle("اللام القمرية 3");

        // Load the Arabic language
        Locale locale = new Locale("ar");
        Resources resources = this.getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale,
                resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);
        // Given this activity and 100000 ms for both values before any ad has loaded;
        // interstitialAd is still null at this point and is filled in only by the load callback
        // further down.
        new LessonAdTimer(this, 100000, 100000).start();

        // get the saved progress from SharedPreferences
        SharedPreferences sp = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Defaults to 0 when the key is absent; this class reads the value but has no code that
        // writes it.
        int savedProgress = sp.getInt("ff", 0);
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", progressText);

        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);


        // Both arrows call finish() after startActivity, so this screen leaves the back stack and
        // Back does not return to it.
        nextImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(ff.this, gg.class);
                startActivity(i);
                finish();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(ff.this, LetterPageTwoActivity.class);
                startActivity(i);
                finish();
            }
        });

        // AdMob setup
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // bannerAd is looked up only inside the init callback, so it stays null until the
                // SDK reports completion.
                bannerAd = findViewById(R.id.adView);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                bannerAd.loadAd(adRequest);

                // Interstitial ad setup
                InterstitialAd.load(ff.this,
                        getString(R.string.instl), adRequest, new
                                InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                                        // This is the only place interstitialAd gets a value;
                                        // until the load succeeds it is null, and a failed load
                                        // leaves it null.
                                        interstitialAd = loadedAd;
                                    }
                                });
            }
        });

        Button b = findViewById(R.id.ff1);
        Button b2 = findViewById(R.id.ff2);
        Button b3 = findViewById(R.id.ff3);
        Button b4 = findViewById(R.id.ff4);
        Button b5 = findViewById(R.id.ff5);
        Button b6 = findViewById(R.id.ff6);
        Button b7 = findViewById(R.id.ff7);
        Button b8 = findViewById(R.id.ff8);
        Button b9 = findViewById(R.id.ff9);
        Button b10 = findViewById(R.id.ff10);
        Button b11 = findViewById(R.id.ff11);
    }

    /**
     * Declared public so code holding this activity can read the loaded ad.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
}
