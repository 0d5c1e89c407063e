/*
 * Plays a recorded clip for each of 27 buttons (ids k1 to k27 paired with raw clips k1 to k27) and
 * counts taps as progress, two points per tap up to 100, shown on a bar and a percentage label.
 * The count starts from the int stored under "k" in the "deb" preferences, lives in progressValue
 * while the screen is open, and after every tap is written back to "deb" together with the label
 * text. Reaching 100 also shows a toast and stores the value in the "a" preferences. onCreate
 * builds the screen and starts ad loading; onClick does all per-tap work.
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

/**
 * The activity registers itself as the single click listener for all 27 letter buttons, so onClick
 * has to tell them apart by view id.
 */
public class k extends AppCompatActivity implements View.OnClickListener{
    /**
     * onCreate copies the stored value into this field as well as onto the bar, so taps count
     * on from it.
     */
    public int progressValue = 0;
    /**
     * The bar and the label are assigned in onCreate and updated together in onClick on every
     * counted tap.
     */
    public  ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextButton, backButton;
    // Declare an instance of AdView at the class level
    public AdView adView;
    /**
     * Stays null until the interstitial load in onCreate succeeds; no failure callback is
     * overridden, so a failed load leaves it null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each of them would return
        // null.
        setContentView(R.layout.k);
        setTitle("تشكيل الحروف بالضمة 2");
        // Set the language to Arabic
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // The same Configuration object is passed as both the first and the last argument, along
        // with the Resources it came from.
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        // Initialize views
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // Started before the views are read. It is not kept in a field; it ends when this screen
        // is destroyed.
        new InterstitialCountdown(this, 100000L, 100000L).start();

        // Set initial progress based on SharedPreferences
        SharedPreferences shared = getSharedPreferences("deb", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing is stored under "k", as on first launch; a stored 40 means
        // twenty counted taps were already saved by onClick.
        int savedProgress = shared.getInt("k", 0);
        progressValue = savedProgress;
        progressBar.setProgress(savedProgress);  // Update progress from SharedPreferences
        String text = " % ";
        String text1 = "";
        // onCreate builds the label through TextFormatter, while onClick uses PercentTextAppender;
        // both receive the same " % " prefix, the same value and an empty suffix.
        TextFormatter.setProgressText(text, savedProgress, text1, progressText);  // Use the TextFormatter class

        // Initialize buttons
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);

        // Set up button click listeners
        nextButton.setOnClickListener(v -> {
            Intent i = new Intent(k.this, l.class);
            startActivity(i);
            // Calling finish drops this screen, so it is not left underneath in the back stack;
            // progressValue is not saved here, because onClick has already saved it after each
            // tap.
            finish();
        });

        backButton.setOnClickListener(v -> {
            Intent i = new Intent(k.this, j.class);
            startActivity(i);
            finish();
        });


        // Initialize AdMob SDK
        MobileAds.initialize(this, initializationStatus -> {
            // adView is assigned only inside this callback, so the field stays null until the SDK
            // has finished initializing.
            adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();

                    // One AdRequest serves both the banner and the interstitial; the
                    // interstitial's ad unit id comes from the string resource instl.
                    adView.loadAd(adRequest);
                    InterstitialAd.load(this, getString(R.string.instl), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;

                }
            });
        });

        // Each id kN is matched in onClick to the raw clip of the same name kN; the local variable
        // names are never used there, only the view ids.
        Button KafDhamm = findViewById(R.id.k1);

        Button HaaDhamm = findViewById(R.id.k2);

        Button WawDhamm = findViewById(R.id.k3);

        Button AlefDhamm = findViewById(R.id.k4);


        Button YaaDhamm = findViewById(R.id.k5);

        Button ZayDhamm = findViewById(R.id.k6);

        Button AclosedEDhamm = findViewById(R.id.k7);

        Button KhaaSukun = findViewById(R.id.k8);

        Button ThaaDhamm = findViewById(R.id.k9);

        Button WawSukun = findViewById(R.id.k10);

        Button DalDhamm = findViewById(R.id.k11);

        Button DalSukun = findViewById(R.id.k12);

        Button BaaDhamm = findViewById(R.id.k13);

        Button MeemDhamm = findViewById(R.id.k14);

        Button TaaSukun = findViewById(R.id.k15);

        Button MeemSukun = findViewById(R.id.k16);

        Button HaaSukun = findViewById(R.id.k17);

        Button RaaDhamm = findViewById(R.id.k18);

        Button ShinDhamm = findViewById(R.id.k19);

        Button FaaDhamm = findViewById(R.id.k20);

        Button HamzahWawDhamm = findViewById(R.id.k21);

        Button JeemSukun = findViewById(R.id.k22);

        Button YaaSukun = findViewById(R.id.k23);

        Button HamzahYaaDhamm = findViewById(R.id.k24);

        Button QafSukun = findViewById(R.id.k25);

        Button NoonDhamm = findViewById(R.id.k26);

        Button ShinSukun = findViewById(R.id.k27);


        // Registering the activity as listener routes every tap on these 27 buttons to onClick; a
        // button found above but left out here would be shown yet do nothing when tapped.
        KafDhamm.setOnClickListener(this);
        HaaDhamm.setOnClickListener(this);
        WawDhamm.setOnClickListener(this);
        AlefDhamm.setOnClickListener(this);
        YaaDhamm.setOnClickListener(this);
        ZayDhamm.setOnClickListener(this);
        AclosedEDhamm.setOnClickListener(this);
        KhaaSukun.setOnClickListener(this);
        ThaaDhamm.setOnClickListener(this);
        WawSukun.setOnClickListener(this);
        DalDhamm.setOnClickListener(this);
        DalSukun.setOnClickListener(this);
        BaaDhamm.setOnClickListener(this);
        MeemDhamm.setOnClickListener(this);
        TaaSukun.setOnClickListener(this);
        MeemSukun.setOnClickListener(this);
        HaaSukun.setOnClickListener(this);
        RaaDhamm.setOnClickListener(this);
        ShinDhamm.setOnClickListener(this);
        FaaDhamm.setOnClickListener(this);
        HamzahWawDhamm .setOnClickListener(this);
        JeemSukun.setOnClickListener(this);
        YaaSukun.setOnClickListener(this);
        HamzahYaaDhamm.setOnClickListener(this);
        QafSukun.setOnClickListener(this);
        NoonDhamm.setOnClickListener(this);
        ShinSukun.setOnClickListener(this);


    }





    /**
     * The lint suppression covers the comparisons of view ids against R.id values in the branches
     * below.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.k1) {
            // MediaPlayer.create returns a player that is already prepared, so start can be called
            // later without a prepare step.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k1);
            // Each player releases itself when its clip ends, so quick repeated taps create
            // separate players that play over each other rather than cutting one another off.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            // The check comes before the add: a value of 98 becomes 100, while a value of 100
            // stays put; starting from 0, fifty counted taps reach 100.
            if (progressValue < 100) {
                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                // Sets the bar's range to 0 to 100 again on every counted tap, after the new
                // progress has been set.
                progressBar.setMax(100);

            }
            // Playback starts after the progress update, so the label already shows the new
            // percentage when the clip begins.
            mediaPlayer.start();
        }
        // The branches are separate ifs rather than else-if; because a view has a single id, at
        // most one of them matches on any tap.
        if (v.getId() == R.id.k2) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k2);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {
                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        // Branches k3 to k27 repeat the k1 steps with only the id and the clip changed; a new
        // button needs both a branch here and a listener registration in onCreate.
        if (v.getId() == R.id.k3) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k3);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {
                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k4) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k4);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {
                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k5) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k5);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            // Starting from a stored 40, a tap here gives 42 in progressValue and on the bar; the
            // label is rebuilt from a new StringBuilder holding " % " each time, not appended to
            // the old text.
            if (progressValue < 100) {
                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k6) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k6);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k7) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k7);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k8) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k8);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k9) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k9);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        // The gain does not depend on which button was tapped: tapping k10 twice adds the same 4
        // points as tapping k10 and k11 once each.
        if (v.getId() == R.id.k10) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k10);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k11) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k11);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k12) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k12);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k13) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k13);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k14) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k14);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k15) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k15);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            // At 100 this block is skipped, but the clip below still plays, so each button keeps
            // sounding after the count is full.
            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k16) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k16);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k17) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k17);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k18) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k18);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k19) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k19);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k20) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k20);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k21) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k21);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k22) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k22);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k23) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k23);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k24) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k24);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k25) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k25);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        if (v.getId() == R.id.k26) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k26);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        // k27 is the last id handled; a view with any other id that reached onClick would skip
        // every branch but still run the check and the saves below.
        if (v.getId() == R.id.k27) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.k27);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

            if (progressValue < 100) {

                progressValue += 2;
                progressBar.setProgress(progressValue);
                String text = " % ";
                String text1 = "";
                PercentTextAppender.appendPercentText(new StringBuilder(text), progressValue, text1, progressText);
                progressBar.setMax(100);


            }
            mediaPlayer.start();
        }
        // Checked after any branch, so once the value is 100 every further tap shows the toast
        // again: a tap at 98 raises the value to 100 and shows it, and the next tap shows it once
        // more.
        if (progressValue == 100) {
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ",Toast.LENGTH_SHORT).show();

            // This write goes to the "a" preferences under key "k", separate from the "deb" store
            // that onCreate reads back on the next visit.
            SharedPreferences shared = getSharedPreferences("a", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putInt("k", progressValue);
            // apply queues the write to disk in the background, so the tap handler does not wait
            // for storage.
            editor.apply();


        }
        // Runs on every tap, including taps at 100 that leave the value unchanged, so the count
        // read by onCreate under "k" in "deb" survives leaving and reopening the screen.
        SharedPreferences shared = getSharedPreferences("deb", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        // The label text is saved under "a" in "deb" next to the number under "k"; no code here
        // reads the text back.
        editor.putString("a", progressText.getText().toString());
        editor.putInt("k", progressValue);
        editor.apply();
    }

}
