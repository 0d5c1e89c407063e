/*
 * Sets up the first lesson screen. It loads the nn layout, sets an Arabic title and passes an
 * Arabic Locale to LocaleHelper, then shows the progress stored under key nn in the deb
 * preferences. The next and back images open LessonTwoActivity or mm and finish this screen. It
 * also starts a SecondAdCountdownTimer with 100000 ms length and interval. After MobileAds
 * initialization completes, it loads the banner and requests an interstitial, and a successful
 * load is kept in interstitialAd.
 */
package com.lorvotro.rashedy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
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

public class LessonOneActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextImage, backImage;
    public AdView bannerAd;
    /**
     * Null until onAdLoaded stores a loaded ad; only that callback assigns it in this class.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nn);
        setTitle("النون الساكنة والتنوين الاظهار");

        // The Locale is built from the language code alone, with no country part.
        Locale newLocale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, newLocale, resources, configuration);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // This timer is started on every onCreate and is not stored in a field. It ends with this
        // activity: destroying it cancels the timer and its chain.
        new SecondAdCountdownTimer(this, 100000, 100000).start();

        SharedPreferences sp = getSharedPreferences("deb", MODE_PRIVATE);
        // Reads the value under key nn, falling back to 0 when nothing is stored, so a first run
        // shows an empty bar.
        int savedProgress = sp.getInt("nn", 0);

        progressBar.setProgress(savedProgress);

        // The same saved value is passed on for the text, so the text and the bar show one number;
        // for example, a stored 40 fills the bar to 40 and goes into the text alongside the " % "
        // string.
        TextFormatter.setProgressText(" % ", savedProgress, "", progressText);

        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);

        nextImage.setOnClickListener(v -> {
            // Finishing right after starting the next lesson means Back from LessonTwoActivity
            // does not return to this instance.
            Intent intent = new Intent(LessonOneActivity.this, LessonTwoActivity.class);
            startActivity(intent);
            finish();
        });

        backImage.setOnClickListener(v -> {
            // Going back to mm also finishes this lesson, so Back from mm does not return
            // here.
            Intent intent = new Intent(LessonOneActivity.this, mm.class);
            startActivity(intent);
            finish();
        });

        // تهيئة AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
                // The banner view is looked up only inside the callback, so bannerAd stays null
                // until initialization completes.
                bannerAd = findViewById(R.id.adView);
                // One AdRequest is built here and reused for both the banner and the interstitial
                // load below.
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAd.loadAd(adRequest);

                // تحميل إعلان بيني (Interstitial Ad)
                InterstitialAd.load(LessonOneActivity.this,
                        getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The callback parameter shadows the field, so the qualified name
                                // is needed to store the ad on the activity. No failure method is
                                // overridden, so a failed load leaves the field null.
                                LessonOneActivity.this.interstitialAd = interstitialAd;
                            }
                        });
            }
        });

        Button nn1Button = findViewById(R.id.nn1);
        Button nn2Button = findViewById(R.id.nn2);
        Button nn3Button = findViewById(R.id.nn3);
        Button nn4Button = findViewById(R.id.nn4);
        Button nn5Button = findViewById(R.id.nn5);
        Button nn6Button = findViewById(R.id.nn6);
        Button nn7Button = findViewById(R.id.nn7);
        Button nn8Button = findViewById(R.id.nn8);
        Button nn9Button = findViewById(R.id.nn9);
        Button nn10Button = findViewById(R.id.nn10);
        Button nn11Button = findViewById(R.id.nn11);
        Button nn12Button = findViewById(R.id.nn12);
        Button nn13Button = findViewById(R.id.nn13);
        Button nn14Button = findViewById(R.id.nn14);
        Button nn15Button = findViewById(R.id.nn15);
        Button nn16Button = findViewById(R.id.nn16);
        Button nn17Button = findViewById(R.id.nn17);
        Button nn18Button = findViewById(R.id.nn18);
        Button nn19Button = findViewById(R.id.nn19);
        Button nn20Button = findViewById(R.id.nn20);
        Button nn21Button = findViewById(R.id.nn21);
        Button nn22Button = findViewById(R.id.nn22);
        Button nn23Button = findViewById(R.id.nn23);
        Button nn24Button = findViewById(R.id.nn24);
        Button nn25Button = findViewById(R.id.nn25);

    }
}
