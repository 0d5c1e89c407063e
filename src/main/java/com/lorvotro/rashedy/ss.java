/*
 * Shows another lesson page in Arabic with a saved progress percentage, navigation and ads.
 * onCreate applies an "ar" locale, starts an AdCountdownTimerTwo of 100000 ms and loads the
 * progress stored under "ss" in the "deb" preferences into the bar and label. Next opens start and
 * back opens rr, and each closes this page. After MobileAds initializes, a single AdRequest loads
 * the banner and an interstitial, and interstitialAd is set only when that interstitial loads.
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

public class ss extends AppCompatActivity {

    /**
     * Null until onAdLoaded runs. A failed load does not assign it, because no failure callback is
     * overridden.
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
        setContentView(R.layout.ss);

        setTitle("الحروف المقطعة فواتح السور");

        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        LocaleHelper.applyLocale(config, locale, resources, config);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Started with this page as host before ads are initialized, so early stages may find no
        // interstitial to show.
        new AdCountdownTimerTwo(this, 100000, 100000).start();

        // The key "ss" holds this page's progress, and the value is 0 when
        // nothing has been saved yet.
        SharedPreferences preferences = getSharedPreferences("deb", MODE_PRIVATE);
        int progress = preferences.getInt("ss", 0);

        // The saved value goes to the bar unchanged, so values outside the bar's range are left
        // for ProgressBar to handle.
        progressBar.setProgress(progress);

        String startText = " % ";
        String endText = "";

        TextFormatter.setProgressText(startText, progress, endText, progressText);
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);

        nextButton.setOnClickListener(v -> {
            Intent intent = new Intent(ss.this, start.class);
            startActivity(intent);
            // Each navigation finishes this activity, so going back and forth between pages does
            // not build up a back stack.
            finish();
        });

        backButton.setOnClickListener(v -> {
            Intent intent = new Intent(ss.this, rr.class);
            startActivity(intent);
            finish();
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // adView is assigned only inside this callback, so it stays null until
                // initialization completes.
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                // The interstitial is requested with the same AdRequest as the banner, using the
                // ad unit id from the instl resource.
                InterstitialAd.load(ss.this, getString(R.string.instl), adRequest, new
                        InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                    }
                });
            }
        });

        findViewById(R.id.ss1);
        findViewById(R.id.ss2);
        findViewById(R.id.ss3);
        findViewById(R.id.ss4);
        findViewById(R.id.ss5);
        findViewById(R.id.ss6);
        findViewById(R.id.ss7);
        findViewById(R.id.ss8);
        findViewById(R.id.ss9);
        findViewById(R.id.ss10);
        findViewById(R.id.ss11);
        findViewById(R.id.ss12);
        findViewById(R.id.ss13);
    }
}
