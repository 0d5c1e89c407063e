/*
 * Receives a network ad's load outcome: loaded, or failed with an error and message.
 */
package com.unity3d.mediation.mediationadapter.ad;

import com.unity3d.mediation.errors.AdapterLoadError;

public interface IMediationAdLoadListener {
    void onLoaded();

    void onFailedToLoad(AdapterLoadError error, String message);
}
