package com.lorvotro.rashedy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

/**
 * Lesson screen whose bar and label show the progress stored under key "y" in the "deb"
 * preferences. The next and back buttons each replace this screen with a neighbouring lesson
 * screen.
 */
public class LessonProgressActivity2 extends AppCompatActivity {
    /**
     * Null until onAdLoaded stores a loaded ad. A failed load leaves it null, because no failure
     * callback is overridden.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public ProgressBar progressBar;
    public ImageView nextButton;
    public ImageView backButton;
    public TextView progressLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.y);
        setTitle("التنوين 2");
        Locale locale = new Locale("ar");
// Set the new configuration
        LocaleHelper.applyLocale(this.getResources().getConfiguration(),locale,this.getResources(),this.getResources().getConfiguration());
        progressBar = findViewById(R.id.progressBar);
        progressLabel = findViewById(R.id.textView4);

        // Started before ad initialisation is requested, so the timer runs whether or not an ad
        // ever loads.
        new AdCountdownTimer5(this, 100000L, 100000L).start();

        SharedPreferences preferences = getSharedPreferences("deb", MODE_PRIVATE);
        // Defaults to 0 when nothing was stored, so a first visit shows an empty bar and a 0
        // label.
        int savedProgress = preferences.getInt("y", 0);
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", progressLabel);

        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LessonProgressActivity2.this, LessonProgressNextActivity.class);
                startActivity(intent);
                // finish() drops this screen, so moving between lessons does not pile screens onto
                // the back stack.
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back starts a new activity instance rather than returning to an earlier one.
                Intent intent = new Intent(LessonProgressActivity2.this, x.class);
                startActivity(intent);
                finish();
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Get the AdView from the layout
                adView = findViewById(R.id.adView);

                // Load the ad
                AdRequest.Builder adRequestBuilder= new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();

                // One request object serves both the banner and the interstitial load.
                adView.loadAd(adRequest);
                InterstitialAd.load(LessonProgressActivity2.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Stored only on success. Anything reading the field before this point, or
                        // after a failed load, sees null.
                        interstitialAd = ad;
                    }
                });
            }
        });

        Button button1 = findViewById(R.id.y1);
        Button button2 = findViewById(R.id.y2);
        Button button3 = findViewById(R.id.y3);
        Button button4 = findViewById(R.id.y4);
        Button button5 = findViewById(R.id.y5);
        Button button6 = findViewById(R.id.y6);
        Button button7 = findViewById(R.id.y7);
        Button button8 = findViewById(R.id.y8);
        Button button9 = findViewById(R.id.y9);
        Button button10 = findViewById(R.id.y10);
    }

}
