/*
 * Shows a lesson page's stored progress and sets up its ads and navigation. onCreate fills the bar
 * and label from key "ll" in the "deb" preferences, starts an interstitial timer, and makes the
 * arrows open mm or kk while finishing this page. Ads load asynchronously: the banner reference
 * and the interstitialAd field are only set once the MobileAds initialization and load callbacks
 * run. Both may therefore still be null while the page is already visible.
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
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
 * Progress page for the "ll" lesson. It shows the stored percentage, runs the ad timer, loads the
 * banner and interstitial ads, and links to the mm and kk lesson screens.
 */
public class ProgressPageActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView percentText;
    public ImageView nextView;
    public ImageView backView;
    /**
     * Assigned only inside the MobileAds initialization callback, so it is null until
     * initialization completes.
     */
    public AdView adView;
    /**
     * Null until InterstitialAd.load succeeds; only onAdLoaded is handled, so a failed load leaves
     * it null.
     */
    public InterstitialAd interstitialAd;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ll);
        setTitle("النون الساكنة والتنوين الاقلاب");

        // Set the locale to Arabic
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);
        // Started with 100000 ms for both duration and interval, before MobileAds is initialized,
        // so at this moment interstitialAd is still null.
        new InterstitialAdTimer(this, 100000, 100000).start();
        SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
        // The value is only read here and not kept in a field; no code in this class writes it
        // back, so the page displays progress without changing it.
        int savedProgress = sharedPreferences.getInt("ll", 0); // Default progress is 0
        progressBar.setProgress(savedProgress);
        String prefix = " % ";
        // The prefix, the stored number and an empty suffix go to TextFormatter together with
        // percentText, the view that shows them.
        TextFormatter.setProgressText(prefix, savedProgress, "", percentText);

        nextView = findViewById(R.id.next);
        backView = findViewById(R.id.back);
        nextView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ProgressPageActivity.this, mm.class);
                        startActivity(intent);
                        // finish() removes this page from the back stack, so going back from the
                        // next page does not return here.
                        finish();
                    }
                });
        backView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Back opens kk as a new screen and finishes this one, the same way the
                        // next arrow does.
                        Intent intent = new Intent(ProgressPageActivity.this, kk.class);
                        startActivity(intent);
                        finish();
                    }
                });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        adView = findViewById(R.id.adView);
                        // One AdRequest serves both the banner load and the interstitial load
                        // below.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);

                        // The ad unit id comes from the instl string resource; the result arrives
                        // later through the callback, not as a return value.
                        InterstitialAd.load(ProgressPageActivity.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        // The outer class name is needed because the callback
                                        // parameter has the same name and would otherwise hide the
                                        // field.
                                        ProgressPageActivity.this.interstitialAd = interstitialAd;
                                    }
                                }
                        );
                    }
                }
        );

        final Button playBtn1;
        final Button playBtn2;
        final Button playBtn3;
        final Button playBtn4;
        final Button playBtn5;
        final Button playBtn6;
        final Button playBtn7;
        final Button playBtn8;
        final Button playBtn9;
        final Button playBtn10;
        final Button playBtn11;
        final Button playBtn12;
        final Button playBtn13;
        final Button playBtn14;
        final Button playBtn15;
        // Looks up the fifteen lesson buttons ll1 to ll15; the references are local and last only
        // as long as onCreate runs.
        playBtn1 = findViewById(R.id.ll1);
        playBtn2 = findViewById(R.id.ll2);
        playBtn3 = findViewById(R.id.ll3);
        playBtn4 = findViewById(R.id.ll4);
        playBtn5 = findViewById(R.id.ll5);
        playBtn6 = findViewById(R.id.ll6);
        playBtn7 = findViewById(R.id.ll7);
        playBtn8 = findViewById(R.id.ll8);
        playBtn9 = findViewById(R.id.ll9);
        playBtn10 = findViewById(R.id.ll10);
        playBtn11 = findViewById(R.id.ll11);
        playBtn12 = findViewById(R.id.ll12);
        playBtn13 = findViewById(R.id.ll13);
        playBtn14 = findViewById(R.id.ll14);
        playBtn15 = findViewById(R.id.ll15);
    }
}
