/*
 * Receives the notice that a network ad has been shown.
 */
package com.unity3d.mediation.mediationadapter.ad;

public interface IMediationAdShowListener {
    void onShown();
}
