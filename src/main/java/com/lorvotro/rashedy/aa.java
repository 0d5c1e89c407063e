/*
 * Shows a lesson page with an Arabic title and locale, a progress bar restored from the "deb"
 * preferences under key "aa", a delayed ad timer, and AdMob banner and interstitial ads. onCreate
 * inflates the layout before any findViewById, then loads the stored progress into the bar and its
 * text. Both navigation arrows zero that stored progress and then replace this page, next with bb
 * and back with LessonProgressNextActivity. The interstitial field stays null until the
 * asynchronous ad load succeeds.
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
 * An activity for displaying and interacting with the lesson page "aa".
 * This activity is responsible for handling UI interactions and displaying ads using Google AdMob.
 */
public class aa extends AppCompatActivity {
    /**
     * Default value.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Bound from R.layout.aa in onCreate and set once from the stored progress.
     */
    public ProgressBar progressBar;
    public TextView progressText; // TextView for displaying progress text
    public ImageView nextView;
    public ImageView backView;
    /**
     * Null until onAdLoaded assigns it. No failure handler is overridden, so a failed load leaves
     * it null.
     */
    public InterstitialAd interstitialAd; // Interstitial ad
    /**
     * Assigned only inside the ads initialization callback, so it is null until MobileAds finishes
     * initializing.
     */
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, because the ids resolve against this layout.
        setContentView(R.layout.aa);

        // Set the title for this activity in Arabic
        setTitle("الكسرتان 2");

        // Set the app locale to Arabic
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // The same Configuration object is passed twice, which is what lets the locale set on it
        // reach updateConfiguration. Views already inflated above are not rebuilt by this.
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        // Initialize progressBar and progressText views

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Start the countdown timer for displaying ads with a delay of 100,000 milliseconds
        new AdCountdownTimer7(this, 100000, 100000).start();
        SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
        // For example, a stored 40 puts the bar at 40, while a missing key, or one zeroed by the
        // arrows below, shows 0.
        int initialProgress = sharedPreferences.getInt("aa", DEFAULT_VALUE); // Default value is 0 if the key is not found

        // Update the progress bar with the retrieved value
        progressBar.setProgress(initialProgress);

        // Calculate and set the progress text initially
        TextFormatter.setProgressText(" % ", initialProgress,"", progressText);



        nextView = findViewById(R.id.next);
        backView = findViewById(R.id.back);
        // Both arrows zero the stored progress before leaving. Returning to this page therefore
        // starts from 0 unless something else writes the key in between.
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Reset the progress stored under the key "aa" to the default value (0)
                editor.putInt("aa", DEFAULT_VALUE); // Use DEFAULT_VALUE
                editor.apply();


                // aa and bb link to each other: this arrow goes forward to bb, whose back arrow
                // returns here.
                Intent i = new Intent(aa.this, bb.class);
                startActivity(i);
                // finish() removes this page so the system back button does not return to it.
                finish();
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Reset the progress stored under the key "aa" to the default value (0)
                editor.putInt("aa", DEFAULT_VALUE); // Use DEFAULT_VALUE
                editor.apply();


                // The back arrow leads to LessonProgressNextActivity and likewise finishes this
                // page.
                Intent i = new Intent(aa.this, LessonProgressNextActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Initialize Google AdMob ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The banner is looked up and loaded only after initialization completes, so
                // adView stays null until then.
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                // The banner's AdRequest is reused for the interstitial, with the ad unit id taken
                // from the instl string resource.
                InterstitialAd.load(aa.this, getString(R.string.instl), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd loadedAd) {
                                // The ad is only stored here. Nothing in this class displays it.
                                interstitialAd = loadedAd;
                            }
                        });
            }
        });
        // Looks up the twelve buttons aa1 to aa12 from the layout into locals.
        Button btn1=findViewById(R.id.aa1);
        Button btn2=findViewById(R.id.aa2);
        Button btn3=findViewById(R.id.aa3);
        Button btn4=findViewById(R.id.aa4);
        Button btn5=findViewById(R.id.aa5);
        Button btn6=findViewById(R.id.aa6);
        Button btn7=findViewById(R.id.aa7);
        Button btn8=findViewById(R.id.aa8);
        Button btn9=findViewById(R.id.aa9);
        Button btn10=findViewById(R.id.aa10);
        Button btn11=findViewById(R.id.aa11);
        Button btn12=findViewById(R.id.aa12);
    }

}
