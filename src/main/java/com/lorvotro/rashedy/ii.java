/*
 * Sets up one lesson screen: it inflates R.layout.ii, applies an Arabic locale to the resources
 * and restores a saved progress value into a ProgressBar and label. It wires the next and back
 * image buttons to jj and LessonProgressActivity and starts an AdCountdownTimer2 with this
 * activity and 100 000 ms values. Once MobileAds initialisation completes, it loads a banner and
 * an interstitial with one shared request, keeping the interstitial in a public field.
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

public class ii extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView progressLabel;
    public AdView adView;
    /**
     * Null until onAdLoaded stores a loaded ad, so any reader has to check for null before showing
     * it.
     */
    public InterstitialAd interstitialAd;
    public ImageView nextButton;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);





        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.ii);

        setTitle("لام لفظ الجلالة");

        // Set the locale to Arabic
        Locale arabicLocale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, arabicLocale, resources, configuration);


        // progressBar and progressLabel must be found before the saved value is applied to them
        // below.
        progressBar = findViewById(R.id.progressBar);
        progressLabel = findViewById(R.id.textView4);


        // Create and start the countdown timer
        new AdCountdownTimer2(this, 100000, 100000).start();

        // Retrieve the saved progress value from SharedPreferences (if available)
        SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
        // Reads key "ii" from the private "deb" preferences file; when nothing has been saved it
        // returns 0, so a first visit starts the bar at 0.
        int savedProgress = sharedPreferences.getInt("ii", 0);

        // Set the progress bar's value to the saved progress value
        progressBar.setProgress(savedProgress);

        // Set the progress label's text
        TextFormatter.setProgressText(" % ", savedProgress, "", progressLabel);

        // Find the views by their IDs
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);

        // Set click listeners for the buttons
        nextButton.setOnClickListener(new View.OnClickListener() {
            // ii.this is used below because inside this anonymous listener, plain this is the
            // OnClickListener, not a Context.
            @Override
            public void onClick(View v) {
                // Handle next button click
                Intent intent = new Intent(ii.this, jj.class);
                startActivity(intent);
                // finish() takes this page off the back stack, so pressing system Back on the next
                // page does not return here.
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle back button click
                Intent intent = new Intent(ii.this, LessonProgressActivity.class);
                startActivity(intent);
                // Closing this page means a later return creates a new instance, whose onCreate
                // reads the saved progress again.
                finish();
            }
        });


// Ads & Monetization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The banner view is looked up only once initialisation completes, so adView stays
                // null until then.
                adView = findViewById(R.id.adView);
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                // One request object serves both the banner and the interstitial load below.
                final AdRequest adRequest = adRequestBuilder.build();

                adView.loadAd(adRequest);


                // The ad unit id comes from the instl string resource; loading runs asynchronously
                // and reports back through this callback.
                InterstitialAd.load(ii.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Only the success callback is overridden, so interstitialAd is assigned
                        // only when an ad actually loads.
                        interstitialAd = ad;
                    }
                });
            }
        });


        Button ii1Button = findViewById(R.id.ii1);
        Button ii2Button = findViewById(R.id.ii2);
        Button ii3Button = findViewById(R.id.ii3);
        Button ii4Button = findViewById(R.id.ii4);
        Button ii5Button = findViewById(R.id.ii5);
        Button ii6Button = findViewById(R.id.ii6);
        Button ii7Button = findViewById(R.id.ii7);
        Button ii8Button = findViewById(R.id.ii8);
        Button ii9Button = findViewById(R.id.ii9);
        Button ii10Button = findViewById(R.id.ii10);
        Button ii11Button = findViewById(R.id.ii11);
        Button ii12Button = findViewById(R.id.ii12);
        Button ii13Button = findViewById(R.id.ii13);
        Button ii14Button = findViewById(R.id.ii14);

    }
}
