/*
 * When a Volley request fails, stores 0 under "ch" in the "CH" preferences and shows the error
 * text as a long toast.
 */
package com.lorvotro.rashedy;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RegisterErrorListener implements Response.ErrorListener {

    public final regester activity;

    public RegisterErrorListener(regester activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Zero marks the request as not completed. The success listener writes 1 to the same key,
        // so whichever outcome came last is what stays stored.
        int chValue = 0;
        SharedPreferences pref = activity.getSharedPreferences("CH", Context.MODE_PRIVATE); // 0 for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("ch", chValue); // Storing the integer
        editor.apply(); // Applying changes
        // Shows the VolleyError's toString text directly to the user.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
