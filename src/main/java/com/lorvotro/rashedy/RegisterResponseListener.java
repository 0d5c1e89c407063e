/*
 * Handles a successful registration reply from Volley. It closes the progress dialog, shows the
 * server reply and a fixed Arabic notice as long toasts, and stores 1 under "ch" in the "CH"
 * preferences. It then opens stars and finishes the registering activity.
 */
package com.lorvotro.rashedy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;

public class RegisterResponseListener implements Response.Listener<String> {

    public final regester registerActivity;
    public final ProgressDialog progressDialog;

    public RegisterResponseListener(regester registerActivity, ProgressDialog progressDialog) {
        this.registerActivity = registerActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed first, so the dialog does not stay up over the activity that is about to
        // finish.
        progressDialog.dismiss();
        Toast.makeText(registerActivity, response, Toast.LENGTH_LONG).show();
        // A fixed Arabic notice follows the server's reply; both are long toasts, so the second is
        // displayed after the first.
        Toast.makeText(registerActivity, "ستصلك الشهادة عبر البريد الالكتروني خلال فترة زمنية اقصاها ساعة واحدة", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(registerActivity, stars.class);

        // 1 marks success in the same "CH"/"ch" slot that the error listener resets to 0.
        int chValue = 1;
        SharedPreferences pref = registerActivity.getSharedPreferences("CH", Context.MODE_PRIVATE); // 0 for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("ch", chValue); // Storing the integer
        editor.apply(); // Applying changes

        // The intent is built before the preference write but started only after it. finish then
        // removes the registration screen from the back stack.
        registerActivity.startActivity(intent);
        registerActivity.finish();
    }
}
