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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

/**
 * Page with fifteen sound buttons. Each press plays its own clip and adds 2 to progress, up to
 * 100. Starting from 0, 50 presses fill the page.
 */
public class PageActivity extends AppCompatActivity implements View.OnClickListener {
    public AdView adView;
    public ProgressBar progressBar;
    public TextView percentText;
    /**
     * Moves only in steps of 2 from 0, so it stays even and lands exactly on 100. For example, 98
     * + 2 = 100, and after that the guard below stops any further increase.
     */
    public int progress = 0;
    public ImageView nextButton;
    public ImageView backButton;
    /**
     * Null until the interstitial load callback in onCreate assigns it, so anything reading it has
     * to check for null first.
     */
    public InterstitialAd interstitialAd;

    /**
     * The lint check warns about resource IDs used as constants. Here the IDs are only compared
     * with == in if statements, which still works when the IDs are not final.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // بناءً على ID الزر المضغوط، قم بتنفيذ الإجراء المناسب
        if (view.getId() == R.id.r1) {
            // The same steps repeat for r2 to r15; only the view ID and the raw clip differ, so a
            // change here must be copied to all fifteen blocks. A new player is created on every
            // press, even at 100, so the sound always plays.
            MediaPlayer mp1 = MediaPlayer.create(this, R.raw.r1);
            mp1.setOnCompletionListener(MediaPlayer::release);
            // Once progress reaches 100 this guard holds it there. Because every step is even, it
            // never goes past 100.
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                // Max is set after the progress. The default maximum of a ProgressBar is also 100,
                // so the value is not clamped before this line.
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp1.start();
        }

        if (view.getId() == R.id.r2) {
            MediaPlayer mp2 = MediaPlayer.create(this, R.raw.r2);
            mp2.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp2.start();
        }
        if (view.getId() == R.id.r3) {
            MediaPlayer mp3 = MediaPlayer.create(this, R.raw.r3);
            mp3.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp3.start();
        }

        if (view.getId() == R.id.r4) {
            MediaPlayer mp4 = MediaPlayer.create(this, R.raw.r4);
            mp4.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp4.start();
        }
        if (view.getId() == R.id.r5) {
            MediaPlayer mp5 = MediaPlayer.create(this, R.raw.r5);
            mp5.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp5.start();
        }

        if (view.getId() == R.id.r6) {
            MediaPlayer mp6 = MediaPlayer.create(this, R.raw.r6);
            mp6.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp6.start();
        }
        if (view.getId() == R.id.r7) {
            MediaPlayer mp7 = MediaPlayer.create(this, R.raw.r7);
            mp7.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp7.start();
        }

        if (view.getId() == R.id.r8) {
            MediaPlayer mp8 = MediaPlayer.create(this, R.raw.r8);
            mp8.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp8.start();
        }
        if (view.getId() == R.id.r9) {
            MediaPlayer mp9 = MediaPlayer.create(this, R.raw.r9);
            mp9.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp9.start();
        }

        if (view.getId() == R.id.r10) {
            MediaPlayer mp10 = MediaPlayer.create(this, R.raw.r10);
            mp10.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp10.start();
        }
        if (view.getId() == R.id.r11) {
            MediaPlayer mp11 = MediaPlayer.create(this, R.raw.r11);
            mp11.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp11.start();
        }


        if (view.getId() == R.id.r12) {
            MediaPlayer mp12 = MediaPlayer.create(this, R.raw.r12);
            mp12.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp12.start();
        }

        if (view.getId() == R.id.r13) {
            MediaPlayer mp13 = MediaPlayer.create(this, R.raw.r13);
            mp13.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp13.start();
        }
        if (view.getId() == R.id.r14) {
            MediaPlayer mp14 = MediaPlayer.create(this, R.raw.r14);
            mp14.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp14.start();
        }

        if (view.getId() == R.id.r15) {
            MediaPlayer mp15 = MediaPlayer.create(this, R.raw.r15);
            mp15.setOnCompletionListener(MediaPlayer::release);
            if (progress < 100) {
                progress += 2; // زيادة التقدم بنسبة 2%
                progressBar.setProgress(progress);
                PercentTextAppender.appendPercentText(new StringBuilder(" % "), progress, "", percentText);
                progressBar.setMax(100); // يمكنك التأكد من تحديد أقصى حد للتقدم إذا كان مختلفًا
            }
            mp15.start();
        }

        // Checked after the increments, so the press that reaches 100 shows the toast straight
        // away. Progress then stays at 100, so every later press shows the toast again and
        // rewrites the "a" file.
        if(progress == 100){
            Toast.makeText(this, "تم اكمال الصفحة بنسبة 100% ", Toast.LENGTH_SHORT).show();
            // The "a" file gets key "r" only once the page is complete. It is kept apart from the
            // "deb" file, which follows every step.
            SharedPreferences preferences = getSharedPreferences("a", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("r", progress);
            editor.apply();
        }

        // Written on every press, even when progress did not change. onCreate reads key "r" from
        // this file to restore the bar.
        SharedPreferences preferences = getSharedPreferences("deb", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("a", percentText.getText().toString());
        editor.putInt("r", progress);
        editor.apply();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold progressBar, textView4, next, back, adView and r1 to r15. Each one
        // is looked up without a null check.
        setContentView(R.layout.r);

        setTitle("مد الحروف المكسورة بالياء 2");          // استعادة اللغة العربية لمواصلة العمل داخل التطبيق
        Locale locale = new Locale("ar");
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        LocaleHelper.applyLocale(config, locale, res, config);

        // الحصول على مرجع لشريط التقدم و TextView لعرض النسبة
        progressBar = findViewById(R.id.progressBar);
        // Both views are assigned before the click listeners are attached below, because onClick
        // uses them.
        percentText = findViewById(R.id.textView4);

        // بدء المؤقت الخاص بعرض الإعلانات
        new AdActivityTimer(this, 100000, 100000).start();

        // Same file and key that onClick writes. A first visit finds no entry and gets 0.
        SharedPreferences prefs = getSharedPreferences("deb", MODE_PRIVATE);
        int savedProgress = prefs.getInt("r", 0); // Default to 0 if no record exists
        progress = savedProgress;
        progressBar.setProgress(savedProgress);
        TextFormatter.setProgressText(" % ", savedProgress, "",percentText);
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back);

        // عند الضغط على زر "التالي"، الانتقال إلى الصفحة التالية
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish() after startActivity removes this page from the back stack, so
                // the system back key does not return here.
                Intent intent = new Intent(PageActivity.this, s.class);
                startActivity(intent);
                finish();

            }
        });

        // عند الضغط على زر "رجوع"، الانتقال إلى الصفحة السابقة
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the next button: the previous page opens and this page closes.
                Intent intent = new Intent(PageActivity.this, q.class);

                startActivity(intent);
                finish();
            }
        });

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Looked up inside the callback, so adView stays null until this callback runs.
                adView = findViewById(R.id.adView);

                // Create ad request.
                // One request object is used for both the banner load and the interstitial load.
                AdRequest adRequest = new AdRequest.Builder().build();

                // Start loading ads here...
                adView.loadAd(adRequest);

                // Load the interstitial ad
                InterstitialAd.load(PageActivity.this, getString(R.string.instl), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                // From here on, null checks on interstitialAd
                                // see a value.
                                interstitialAd = ad;
                                // The ad was successfully loaded. Now you can show the ad.

                            }
                        });



            }
        });

        Button r1 = findViewById(R.id.r1);
        Button r2 = findViewById(R.id.r2);
        Button r3 = findViewById(R.id.r3);
        Button r4 = findViewById(R.id.r4);
        Button r5 = findViewById(R.id.r5);
        Button r6 = findViewById(R.id.r6);
        Button r7 = findViewById(R.id.r7);
        Button r8 = findViewById(R.id.r8);
        Button r9 = findViewById(R.id.r9);
        Button r10 = findViewById(R.id.r10);
        Button r11 = findViewById(R.id.r11);
        Button r12 = findViewById(R.id.r12);
        Button r13 = findViewById(R.id.r13);
        Button r14 = findViewById(R.id.r14);
        Button r15 = findViewById(R.id.r15);

        // All fifteen buttons share this activity as their listener, and onClick tells them apart
        // by view ID. The buttons are registered before onCreate returns, so no press reaches
        // onClick before progressBar and percentText are set.
        r1.setOnClickListener(this);
        r2.setOnClickListener(this);
        r3.setOnClickListener(this);
        r4.setOnClickListener(this);
        r5.setOnClickListener(this);
        r6.setOnClickListener(this);
        r7.setOnClickListener(this);
        r8.setOnClickListener(this);
        r9.setOnClickListener(this);
        r10.setOnClickListener(this);
        r11.setOnClickListener(this);
        r12.setOnClickListener(this);
        r13.setOnClickListener(this);
        r14.setOnClickListener(this);
        r15.setOnClickListener(this);

    }

}
