/*
 * Sets up one lesson screen. onCreate sets the layout, title and locale, restores a saved progress
 * value into a bar and its label, starts an ad timer, and wires the next and back images to other
 * screens. The progress value is only read here, from the "deb" preferences under key "mm". After
 * MobileAds initialization completes, a banner is loaded and an interstitial load is requested
 * with the same request. A successful interstitial load stores the ad in interstitialAd.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class mm extends AppCompatActivity {

    public ProgressBar progressBar;
    public TextView progressText;
    public AdView adView;
    public ImageView nextImage, backImage;


    /**
     * Stays null until the load callback below stores an ad. A failed load leaves it null, because
     * only onAdLoaded is overridden.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm);
        setTitle("النون الساكنة والتنوين الادغام");
        // Apply the Arabic locale at runtime using the helper
        Locale arabicLocale = new Locale("ar");
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        LocaleHelper.applyLocale(config, arabicLocale, res, config);
        // Initialize ProgressBar and TextView
        progressBar = findViewById(R.id.progressBar);
        // Receives the same saved value as the bar, formatted by TextFormatter.
        progressText = findViewById(R.id.textView4);
        // The timer is not kept in a field. It keeps running after finish() until this screen is
        // destroyed.
        new AdTimer2(this, 100000, 100000).start();

        // Retrieve saved progress from SharedPreferences
        SharedPreferences preferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Falls back to 0 when the key has never been written, so on a first visit the bar shows
        // 0.
        int savedProgress = preferences.getInt("mm", 0);
        progressBar.setProgress(savedProgress);

        // Format and display progress text
        TextFormatter.setProgressText(" % ", savedProgress, "", progressText);


        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens LessonOneActivity. The following finish() removes this screen, so going
                // back from the lesson does not return here.
                Intent intent = new Intent(mm.this, LessonOneActivity.class);
                startActivity(intent);
                finish();
            }
        });



        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ProgressPageActivity and finishes this screen in the same way.
                Intent intent = new Intent(mm.this, ProgressPageActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Banner and interstitial loading wait for SDK initialization. Until this callback runs,
        // adView and interstitialAd are both null.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // adView is looked up only here, so code that reads the field before
                // initialization completes sees null.
                adView = findViewById(R.id.adView);
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                // One request object serves both the banner and the interstitial load.
                AdRequest adRequest = adRequestBuilder.build();
                adView.loadAd(adRequest);
    // The load is asynchronous and shows nothing; the loaded ad is only stored for later display.
    InterstitialAd.load(mm.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // mm.this is needed because the callback parameter has the same name as the field.
            mm.this.interstitialAd = interstitialAd;
        }
    });
            }
        });
        Button button1 = findViewById(R.id.mm1);
        Button button2 = findViewById(R.id.mm2);
        Button button3 = findViewById(R.id.mm3);
        Button button4 = findViewById(R.id.mm4);
        Button button5 = findViewById(R.id.mm5);
        Button button6 = findViewById(R.id.mm6);
        Button button7 = findViewById(R.id.mm7);
        Button button8 = findViewById(R.id.mm8);
        Button button9 = findViewById(R.id.mm9);
        Button button10 = findViewById(R.id.mm10);
        Button button11 = findViewById(R.id.mm11);
        Button button12 = findViewById(R.id.mm12);
        Button button13 = findViewById(R.id.mm13);
        Button button14 = findViewById(R.id.mm14);
        Button button15 = findViewById(R.id.mm15);
        Button button16 = findViewById(R.id.mm16);
        Button button17 = findViewById(R.id.mm17);
        Button button18 = findViewById(R.id.mm18);
        Button button19 = findViewById(R.id.mm19);
        Button button20 = findViewById(R.id.mm20);
        Button button21 = findViewById(R.id.mm21);
        Button button22 = findViewById(R.id.mm22);
        Button button23 = findViewById(R.id.mm23);
        Button button24 = findViewById(R.id.mm24);

    }
}
