/*
 * Builds a page that shows a saved progress value, links to its neighbouring pages and loads a
 * banner and an interstitial ad. onCreate applies an Arabic locale and starts an AdHostTimer with
 * this activity. It then reads progress from the "deb" preferences file under key "ee" into the
 * bar and label, wires the next and back images, and requests ads once the ads SDK has
 * initialised.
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

public class LetterPageTwoActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextImage, backImage;
    public AdView adView;
    /**
     * Null until the interstitial load in onCreate succeeds. It is public, so code given this
     * activity can read it.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ee);
        setTitle("اللام القمرية 2");
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        LocaleHelper.applyLocale(config, locale, resources, config);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Started before any ad has loaded, so interstitialAd is null at this point.
        new AdHostTimer(this,100000,100000).start();


        SharedPreferences privateSharedPref = getSharedPreferences("deb", MODE_PRIVATE);
        // Uses key "ee" in the shared "deb" file, while FathaPageActivity uses key "f" in the same
        // file, so each page keeps its own entry. The value goes only to the bar and label,
        // because this class has no progress field.
        int savedProgress = privateSharedPref.getInt("ee", 0);
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ",savedProgress,""  ,progressText);

        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);

        nextImage.setOnClickListener(new View.OnClickListener() {
            //هنا تم كتابة كود التحميل الصفحه التاليه
            public void onClick(View view) {
                // ff is the next page. Calling finish() drops this page from the back stack.
                Intent intent = new Intent(LetterPageTwoActivity.this, ff.class);
                startActivity(intent);
                finish();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            //هنا تم كتابة كود التحميل الصفحه السابقه
            public void onClick(View view) {
                // Previous page, handled the same way as the next page, so this page is finished
                // too.
                Intent intent = new Intent(LetterPageTwoActivity.this, ProgressLevelActivity.class);
                startActivity(intent);
                finish();
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

            // Looked up inside the callback, so adView stays null until the ads SDK has
            // initialised.
            adView = findViewById(R.id.adView);

            // Create an AdRequest and load the ad
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Uses the banner's request and the ad unit id from the instl string resource.
            InterstitialAd.load(LetterPageTwoActivity.this, getString(R.string.instl), adRequest,
                    new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;

                }
            });
        }
    });
        Button ee1 = findViewById(R.id.ee1);
        Button ee2 = findViewById(R.id.ee2);
        Button ee3 = findViewById(R.id.ee3);
        Button ee4 = findViewById(R.id.ee4);
        Button ee5 = findViewById(R.id.ee5);
        Button ee6= findViewById(R.id.ee6);
        Button ee7 = findViewById(R.id.ee7);
        Button ee8 = findViewById(R.id.ee8);
        Button ee9 = findViewById(R.id.ee9);
        Button ee10 = findViewById(R.id.ee10);
        Button ee11 = findViewById(R.id.ee11);
        Button ee12 = findViewById(R.id.ee12);
        Button ee13 = findViewById(R.id.ee13);
        Button ee14 = findViewById(R.id.ee14);
        Button ee15 = findViewById(R.id.ee15);

        }
    }
