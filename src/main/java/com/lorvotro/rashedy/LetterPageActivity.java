/*
 * Runs one letter-practice page. Twenty-four buttons each play their own raw sound clip and raise
 * a shared progress score by 2, up to 100, which is shown in a progress bar and a percentage
 * label. onCreate inflates the layout, restores the score from the "deb" preferences, wires the
 * next and back buttons, starts an interstitial timer and ad loading, and registers this activity
 * as the click listener of buttons c1 to c24. onClick relies on onCreate having found progressBar
 * and progressText first. The score is written back to "deb" before either navigation button
 * leaves the page, and on reaching 100 it is also stored in "a".
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class LetterPageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Banner view; it is assigned only inside the MobileAds initialization callback, so it is null
     * until that callback runs.
     */
    public AdView bannerAd;
	/**
	 * Null until an interstitial load succeeds, because only onAdLoaded in onCreate assigns it.
	 */
	public InterstitialAd interstitialAd;
    public TextView progressText;
    /**
     * Image views used as the page's forward and backward navigation; each gets its own anonymous
     * listener rather than onClick.
     */
    public ImageView nextButton;
    public ProgressBar progressBar;
    public ImageView backButton;

    /**
     * Shared page score. It starts from the value restored in onCreate, and each letter click adds
     * 2 while it is below 100. Both navigation buttons and the completion branch persist it.
     */
    public int progress = 0;

    /**
     * Serves only the letter buttons c1 to c24. The ids are compared in independent if blocks, and
     * since a view has a single id, at most one block runs per click. The blocks differ only in
     * their sound resource.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.c1) {
            // A fresh player is created on every click and releases itself through the completion
            // listener. No player is kept in a field, and rapid taps can play clips at the same
            // time.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c1);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            // Caps the score. From 0, fifty clicks in any mix of buttons reach exactly 100 (50 ×
            // 2), after which further clicks still play their sound but no longer count. With only
            // 24 buttons, finishing the page needs repeat presses.
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                // Rebuilds the label from the new value through PercentTextAppender, using a fresh
                // " % " builder each time, so no text accumulates between clicks.
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                // Max is fixed at 100, so the bar shows the score directly as a percentage.
                progressBar.setMax(100);
            }
            // Playback starts after the progress update and happens whether or not the score
            // changed.
            mediaPlayer.start();
        }

        if (view.getId() == R.id.c2) {
            // Same sequence as c1, with the c2 clip; the remaining blocks through c24 repeat it
            // with their own clips.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c2);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c3) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c3);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c4) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c4);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c5) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c5);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c6) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c6);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c7) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c7);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c8) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c8);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c9) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c9);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c10) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c10);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c11) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c11);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c12) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c12);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c13) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c13);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c14) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c14);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c15) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c15);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c16) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c16);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c17) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c17);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c18) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c18);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c19) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c19);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c20) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c20);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c21) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c21);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c22) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c22);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c23) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c23);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            mediaPlayer.start();
        }
        
                if (view.getId() == R.id.c24) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.c24);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2;
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
                progressBar.setMax(100);
            }
            // Last letter block, for c24; a new letter button would need its own block here plus
            // lookup and registration in onCreate.
            mediaPlayer.start();
        }

        // If progress is 100%, show a toast and save the progress
        if (progress == 100) {
            // Checked after every click, so once the score is 100, each further press shows this
            // toast again and rewrites both preference stores.
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();
            
             // The "a" store receives key "c" only here, on completion, and nothing in this class
             // reads it back.
             SharedPreferences sharedPreferences = getSharedPreferences("a", MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putInt("c", progress); // Save the current progress value
    editor.apply(); // Commit the changes
            // Also kept where onCreate reads it, so completion survives leaving by the system back.
            getSharedPreferences("deb", MODE_PRIVATE).edit().putInt("c", progress).apply();
            
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or those lookups would find
        // no views.
        setContentView(R.layout.c);
        setTitle("تشكيل الحروف بالفتحة 2");
        
        String languageToLoad  = "ar";
        Locale locale = new Locale(languageToLoad);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        // The Arabic locale is handed to LocaleHelper after the layout has already been inflated.
        LocaleHelper.applyLocale(config, locale, resources, config);
        
        // These two views must be found before the restored score is displayed below and before
        // any click can reach onClick.
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);
        
    // Start ad timer
    new InterstitialAdTimer2(this, 100000, 100000).start();


    // Load progress from SharedPreferences and update the UI
    SharedPreferences sharedPreferences = getSharedPreferences("deb", MODE_PRIVATE);
    // Reads the score saved by the navigation buttons or by completion; a first visit gets 0. This
    // runs on every onCreate, so re-entering the page continues from the saved value. The
    // interstitial timer above is also started again each time.
    progress = sharedPreferences.getInt("c", 0); // 0 is the default value if no progress is found
    progressBar.setProgress(progress); // Set the progress bar to the loaded progress
    // Shows the restored value in the label before any click happens.
    TextFormatter.setProgressText(" % ", progress, "", progressText);

    nextButton = findViewById(R.id.next);
    backButton = findViewById(R.id.back);
    
        // Saves the score to "deb" before leaving so the next onCreate can restore it. apply()
        // updates the in-memory preferences immediately and writes to disk in the background, so
        // that later read sees the value.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 SharedPreferences sharedPreferences2 = getSharedPreferences("deb", MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences2.edit();
    editor.putInt("c", progress); // Save the current progress value
    editor.apply(); // Commit the changes
    
                Intent intent = new Intent(LetterPageActivity.this, HarakatLevelActivity.class);
                startActivity(intent);
                // finish() drops this page, so coming back creates a new instance that reloads the
                // score from "deb".
                finish();
            }
        });

        // Same save-then-leave sequence as the next button, but it goes to b instead.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Same save as the next button; without it, any clicks since the last save would
                 // be lost on the way back.
                 SharedPreferences sharedPreferences2 = getSharedPreferences("deb", MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences2.edit();
    editor.putInt("c", progress); // Save the current progress value
    editor.apply(); // Commit the changes
    
                Intent intent = new Intent(LetterPageActivity.this, b.class);
                startActivity(intent);
                finish();
            }
        });
    
        // Ad views are touched only once initialization completes, inside this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        bannerAd = findViewById(R.id.cdView);
           // One request is built and reused for both the banner and the interstitial load.
           AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
          AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);
        
           // The ad unit id comes from the instl string resource. Only a successful load is
           // handled, so after a failure interstitialAd stays null and any code showing it must
           // check for null.
           InterstitialAd.load(LetterPageActivity.this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Stored on the activity so other code holding this activity can show the ad
                // later.
                LetterPageActivity.this.interstitialAd = interstitialAd;
            }
            
        });
    }
});

    // Button click listener
    Button button1 = findViewById(R.id.c1);
    // Uses ids c1 to c24, the same ids onClick compares, so the two lists must stay in step.
    Button button2 = findViewById(R.id.c2);
    Button button3 = findViewById(R.id.c3);
    Button button4 = findViewById(R.id.c4);
    Button button5 = findViewById(R.id.c5);
    Button button6 = findViewById(R.id.c6);
    Button button7 = findViewById(R.id.c7);
    Button button8 = findViewById(R.id.c8);
    Button button9 = findViewById(R.id.c9);
    Button button10 = findViewById(R.id.c10);
    Button button11 = findViewById(R.id.c11);
    Button button12 = findViewById(R.id.c12);
    Button button13 = findViewById(R.id.c13);
    Button button14 = findViewById(R.id.c14);
    Button button15 = findViewById(R.id.c15);
    Button button16 = findViewById(R.id.c16);
    Button button17 = findViewById(R.id.c17);
    Button button18 = findViewById(R.id.c18);
    Button button19 = findViewById(R.id.c19);
    Button button20 = findViewById(R.id.c20);
    Button button21 = findViewById(R.id.c21);
    Button button22 = findViewById(R.id.c22);
    Button button23 = findViewById(R.id.c23);
    Button button24 = findViewById(R.id.c24);

    // Routes every letter button to this activity's onClick, which tells them apart by id.
    button1.setOnClickListener(this);
    button2.setOnClickListener(this);
    button3.setOnClickListener(this);
    button4.setOnClickListener(this);
    button5.setOnClickListener(this);
    button6.setOnClickListener(this);
    button7.setOnClickListener(this);
    button8.setOnClickListener(this);
    button9.setOnClickListener(this);
    button10.setOnClickListener(this);
    button11.setOnClickListener(this);
    button12.setOnClickListener(this);
    button13.setOnClickListener(this);
    button14.setOnClickListener(this);
    button15.setOnClickListener(this);
    button16.setOnClickListener(this);
    button17.setOnClickListener(this);
    button18.setOnClickListener(this);
    button19.setOnClickListener(this);
    button20.setOnClickListener(this);
    button21.setOnClickListener(this);
    button22.setOnClickListener(this);
    button23.setOnClickListener(this);
    // Final registration; the back and next buttons are deliberately not registered here, since
    // they have their own listeners.
    button24.setOnClickListener(this);
    }
}
