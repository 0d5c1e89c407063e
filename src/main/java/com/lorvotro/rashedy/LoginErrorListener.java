package com.lorvotro.rashedy;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error callback for the Login screen.
 */
public class LoginErrorListener implements Response.ErrorListener {
    public final Login loginActivity;

    public LoginErrorListener(Login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shows the error text for a long duration, using loginActivity as the toast context.
        Toast.makeText(loginActivity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
