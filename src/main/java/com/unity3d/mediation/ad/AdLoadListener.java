/*
 * Caller-side outcome of one load; failures arrive through LoadResultHandler.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

/**
 * The caller's listener for one load. Both methods are called on the UI thread.
 */
public interface AdLoadListener {
    void onAdLoaded();

    void onFailedToLoad(LoadError loadError, String message);
}
