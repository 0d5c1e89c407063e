/*
 * A letter-sound practice screen with 24 buttons. Each tap plays that letter's raw audio clip and,
 * until the page total reaches 100, raises a shared progress counter by 2 and redraws the bar and
 * percent label. onCreate has to run first: it applies an Arabic locale, restores the counter from
 * the "deb" preferences, wires the buttons and navigation, starts a StartupAdTimer and, once
 * MobileAds initializes, loads a banner and an interstitial. After every tap onClick saves the
 * counter and label text to "deb". At 100 it also saves the counter to the "a" preferences and
 * shows a toast.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

/**
 * The activity is its own click listener, so all 24 letter buttons share one handler that tells
 * them apart by view id.
 */
public class LetterPracticeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * onCreate copies the stored value into this field as it shows it on the bar and text. It
     * moves only in steps of 2 from 0, so it lands exactly on
     * 100 after 50 counted taps (98 + 2 = 100) and never passes it.
     */
    public int progress = 0;
    /**
     * The bar and label are only looked up in onCreate, so onClick depends on onCreate having run.
     */
    public ProgressBar progressBar;
    /**
     * The label's current text is also saved under key "a" in "deb" after every tap.
     */
    public TextView progressText;

    /**
     * Each navigation image starts another activity and finishes this one.
     */
    public ImageView nextButton, backButton;
    public AdView adView;
    /**
     * Stays null until InterstitialAd.load succeeds in the MobileAds callback; any code that reads
     * it must allow for null.
     */
    public InterstitialAd interstitialAd;

    // Each letter button plays its sound and advances the page progress by 2%
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view)
    {
        // These are sequential ifs, not else-if, but each view id matches at most one branch, so
        // one tap gives one sound and at most one 2-point step. The player releases itself when
        // playback completes. A tap at 100 still plays the sound but skips the update: 98 goes to
        // 100 and then stays there.
        if (view.getId() == R.id.e1){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e1); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            // The label is refreshed before the save at the end of onClick, which stores the
            // label's text, so the saved string matches the new counter.
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            // Sets the bar's maximum to 100 after each step, matching the cap the guard enforces.
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e2){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e2); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e3){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e3); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e4){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e4); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e5){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e5); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e6){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e6); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e7){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e7); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e8){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e8); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e9){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e9); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e10){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e10); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e11){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e11); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e12){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e12); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e13){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e13); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e14){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e14); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e15){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e15); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e16){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e16); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e17){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e17); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e18){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e18); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e19){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e19); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e20){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e20); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e21){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e21); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e22){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e22); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e23){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e23); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            progressBar.setMax(100); } mp.start(); }
        if (view.getId() == R.id.e24){ MediaPlayer mp = MediaPlayer.create(this, R.raw.e24); mp.setOnCompletionListener(MediaPlayer::release); if (progress < 100 ){ progress += 2; progressBar.setProgress(progress);
            PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);
            // The last button branch. A new letter needs its own branch here, a raw clip and a
            // listener in onCreate, or taps on it do nothing.
            progressBar.setMax(100); } mp.start(); }

        // This check runs after the branches on every tap, so once the counter is 100 the toast
        // and the write to "a" repeat on each later tap. That includes a visit that was restored
        // at 100, not only the tap that reaches it.
        if(progress==100){ Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show(); SharedPreferences.Editor editor = getSharedPreferences("a", MODE_PRIVATE).edit(); editor.putInt("e", progress); editor.apply(); }

        // The save happens on every tap, even when nothing changed, so "deb" always holds the
        // latest counter and label. onCreate reads key "e" back from "deb", not from "a".
        SharedPreferences.Editor editor = getSharedPreferences("deb", MODE_PRIVATE).edit();
        editor.putString("a", progressText.getText().toString()); editor.putInt("e", progress); editor.apply();

    }



    /**
     * Order matters here: the layout must be set before any findViewById, and the bar and label
     * must exist before the stored progress is written into them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e);
        setTitle("تشكيل الحروف بالفتحة 4");
        final Locale locale = new Locale("ar"); final Resources resources = getResources(); final Configuration configuration = resources.getConfiguration();
        // The "ar" locale and the current configuration are handed to LocaleHelper together with
        // these resources.
        LocaleHelper.applyLocale(configuration, locale, resources, configuration);

        progressBar = findViewById(R.id.progressBar); progressText = findViewById(R.id.textView4);

        // The timer is started before the ad loads below even begin, so at this point
        // interstitialAd is still null.
        new StartupAdTimer(this, 100000, 100000).start();

        // Restores the counter saved by onClick; a first visit gets 0.
        SharedPreferences settings2 = getSharedPreferences("deb", Context.MODE_PRIVATE); int value = settings2.getInt("e", 0);
        // The field must be set as well as the bar. Otherwise the next tap would step from 0 to 2
        // and overwrite the stored value.
        progress = value;
        progressBar.setProgress(value); TextFormatter.setProgressText(" % ", value, "", progressText );

        nextButton = findViewById(R.id.next); backButton = findViewById(R.id.back);
        // finish() removes this screen, so going back from the next one does not return here. The
        // counter is saved after every tap, so nothing is lost.
        nextButton.setOnClickListener(new View.OnClickListener() { @Override  public void onClick(View view) { Intent intent = new Intent(LetterPracticeActivity.this, FathaPageActivity.class); startActivity(intent); finish(); } });
        backButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { Intent intent = new Intent(LetterPracticeActivity.this, HarakatLevelActivity.class); startActivity(intent); finish(); } });

        // The banner and interstitial loads wait for MobileAds initialization, and both use the
        // same AdRequest built inside the callback.
        MobileAds.initialize(this, initializationStatus ->
        {
            adView = findViewById(R.id.edView);
            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // The ad unit id comes from the instl string resource. Only onAdLoaded is overridden,
            // so a failed load leaves the field as it was.
            InterstitialAd.load(this, getString(R.string.instl), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override public void onAdLoaded(@NonNull InterstitialAd interstitialAd) { LetterPracticeActivity.this.interstitialAd = interstitialAd; }});
        });

        // Each id must resolve to a Button in layout e.
        Button e1v = findViewById(R.id.e1); Button e2v = findViewById(R.id.e2); Button e3v = findViewById(R.id.e3); Button e4v = findViewById(R.id.e4);
        Button e5v = findViewById(R.id.e5); Button e6v = findViewById(R.id.e6); Button e7v = findViewById(R.id.e7); Button e8v = findViewById(R.id.e8);
        Button e9v = findViewById(R.id.e9); Button e10v = findViewById(R.id.e10); Button e11v = findViewById(R.id.e11); Button e12v = findViewById(R.id.e12);
        Button e13v = findViewById(R.id.e13); Button e14v = findViewById(R.id.e14); Button e15v = findViewById(R.id.e15); Button e16v = findViewById(R.id.e16);
        Button e17v = findViewById(R.id.e17); Button e18v = findViewById(R.id.e18); Button e19v = findViewById(R.id.e19); Button e20v = findViewById(R.id.e20);
        Button e21v = findViewById(R.id.e21); Button e22v = findViewById(R.id.e22); Button e23v = findViewById(R.id.e23); Button e24v = findViewById(R.id.e24);
        // Every letter button gets this activity as its listener, so all their taps go to onClick.
        e1v.setOnClickListener(this); e2v.setOnClickListener(this); e3v.setOnClickListener(this); e4v.setOnClickListener(this);
        e5v.setOnClickListener(this); e6v.setOnClickListener(this); e7v.setOnClickListener(this); e8v.setOnClickListener(this);
        e9v.setOnClickListener(this); e10v.setOnClickListener(this); e11v.setOnClickListener(this); e12v.setOnClickListener(this);
        e13v.setOnClickListener(this); e14v.setOnClickListener(this); e15v.setOnClickListener(this); e16v.setOnClickListener(this);
        e17v.setOnClickListener(this); e18v.setOnClickListener(this); e19v.setOnClickListener(this); e20v.setOnClickListener(this);
        e21v.setOnClickListener(this); e22v.setOnClickListener(this); e23v.setOnClickListener(this); e24v.setOnClickListener(this);

    }

}
