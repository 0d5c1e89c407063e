/*
 * Shows a saved level percentage in a progress bar and label and loads ads. onCreate inflates
 * layout cc, passes an Arabic Locale to LocaleHelper and starts an AdShowTimerCc with this
 * activity. It then restores the value, wires the two navigation images and requests a banner and
 * an interstitial inside the MobileAds initialization callback. The percentage is only read here;
 * nothing in this class writes it back.
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

/**
 * Level screen whose saved percentage comes from prefs file "deb", key "cc". Next opens
 * ProgressLevelActivity and back opens bb; both replace this screen.
 */
public class LevelTwoActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public ImageView nextImage;
    public ImageView backImage;
    /**
     * Null until onAdLoaded assigns it; only the success callback is handled.
     */
    public InterstitialAd interstitialAd;

    /**
     * Set only inside the initialization callback.
     */
    public AdView adView;

    public TextView percentText;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc);
        setTitle("الفتحتان 2");

        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);

        // Started before MobileAds.initialize is called, so interstitialAd is still null at this
        // point.
        new AdShowTimerCc(this, 100000, 100000).start();

        SharedPreferences sharedPreferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing is stored. The value is used only for display, since this
        // class keeps no progress field.
        int savedProgressCc = sharedPreferences.getInt("cc", 0);
        progressBar.setProgress(savedProgressCc);
        TextFormatter.setProgressText(" % ", savedProgressCc,"",  percentText);

        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);

        // finish() after startActivity removes this screen from the back stack, here and in the
        // back handler.
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LevelTwoActivity.this, ProgressLevelActivity.class);
                startActivity(i);
                finish();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LevelTwoActivity.this, bb.class);
                startActivity(i);
                finish();
            }
        });


        // Banner and interstitial are requested only inside this callback. Nothing loads until
        // MobileAds.initialize invokes it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @SuppressLint("VisibleForTests")
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                adView = findViewById(R.id.adView);

                AdRequest.Builder builder = new AdRequest.Builder();

                AdRequest adRequest = builder.build();
                adView.loadAd(adRequest);

                // Reuses the banner's AdRequest for the interstitial, whose unit id comes from
                // string resource instl.
                InterstitialAd.load(LevelTwoActivity.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAdLoad) {
                        interstitialAd = interstitialAdLoad;
                    }
                });
            }
        });

        Button button1 = findViewById(R.id.cc1);
        Button button2 = findViewById(R.id.cc2);
        Button button3 = findViewById(R.id.cc3);
        Button button4 = findViewById(R.id.cc4);
        Button button5 = findViewById(R.id.cc5);
        Button button6 = findViewById(R.id.cc6);
        Button button7 = findViewById(R.id.cc7);
        Button button8 = findViewById(R.id.cc8);
        Button button9 = findViewById(R.id.cc9);
        Button button10 = findViewById(R.id.cc10);
        Button button11 = findViewById(R.id.cc11);
        Button button12 = findViewById(R.id.cc12);



    }
}
