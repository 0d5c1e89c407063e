/*
 * Shows a lesson page with a saved progress percentage, navigation to the pages on either side,
 * and a banner plus an interstitial ad. onCreate sets the layout and the Arabic locale, then
 * starts an AdCountdownTimer with a 100000 ms duration and interval. It reads progress from the
 * "deb" preferences under key "hh" into the bar and label, and wires the next and back images. Ad
 * loading waits for MobileAds initialization, and only that callback fills adView and
 * interstitialAd.
 */
package com.lorvotro.rashedy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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

public class LessonProgressActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextButton;
    public ImageView backButton;
    public AdView adView;
    /**
     * Null until onAdLoaded assigns it, and left unchanged if loading fails, so any reader has to
     * check for null first.
     */
    public InterstitialAd interstitialAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise those lookups return
        // null.
        setContentView(R.layout.hh);
        setTitle("اللام الشمسية 2");
// قم بتعيين اللغة العربية
        Locale locale = new Locale("ar");
        Configuration config = getResources().getConfiguration();
        LocaleHelper.applyLocale(config, locale, getResources(), config);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);
        new AdCountdownTimer(this, 100000, 100000).start();

        SharedPreferences preferences = getSharedPreferences("deb", MODE_PRIVATE);
        // Defaults to 0 when the key was never written, so a first visit shows an empty bar.
        int progress = preferences.getInt("hh", 0);
        progressBar.setProgress(progress);
        // Gets the same " % " prefix, progress value and empty suffix that PercentTextAppender
        // receives in LetterShapingActivity2.
        TextFormatter.setProgressText(" % ", progress, "", progressText);



        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);


        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LessonProgressActivity.this, ii.class);
                // Finishing right after starting the next page removes this page from the back
                // stack, so system Back from there does not return here.
                startActivity(intent);
                // قم بإغلاق الصفحة الحالية
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LessonProgressActivity.this, gg.class);
                // Same pattern as the next button: start the other page, then finish this one.
                startActivity(intent);

                // قم بإغلاق الصفحة الحالية
                finish();
            }
        });


        // تهيئه واضافه الاعلانات
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // قم بإضافة إعلان في الصفحة
                adView = findViewById(R.id.adView);
                // One request object serves both the banner and the interstitial load below.
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();
                adView.loadAd(adRequest);

                InterstitialAd.load(LessonProgressActivity.this,
                        getString(R.string.instl),
                        adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Runs asynchronously, so the field may still be null long after onCreate
                        // has returned.
                        interstitialAd = ad;
                    }
                });

            }
        });

        Button button1 = findViewById(R.id.hh1);
        Button button2 = findViewById(R.id.hh2);
        Button button3 = findViewById(R.id.hh3);
        Button button4 = findViewById(R.id.hh4);
        Button button5 = findViewById(R.id.hh5);
        Button button6 = findViewById(R.id.hh6);
        Button button7 = findViewById(R.id.hh7);
        Button button8 = findViewById(R.id.hh8);



    }
}
