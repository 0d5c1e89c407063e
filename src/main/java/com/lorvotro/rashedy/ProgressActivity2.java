/*
 * Shows a page with a saved progress bar, two navigation arrows and banner and interstitial ads.
 * onCreate sets the layout and an Arabic locale, then starts an AdCountdownTimer4 with this
 * activity. It reads the saved percentage from preferences and wires the arrows to open w or u and
 * close this page. Ad loading waits for MobileAds initialization; that callback loads the banner
 * and stores a loaded interstitial in a public field other code can read.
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

public class ProgressActivity2 extends AppCompatActivity {


    /**
     * The progress bar and its label are filled once, in onCreate, from the stored value.
     */
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextButton;
    public ImageView backButton;
    public AdView adView;
    /**
     * Null until the interstitial load callback stores a loaded ad, so anything reading it has to
     * check for null first.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v);
        setTitle("الشدة 2");
        String lang = "ar";

        Locale newLocale = new Locale(lang);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        // Builds an Arabic Locale and hands it to LocaleHelper together with the current resources
        // and their configuration, after the layout is already set.
        LocaleHelper.applyLocale(config, newLocale, resources, config);


        // Initialize the ProgressBar and TextView
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Started before MobileAds initialization, so interstitialAd is still null at this point.
        new AdCountdownTimer4(this, 100000L, 100000L).start();

        // Reads the preferences file "deb" in private mode, used below for the saved progress.
        SharedPreferences pref = getSharedPreferences("deb", MODE_PRIVATE); // 0 for private mode
        // Retrieve the integer
        int progress = pref.getInt("v", 0); // Retrieve saved progress from file
        // Key "v" defaults to 0 when nothing was saved, which leaves the bar empty; a stored 40
        // sets the bar to 40 and passes 40 to TextFormatter with " % ".
        progressBar.setProgress(progress);
        TextFormatter.setProgressText(" % ", progress, "", progressText);

        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens w and finishes this page, so pressing back from w does not return here.
                Intent intent = new Intent(ProgressActivity2.this, w.class);
                startActivity(intent);
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens u and finishes this page in the same way, so this page is never left on
                // the back stack.
                Intent backIntent = new Intent(ProgressActivity2.this, u.class);
                startActivity(backIntent);
                finish();
            }
        });


        // The banner lookup and both ad loads run only inside this callback, after initialization
        // completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                adView = findViewById(R.id.adView);
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();
                adView.loadAd(adRequest);
                // Reuses the banner's AdRequest for the interstitial, loaded under the unit id
                // stored in R.string.instl.
                InterstitialAd.load(ProgressActivity2.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {

                    // Only success is handled, so a failed load leaves interstitialAd as it was.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Called when an ad is loaded.
                        ProgressActivity2.this.interstitialAd = interstitialAd;
                    }


                });
            }
        });


        Button v1Button = findViewById(R.id.v1);
        Button v2Button = findViewById(R.id.v2);
        Button v3Button = findViewById(R.id.v3);
        Button v4Button = findViewById(R.id.v4);
        Button v5Button = findViewById(R.id.v5);
        Button v6Button = findViewById(R.id.v6);
        Button v7Button = findViewById(R.id.v7);
        Button v8Button = findViewById(R.id.v8);
        Button v9Button = findViewById(R.id.v9);
        Button v10Button = findViewById(R.id.v10);
        Button v11Button = findViewById(R.id.v11);
        Button v12Button = findViewById(R.id.v12);
        Button v13Button = findViewById(R.id.v13);
        Button v14Button = findViewById(R.id.v14);
        Button v15Button = findViewById(R.id.v15);
        Button v16Button = findViewById(R.id.v16);
        Button v17Button = findViewById(R.id.v17);
        Button v18Button = findViewById(R.id.v18);
        Button v19Button = findViewById(R.id.v19);
        Button v20Button = findViewById(R.id.v20);
        Button v21Button = findViewById(R.id.v21);


    }

}
