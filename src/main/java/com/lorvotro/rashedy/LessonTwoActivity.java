/*
 * Sets up the second lesson screen in the same order as the first. It sets the oo layout and an
 * Arabic title, passes an Arabic Locale to LocaleHelper, and starts a LessonCountdownTimer with
 * 100000 ms length and interval. It then shows the progress stored under key oo in the deb
 * preferences on the bar and the text. The next image opens MeemIdghamLessonActivity and the back
 * image returns to LessonOneActivity, finishing this screen in both cases. This class makes no ad
 * request, and the timer chain it starts shows only toasts.
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class LessonTwoActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView nextImage, backImage;
    public static final int defaultValue = 0;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oo);
        AdView banner = findViewById(R.id.adView);
        setTitle("النون الساكنة والتنوين الاخفاء");

        Locale newLocale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleHelper.applyLocale(configuration, newLocale, resources, configuration);


        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.textView4);

        // This timer is not kept in a field. It runs its full chain, about 1100 s, unless this
        // activity is destroyed first, which cancels it.
        new LessonCountdownTimer(this, 100000, 100000).start();

        SharedPreferences sp = getSharedPreferences("deb", MODE_PRIVATE);
        // Read with a default of 0, so a lesson with nothing saved shows an empty bar and 0 in the
        // text.
        int savedProgress = sp.getInt("oo", 0);

        progressBar.setProgress(savedProgress);

        // Uses the same helper and suffix string as the first lesson, so both screens format
        // progress the same way.
        TextFormatter.setProgressText(" % ", savedProgress, "", progressText);

        nextImage = findViewById(R.id.next);
        backImage = findViewById(R.id.back);

        nextImage.setOnClickListener(v -> {
            // Finishing after the start keeps this screen from being returned to with Back from
            // the next lesson.
            Intent intent = new Intent(LessonTwoActivity.this, MeemIdghamLessonActivity.class);
            startActivity(intent);
            finish();
        });

        backImage.setOnClickListener(v -> {
            // Opens a new LessonOneActivity rather than returning to an earlier one, since that
            // screen finished itself when it opened this lesson; this screen then finishes too.
            Intent intent = new Intent(LessonTwoActivity.this, LessonOneActivity.class);
            startActivity(intent);
            finish();
        });

        Button oo1Button = findViewById(R.id.oo1);
        Button oo2Button = findViewById(R.id.oo2);
        Button oo3Button = findViewById(R.id.oo3);
        Button oo4Button = findViewById(R.id.oo4);
        Button oo5Button = findViewById(R.id.oo5);
        Button oo6Button = findViewById(R.id.oo6);
        Button oo7Button = findViewById(R.id.oo7);
        Button oo8Button = findViewById(R.id.oo8);
        Button oo9Button = findViewById(R.id.oo9);
        Button oo10Button = findViewById(R.id.oo10);
        Button oo11Button = findViewById(R.id.oo11);
        Button oo12Button = findViewById(R.id.oo12);
        Button oo13Button = findViewById(R.id.oo13);
        Button oo14Button = findViewById(R.id.oo14);
        Button oo15Button = findViewById(R.id.oo15);
        Button oo16Button = findViewById(R.id.oo16);
        Button oo17Button = findViewById(R.id.oo17);
        Button oo18Button = findViewById(R.id.oo18);
        Button oo19Button = findViewById(R.id.oo19);
        Button oo20Button = findViewById(R.id.oo20);
        Button oo21Button = findViewById(R.id.oo21);
        Button oo22Button = findViewById(R.id.oo22);
        Button oo23Button = findViewById(R.id.oo23);
        Button oo24Button = findViewById(R.id.oo24);


    }
}
