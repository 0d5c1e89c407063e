/*
 * Reports any failed request made for the stars activity with a single fixed Arabic connectivity
 * message.
 */
package com.lorvotro.rashedy;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Implementation of ErrorListener interface to handle network errors.
 */
public class NetworkErrorListener implements Response.ErrorListener {

    public final stars activity;

    /**
     * Constructor to pass the instance of the 'stars' activity.
     *
     * @param act The instance of the 'stars' activity.
     */
    public NetworkErrorListener(stars act) {
        this.activity = act;
    }

    /**
     * Method called when the network request fails.
     *
     * @param error The error encountered during the network request.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is never inspected, so timeouts, server errors and lost connectivity all
        // produce this same text, shown through the application context.
        String errorMessage = "الاتصال بالانترنت غير متوفر تحقق وحاول مرة أخرى";
        // Handle the network error by displaying a Toast
        Toast.makeText(activity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }
}
