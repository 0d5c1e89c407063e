/*
 * Shows one lesson page in Arabic with a saved progress percentage, back and next navigation, a
 * banner ad and a preloaded interstitial. onCreate applies an "ar" locale, starts a
 * NestedAdCountdown of 100000 ms and reads the page's progress from the "deb" preferences into the
 * bar and label. Next opens ss and back opens qq, and both finish this activity. After MobileAds
 * initializes, one AdRequest loads the banner and an interstitial, and a successful load stores
 * the interstitial in interstitialAd.
 */
package com.lorvotro.rashedy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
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

public class rr extends AppCompatActivity {
    /**
     * Stays null until the load callback below succeeds. Because only onAdLoaded is overridden, a
     * failed load leaves it null.
     */
    public InterstitialAd interstitialAd;
    public TextView progressText;

    public ProgressBar progressBar;

    public ImageView nextButton;
    public ImageView backButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rr);

        setTitle("المد الفرعي");

        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        // Passes the current configuration together with the Arabic locale before the page's text
        // is set.
        LocaleHelper.applyLocale(config, locale, resources, config);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Passed this as its host, and started before the ad SDK is initialized, so its stages
        // only show the interstitial if it has loaded by then.
        new NestedAdCountdown(this, 100000, 100000).start();

        // The key "rr" holds this page's progress, and the value is 0 when
        // nothing has been saved yet.
        SharedPreferences preferences = getSharedPreferences("deb", MODE_PRIVATE);
        int progress = preferences.getInt("rr", 0);

        // The stored int is used as-is, with no clamping, so the bar's own range decides how it
        // appears.
        progressBar.setProgress(progress);

        String startText = " % ";
        String endText = "";

        // TextFormatter receives the label text, the stored value and the TextView, and writes the
        // progress label from them.
        TextFormatter.setProgressText(startText, progress, endText, progressText);
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);

        nextButton.setOnClickListener(v -> {
            Intent intent = new Intent(rr.this, ss.class);
            startActivity(intent);
            // finish() removes this page from the back stack, so moving between pages replaces the
            // current activity instead of stacking it.
            finish();
        });

        backButton.setOnClickListener(v -> {
            Intent intent = new Intent(rr.this, qq.class);
            startActivity(intent);
            finish();
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The banner view is looked up only once initialization completes, so adView is
                // null before then.
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                // Reuses the banner's AdRequest for the interstitial. The ad unit id comes from
                // the instl string resource.
                InterstitialAd.load(rr.this, getString(R.string.instl), adRequest, new
                        InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                    }
                });
            }
        });

        findViewById(R.id.rr1);
        findViewById(R.id.rr2);
        findViewById(R.id.rr3);
        findViewById(R.id.rr4);
        findViewById(R.id.rr5);
        findViewById(R.id.rr6);
        findViewById(R.id.rr7);
        findViewById(R.id.rr8);
        findViewById(R.id.rr9);
        findViewById(R.id.rr10);
        findViewById(R.id.rr11);
        findViewById(R.id.rr12);
        findViewById(R.id.rr13);
        findViewById(R.id.rr14);
        findViewById(R.id.rr15);
        findViewById(R.id.rr16);
        findViewById(R.id.rr17);
        findViewById(R.id.rr18);
        findViewById(R.id.rr19);
        findViewById(R.id.rr20);
        findViewById(R.id.rr21);
        findViewById(R.id.rr22);
        findViewById(R.id.rr23);
        findViewById(R.id.rr24);
    }
}
