/*
 * Handles the server's reply to a login request. It always closes the progress dialog and echoes
 * the raw reply. Only an exact, case-sensitive "Success" stores the user name and opens Main.
 */
package com.lorvotro.rashedy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;

public  class LoginResponseListener implements Response.Listener<String> {
    public final Login loginActivity;
    public final ProgressDialog progressDialog;
    public final String userName;

    public LoginResponseListener(Login activity, ProgressDialog dialog, String username) {
        this.loginActivity = activity;
        this.progressDialog = dialog;
        this.userName = username;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is dismissed first, so it closes whatever the reply says.
        progressDialog.dismiss();

        // The raw reply is shown before the check, so on a refusal the server's own text is what
        // the user sees.
        Toast.makeText(loginActivity, response, Toast.LENGTH_LONG).show();
        // Any other reply is the server's refusal: the name is not saved and Main is not opened.
        if (!response.equals("Success")) return;
        Toast.makeText(loginActivity, "تم تسجيل الدخول بنجاح ", Toast.LENGTH_SHORT).show();
        Intent mainIntent = new Intent(loginActivity, Main.class);

        SharedPreferences shar = loginActivity.getSharedPreferences("user",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor myedit = shar.edit();
        // Saved under key "na" in the private "user" preferences. apply() writes in the
        // background, so the write is not awaited before Main starts.
        myedit.putString("na", userName);
        myedit.apply();

        // Nothing here finishes the login activity, so it stays on the back stack beneath Main.
        loginActivity.startActivity(mainIntent);
    }
}
