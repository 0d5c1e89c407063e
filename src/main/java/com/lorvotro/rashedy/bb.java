/*
 * Shows a lesson page with an Arabic title and locale, a progress bar restored from the "deb"
 * preferences under key "bb", a delayed ad timer, and AdMob banner and interstitial ads. The
 * layout is inflated first, then the stored progress drives the bar and its text. The next arrow
 * leads to LevelTwoActivity and the back arrow returns to aa, and both zero the stored progress
 * before finishing this page. The ad fields are filled only by asynchronous callbacks, so they are
 * null for some time after onCreate returns.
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

/**
 * An activity for displaying and interacting with the lesson page "bb".
 * This activity is responsible for handling UI interactions and displaying ads using Google AdMob.
 */
public class bb extends AppCompatActivity {

    /**
     * Zero serves both as the default when the "bb" key is missing and as the value written when
     * leaving the page.
     */
    public static final int DEFAULT_VALUE = 0;


    /**
     * Bound from R.layout.bb in onCreate. The bar and the text show the same restored value.
     */
    public ProgressBar progressBar;
    public TextView progressText; // TextView for displaying progress text
    public ImageView nextView;
    public ImageView backView;

    /**
     * Stays null until onAdLoaded runs. A failed load leaves it null, since only the success
     * callback is overridden.
     */
    public InterstitialAd interstitialAd; // Interstitial ad
    /**
     * Filled only inside the MobileAds initialization callback, not directly in onCreate.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.bb);


        // Set the title for this activity in Arabic
        setTitle("الفتحتان 1");


        // Set the app locale to Arabic
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // Passing one Configuration object for both arguments is what makes the locale set on it
        // reach the resources. The title and the views already inflated are unaffected.
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);


        // Start the countdown timer for displaying ads with a delay of 100,000 milliseconds
        new AltInterstitialCountdownTimer(this, 100000, 100000).start();
        // Uses the same "deb" file as aa, but under its own key, so the two pages keep separate
        // progress.
        SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
        // For example, a stored 75 shows 75 on the bar, while a key that is absent or was zeroed
        // on leaving shows 0.
        int initialProgress = sharedPreferences.getInt("bb", DEFAULT_VALUE); // Default value is 0 if the key is not found

        // Update the progress bar with the retrieved value
        progressBar.setProgress(initialProgress);

        // Calculate and set the progress text initially
        TextFormatter.setProgressText(" % ", initialProgress,"", progressText);


        nextView = findViewById(R.id.next);
        backView = findViewById(R.id.back);
        // Both handlers write 0 under "bb" before navigating, so progress is not carried over to
        // the next visit.
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Reset the progress stored under the key "bb" to the default value (0)
                editor.putInt("bb", DEFAULT_VALUE); // Use DEFAULT_VALUE
                editor.apply();

                // The forward arrow leaves this lesson for LevelTwoActivity.
                Intent i = new Intent(bb.this, LevelTwoActivity.class);
                startActivity(i);
                // Finishing keeps the system back button from returning to this page after the
                // arrow is used.
                finish();
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Reset the progress stored under the key "bb" to the default value (0)
                editor.putInt("bb", DEFAULT_VALUE); // Use DEFAULT_VALUE
                editor.apply();

                // The back arrow returns to aa, whose forward arrow leads here, so the two pages
                // form a pair.
                Intent i = new Intent(bb.this, aa.class);
                startActivity(i);
                finish();
            }
        });

        // The initialization callback may run after onCreate has returned, so adView and
        // interstitialAd are filled later than the views above.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Load AdMob ads after initialization.
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                // The banner request is built only once initialization has completed.
                adView.loadAd(adRequest);

                // One AdRequest serves both the banner and the interstitial, with the ad unit id
                // from the instl string resource.
                InterstitialAd.load(bb.this, getString(R.string.instl), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd loadedAd) {
                                // The ad is kept in a public field and is not shown anywhere in
                                // this class.
                                interstitialAd = loadedAd;
                            }
                        });
            }
        });
        // Initialize buttons
        Button btn1=findViewById(R.id.bb1);
        // Together with bb1 above, these lookups cover buttons bb1 to bb33, thirty-three in all.
        Button btn2=findViewById(R.id.bb2);
        Button btn3=findViewById(R.id.bb3);
        Button btn4=findViewById(R.id.bb4);
        Button btn5=findViewById(R.id.bb5);
        Button btn6=findViewById(R.id.bb6);
        Button btn7=findViewById(R.id.bb7);
        Button btn8=findViewById(R.id.bb8);
        Button btn9=findViewById(R.id.bb9);
        Button btn10=findViewById(R.id.bb10);
        Button btn11=findViewById(R.id.bb11);
        Button btn12=findViewById(R.id.bb12);
        Button btn13=findViewById(R.id.bb13);
        Button btn14=findViewById(R.id.bb14);
        Button btn15=findViewById(R.id.bb15);
        Button btn16=findViewById(R.id.bb16);
        Button btn17=findViewById(R.id.bb17);
        Button btn18=findViewById(R.id.bb18);
        Button btn19=findViewById(R.id.bb19);
        Button btn20=findViewById(R.id.bb20);
        Button btn21=findViewById(R.id.bb21);
        Button btn22=findViewById(R.id.bb22);
        Button btn23=findViewById(R.id.bb23);
        Button btn24=findViewById(R.id.bb24);
        Button btn25=findViewById(R.id.bb25);
        Button btn26=findViewById(R.id.bb26);
        Button btn27=findViewById(R.id.bb27);
        Button btn28=findViewById(R.id.bb28);
        Button btn29=findViewById(R.id.bb29);
        Button btn30=findViewById(R.id.bb30);
        Button btn31=findViewById(R.id.bb31);
        Button btn32=findViewById(R.id.bb32);
        Button btn33=findViewById(R.id.bb33);


    }

}
