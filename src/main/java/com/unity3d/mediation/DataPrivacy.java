/*
 * Reads back every privacy entry the app stored, as one map.
 */
package com.unity3d.mediation;

import android.content.Context;

import java.util.Map;

/**
 * The user's privacy choices, as the app stored them in the "com.unity3d.mediation.privacy"
 * preferences. Adapters get them with their configuration.
 */
public class DataPrivacy {
    public static final String PREFERENCES = "com.unity3d.mediation.privacy";

    /**
     * Returns all the keys in the preferences file, or an empty map when nothing was stored.
     */
    public static Map<String, ?> getPrivacySettings(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getAll();
    }
}
