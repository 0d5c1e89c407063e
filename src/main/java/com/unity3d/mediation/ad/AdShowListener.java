/*
 * Caller-side callback for a show that could not happen, such as AD_NOT_LOADED.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.ShowError;

public interface AdShowListener {
    void onFailedToShow(ShowError error, String message);
}
