/*
 * Volley error handler for a Login screen: it dismisses the given progress dialog, then shows the
 * error's text as a long toast.
 */
package com.lorvotro.rashedy;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LoginErrorListener implements Response.ErrorListener {
    public final Login loginActivity;
    public final ProgressDialog progressDialog;

    public LoginErrorListener(Login loginActivity, ProgressDialog dialog) {
        this.loginActivity = loginActivity;
        this.progressDialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed first so the dialog does not stay on screen after the failed request.
        progressDialog.dismiss();
        Toast.makeText(loginActivity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
