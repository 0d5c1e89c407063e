/*
 * Runs a practice page of 24 sound buttons whose presses build a progress percentage that persists
 * between visits. onCreate restores progress from the "deb" preferences (key "i") and shows it,
 * starts an AdCountdownTimerAlt, and wires next/back navigation. It also loads banner and
 * interstitial ads once MobileAds is initialized, and registers the activity itself as the click
 * listener of buttons i1 to i24. onClick plays the raw sound matching the pressed button and adds
 * 2 to progress while it is below 100. It then refreshes the bar and label and saves both the
 * label text and the number back to "deb". When progress is exactly 100, it also shows a
 * completion toast and records the value under key "i" of the "a" preferences.
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

/**
 * Implements View.OnClickListener so a single onClick serves all 24 buttons, told apart by view
 * id.
 */
public class LetterShapingActivity2 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared by onCreate and onClick. It is restored from key "i" in onCreate, grows in steps of 2
     * in onClick, and is written back after every click.
     */
    public int progress = 0;
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextButton;
    public ImageView backButton;
    public AdView adView;
    /**
     * Null until the load callback in onCreate assigns it, and unchanged if loading fails.
     */
    public InterstitialAd interstitialAd;



    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // These are separate ifs rather than else-if, but each id matches only one branch. So a
        // click on one of the 24 buttons plays just its own sound.
        if (v.getId() == R.id.i1) {
            // Each click creates a new player, so rapid clicks overlap playback instead of
            // restarting one sound.
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i1);
            // Registered before start, so the player releases itself as soon as its sound ends.
            mp.setOnCompletionListener(MediaPlayer::release);
            // From an even value the guard stops growth at exactly 100: 98 becomes 100, and once
            // at 100 further clicks leave it there. From an odd saved value such as 99, one step
            // gives 101, which this check then blocks but which never equals 100.
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                // The bar is updated first, then the label is rebuilt by PercentTextAppender from
                // a new " % " builder. For example, progress 40 displays as " % 40".
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                // Sets the ceiling to 100, the same limit the guard above uses.
                progressBar.setMax(100);

            }
            // The sound plays whether or not progress moved, so a page already at 100 still
            // responds to clicks.
            mp.start();
        }
        // Same steps as i1, using raw sound i2.
        if (v.getId() == R.id.i2) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i2);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Each press adds 2, so one pass over all 24 buttons gives 48 points. Going from 0 to 100
        // takes 50 counted presses, which means repeating buttons or carrying progress over from
        // earlier visits.
        if (v.getId() == R.id.i3) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i3);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i4.
        if (v.getId() == R.id.i4) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i4);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i5. A new StringBuilder is made for every click, so label
        // text never builds up across clicks.
        if (v.getId() == R.id.i5) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i5);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i6) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i6);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i7.
        if (v.getId() == R.id.i7) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i7);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i8) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i8);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i9.
        if (v.getId() == R.id.i9) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i9);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i10.
        if (v.getId() == R.id.i10) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i10);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i11) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i11);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i12.
        if (v.getId() == R.id.i12) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i12);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i13) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i13);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i14.
        if (v.getId() == R.id.i14) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i14);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i15) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i15);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i16.
        if (v.getId() == R.id.i16) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i16);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i17) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i17);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i18.
        if (v.getId() == R.id.i18) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i18);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i19) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i19);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i20.
        if (v.getId() == R.id.i20) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i20);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i21) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i21);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Same steps, using raw sound i22.
        if (v.getId() == R.id.i22) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i22);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        if (v.getId() == R.id.i23) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i23);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // Last button, using raw sound i24. Control then falls through to the completion check and
        // save below, as it does for every button.
        if (v.getId() == R.id.i24) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.i24);
            mp.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {

                // تحديث قيمة التقدم وعرضها في الشريط
                progress = progress + 2;

                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", progressText);

                progressBar.setMax(100);

            }
            mp.start();
        }
        // An exact equality check, run after every click. Once progress sits at 100, each later
        // click shows the toast and writes the value again.
        if(progress==100)
        {
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();
            // A separate preferences file, "a", records completion apart from the "deb" values
            // saved below.
            SharedPreferences pr = getSharedPreferences("a",MODE_PRIVATE);
            SharedPreferences.Editor edit = pr.edit();
            edit.putInt("i",progress);
            // apply writes in the background, so the click handler does not wait on storage.
            edit.apply();
        }
        // Runs on every click whether or not progress changed, so the saved state always matches
        // what is on screen.
        SharedPreferences preferences = getSharedPreferences("deb", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the label exactly as displayed, for example " % 40", alongside the number under
        // "i".
        editor.putString("a", String.valueOf(progressText.getText()));
        // This is the same key onCreate reads back, which is how progress survives leaving and
        // reopening the page.
        editor.putInt("i", progress);
        editor.apply();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls that follow.
        setContentView(R.layout.i);
        setTitle("تشكيل الحروف بالكسرة 2");
// استخدام اللغة العربية في تطبيقك
        Locale locale = new Locale("ar");
        Configuration config = getResources().getConfiguration();
        LocaleHelper.applyLocale(config, locale, getResources(), config);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);
        // Started before progress is restored and before the ads are requested.
        new AdCountdownTimerAlt(this, 100000, 100000).start();

        // استرجاع قيمة التقدم المحفوظة
        SharedPreferences preferences = getSharedPreferences("deb", MODE_PRIVATE);

        // Returns 0 when nothing was saved yet; otherwise it continues from the last click's
        // value.
        progress = preferences.getInt("i", 0);
        // تعيين قيمة التقدم على شريط التقدم
        progressBar.setProgress(progress);
        // Shows the restored value through TextFormatter with the same " % " prefix and empty
        // suffix that onClick passes to PercentTextAppender.
        TextFormatter.setProgressText(" % ", progress, "", progressText);

        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);


        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LetterShapingActivity2.this, j.class);
                // Finishing after starting the next page keeps this page off the back stack.
                startActivity(intent);
                // قم بإغلاق الصفحة الحالية
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LetterShapingActivity2.this, h.class);
                // Same pattern as next: open the other page, then close this one.
                startActivity(intent);

                // قم بإغلاق الصفحة الحالية
                finish();
            }
        });

        // The banner lookup and both ad loads wait until initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // قم بإضافة إعلان في الصفحة
                adView = findViewById(R.id.adView);
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();
                // The same request object is reused for the interstitial load below.
                adView.loadAd(adRequest);
                InterstitialAd.load(LetterShapingActivity2.this,
                        getString(R.string.instl),
                        adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {

                        // Runs asynchronously, so the field can stay null for some time after
                        // onCreate.
                        interstitialAd = ad;
                    }
                });


            }
        });



        // Looked up by the same ids that onClick compares against. Each button must exist in
        // layout i, because a null result would fail at setOnClickListener below.
        Button i1 = findViewById(R.id.i1);
        Button i2 = findViewById(R.id.i2);
        Button i3 = findViewById(R.id.i3);
        Button i4 = findViewById(R.id.i4);
        Button i5 = findViewById(R.id.i5);
        Button i6 = findViewById(R.id.i6);
        Button i7 = findViewById(R.id.i7);
        Button i8 = findViewById(R.id.i8);
        Button i9 = findViewById(R.id.i9);
        Button i10 = findViewById(R.id.i10);
        Button i11 = findViewById(R.id.i11);
        Button i12 = findViewById(R.id.i12);
        Button i13 = findViewById(R.id.i13);
        Button i14 = findViewById(R.id.i14);
        Button i15 = findViewById(R.id.i15);
        Button i16 = findViewById(R.id.i16);
        Button i17 = findViewById(R.id.i17);
        Button i18 = findViewById(R.id.i18);
        Button i19 = findViewById(R.id.i19);
        Button i20 = findViewById(R.id.i20);
        Button i21 = findViewById(R.id.i21);
        Button i22 = findViewById(R.id.i22);
        Button i23 = findViewById(R.id.i23);
        Button i24 = findViewById(R.id.i24);
        // Registering this one activity as the listener routes all 24 buttons into onClick.
        i1.setOnClickListener(this);
        i2.setOnClickListener(this);
        i3.setOnClickListener(this);
        i4.setOnClickListener(this);
        i5.setOnClickListener(this);
        i6.setOnClickListener(this);
        i7.setOnClickListener(this);
        i8.setOnClickListener(this);
        i9.setOnClickListener(this);
        i10.setOnClickListener(this);
        i11.setOnClickListener(this);
        i12.setOnClickListener(this);
        i13.setOnClickListener(this);
        i14.setOnClickListener(this);
        i15.setOnClickListener(this);
        i16.setOnClickListener(this);
        i17.setOnClickListener(this);
        i18.setOnClickListener(this);
        i19.setOnClickListener(this);
        i20.setOnClickListener(this);
        i21.setOnClickListener(this);
        i22.setOnClickListener(this);
        i23.setOnClickListener(this);
        // The last registration. Until onCreate reaches here, button i24 does not respond to
        // clicks.
        i24.setOnClickListener(this);
    }

}
