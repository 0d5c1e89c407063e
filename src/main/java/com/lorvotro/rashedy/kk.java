/*
 * Sets up a screen that shows a saved progress value, links two image views to other screens, and
 * loads banner and interstitial ads. onCreate inflates the layout, applies an Arabic locale and
 * starts an AdTimer with this activity. It then reads the int stored under key "kk" in the "deb"
 * preferences into a ProgressBar and its label, and initializes MobileAds. Only once
 * initialization completes are the banner requested and the interstitial loaded into the
 * interstitialAd field.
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

public class kk extends AppCompatActivity {
    public AdView adView ;
    /**
     * Null until the load callback below stores a loaded ad, which happens only after MobileAds
     * has finished initializing.
     */
    public InterstitialAd interstitialAd;
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextButton, backButton;


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kk);
        setTitle("الاخطاء في قراءة جزء عم");


        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);


        //========== العداد =============
        progressBar =  findViewById(R.id.progressBar);
        progressText =  findViewById(R.id.textView4);
        // Started with this activity and 100000 ms for both duration and interval, before
        // MobileAds is initialized below.
        new AdTimer(this, 100000, 100000).start();
        SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);

        // Defaults to 0 when the key is missing, so a first visit shows an empty bar.
        int savedProgress =sharedPreferences.getInt("kk", 0);

        progressBar.setProgress(savedProgress);
        // With savedProgress = 40 the label reads " % 40". The value is not clamped to 0..100 here.
        TextFormatter.setProgressText(" % ", savedProgress, "", progressText);

        nextButton =  findViewById(R.id.next);
        backButton =  findViewById(R.id.back);
        // finish() after startActivity removes this screen, so moving between screens does not
        // stack copies of it; the back image below does the same.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(kk.this, ProgressPageActivity.class);
                startActivity(i);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(kk.this, jj.class);
                startActivity(i);
                finish();
            }
        });

        // The banner and interstitial requests run only in this completion callback, so no ad is
        // requested before the SDK reports ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                adView = findViewById(R.id.adView);
                AdRequest.Builder builderads = new AdRequest.Builder();
                AdRequest adrequest = builderads.build();
                adView.loadAd(adrequest);

                // The ad unit id comes from the instl string resource, and the AdRequest built for
                // the banner is reused here.
                InterstitialAd.load(kk.this, getString(R.string.instl),
                        adrequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitial) {
                                // Only the success callback is overridden, so after a failed load
                                // interstitialAd keeps its previous value, which is null on a
                                // first load.
                                interstitialAd = interstitial;

                            }

                        });
            }
        }
        );



        Button kk1 = findViewById(R.id.kk1);

		Button kk2 = findViewById(R.id.kk2);

		Button kk3 = findViewById(R.id.kk3);

		Button kk4 = findViewById(R.id.kk4);

		Button kk5 = findViewById(R.id.kk5);

		Button kk6 = findViewById(R.id.kk6);
        
        Button kk7 = findViewById(R.id.kk7);

		Button kk8 = findViewById(R.id.kk8);

		Button kk9 = findViewById(R.id.kk9);

		Button kk10 = findViewById(R.id.kk10);

		Button kk11 = findViewById(R.id.kk11);

		Button kk12 = findViewById(R.id.kk12);

		Button kk13 = findViewById(R.id.kk13);

		Button kk14 = findViewById(R.id.kk14);
    }}
