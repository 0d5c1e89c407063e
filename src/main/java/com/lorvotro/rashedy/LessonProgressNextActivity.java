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
 * Lesson screen whose bar and label show the progress stored under key "z" in the same "deb"
 * preferences file used by the other lesson screens. Each lesson reads its own key, so progress
 * values do not overwrite each other.
 */
public class LessonProgressNextActivity extends AppCompatActivity {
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
        setContentView(R.layout.z);
  setTitle("الكسرتان 1 ");

        Locale locale = new Locale("ar");
// Set the new configuration
        LocaleHelper.applyLocale(this.getResources().getConfiguration(),locale,this.getResources(),this.getResources().getConfiguration());

        progressBar = findViewById(R.id.progressBar);
        progressLabel = findViewById(R.id.textView4);

        // Started before ad initialisation is requested, so the timer runs whether or not an ad
        // ever loads.
        new SecondInterstitialAdTimer(this, 100000L, 100000L).start();

        SharedPreferences preferences = getSharedPreferences("deb", MODE_PRIVATE);
        // Defaults to 0 when nothing was stored, so a first visit shows an empty bar and a 0
        // label.
        int savedProgress = preferences.getInt("z", 0);
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "", progressLabel);

        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LessonProgressNextActivity.this, aa.class);
                startActivity(intent);
                // finish() drops this screen, so moving between lessons does not pile screens onto
                // the back stack.
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LessonProgressActivity2's next button opens this screen, and this back button
                // opens it again. Because each side finishes itself, only one of the two stays on
                // the stack.
                Intent intent = new Intent(LessonProgressNextActivity.this, LessonProgressActivity2.class);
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
                InterstitialAd.load(LessonProgressNextActivity.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Stored only on success. Anything reading the field before this point, or
                        // after a failed load, sees null.
                        interstitialAd = ad;
                    }
                });
            }
        });

        Button button1 = findViewById(R.id.z1);
        Button button2 = findViewById(R.id.z2);
        Button button3 = findViewById(R.id.z3);
        Button button4 = findViewById(R.id.z4);
        Button button5 = findViewById(R.id.z5);
        Button button6 = findViewById(R.id.z6);
        Button button7 = findViewById(R.id.z7);
        Button button8 = findViewById(R.id.z8);
        Button button9 = findViewById(R.id.z9);
        Button button10 = findViewById(R.id.z10);
        Button button11 = findViewById(R.id.z11);
        Button button12 = findViewById(R.id.z12);
        Button button13 = findViewById(R.id.z13);
        Button button14 = findViewById(R.id.z14);
        Button button15 = findViewById(R.id.z15);
        Button button16 = findViewById(R.id.z16);
        Button button17 = findViewById(R.id.z17);
        Button button18 = findViewById(R.id.z18);
        Button button19 = findViewById(R.id.z19);
        Button button20 = findViewById(R.id.z20);
        Button button21 = findViewById(R.id.z21);
        Button button22 = findViewById(R.id.z22);
        Button button23 = findViewById(R.id.z23);
        Button button24 = findViewById(R.id.z24);
        Button button25 = findViewById(R.id.z25);
        Button button26 = findViewById(R.id.z26);
        Button button27 = findViewById(R.id.z27);
        Button button28 = findViewById(R.id.z28);
        Button button29 = findViewById(R.id.z29);
        Button button30 = findViewById(R.id.z30);
        Button button31 = findViewById(R.id.z31);
        }




}
