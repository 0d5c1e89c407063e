/*
 * A network ad that loads and then shows on an activity, each step reporting to its own listener
 * type.
 */
package com.unity3d.mediation.mediationadapter.ad;

import android.app.Activity;

public interface IMediationAd<L extends IMediationAdLoadListener, S extends IMediationAdShowListener> {
    void load(L listener);

    void show(Activity activity, S listener);

    String getAdSourceInstance();
}
