/*
 * Shows the activity_start layout and nothing else: no fields, listeners, saved state or
 * navigation.
 */
package com.lorvotro.rashedy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class start extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

    }
}
