/*
 * Shared base for the lesson screens: a subclass passes its preferences key, layout, title and
 * neighbour screens to the constructor and supplies startAdTimer, and onCreate does everything
 * else. onCreate sets the layout, title and Arabic locale, starts the timer, shows any saved
 * progress and wires next and back. It then initializes the Mobile Ads SDK, whose callback loads
 * the banner and fills interstitialAd. Each navigation finishes the current screen, so moving
 * between lessons does not pile screens up on the back stack.
 */
package com.lorvotro.rashedy;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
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
 * Shape of the display-only lesson screens a, b, h, j, l, o, q, s and u: the saved progress of key
 * {@code key} in the "deb" preferences in bar and text (none when key is null), next and back to
 * the neighbours, a banner and the interstitial that the screen's own timer shows.
 */
public abstract class DisplayLessonActivity extends AppCompatActivity {
    public ImageView nextButton;
    public ImageView backButton;
    public ProgressBar progressBar;
    public TextView percentText;
    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Name of the saved progress int in "deb". A null key makes onCreate skip the progress views,
     * so progressBar and percentText then stay null.
     */
    public final String key;
    public final int layout;
    public final String title;
    /**
     * Screens that the next and back buttons open, each started with a plain explicit Intent.
     */
    public final Class<?> next;
    public final Class<?> back;

    public DisplayLessonActivity(String key, int layout, String title, Class<?> next, Class<?> back) {
        this.key = key;
        this.layout = layout;
        this.title = title;
        this.next = next;
        this.back = back;
    }

    /** Starts the screen's own interstitial timer, typed to the screen's class. */
    public abstract void startAdTimer();

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // This must run before any findViewById below, because every view comes from this layout.
        setContentView(layout);
        setTitle(title);

        // إعداد اللغة العربية
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        LocaleHelper.applyLocale(config, new Locale("ar"), res, config);

        // Called before the ad SDK is initialized, so interstitialAd is still null at this point;
        // j and u leave this method empty.
        startAdTimer();

        if (key != null) {
            progressBar = findViewById(R.id.progressBar);
            percentText = findViewById(R.id.textView4);
            // A key never written reads as 0, so a first visit shows 0; setProgress clamps the
            // value to the bar's range.
            int savedProgress = getSharedPreferences("deb", MODE_PRIVATE).getInt(key, 0);
            progressBar.setProgress(savedProgress);
            // The same saved value feeds both the bar and the label, so the two agree when the
            // screen opens.
            TextFormatter.setProgressText(" % ", savedProgress, "", percentText);
        }

        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DisplayLessonActivity.this, next));
                // Finishing right after starting the neighbour means only the new screen remains.
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DisplayLessonActivity.this, back));
                finish();
            }
        });

        // The banner and interstitial are requested only after the SDK reports that it is ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                adView = findViewById(R.id.adView);
                // One AdRequest serves both the banner load and the interstitial load.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                // The interstitial's unit id comes from the string resource instl.
                InterstitialAd.load(DisplayLessonActivity.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // No failure callback is overridden, so after a failed load interstitialAd
                        // stays null.
                        interstitialAd = ad;
                    }
                });
            }
        });
    }
}
