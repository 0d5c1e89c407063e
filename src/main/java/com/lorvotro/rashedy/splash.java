/*
 * Shows a splash layout for 4000 ms, then opens Login if the "user" preferences hold no non-empty
 * "na" string, or Main if they do, and finishes itself either way.
 */
package com.lorvotro.rashedy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A missing key returns the "" default, so it counts the same as a stored empty
                // string.
                if (getSharedPreferences("user", MODE_PRIVATE).getString("na", "").isEmpty()) {
                    startActivity(new Intent(splash.this, Login.class));
                    finish();
                    return;
                }
                startActivity(new Intent(splash.this, Main.class));
                finish();
            }
        }, 4000);
    }
}
