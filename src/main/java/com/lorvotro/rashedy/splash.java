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
        // After 4000 ms this routes by the "na" entry in the "user" preferences. When it is
        // missing or empty the user goes to Login; otherwise to Main. Both paths call finish(), so
        // Back never returns to the splash.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (splash.this.getSharedPreferences("user", 0).getString("na", "").isEmpty()) {
                    Intent intent = new Intent(splash.this, Login.class);
                    splash.this.startActivity(intent);
                    splash.this.finish();
                    return;
                }
                Intent intent2 = new Intent(splash.this, Main.class);
                splash.this.startActivity(intent2);
                splash.this.finish();
            }
        }, 4000);
    }
}
