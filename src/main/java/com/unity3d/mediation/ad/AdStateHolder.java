/*
 * Keeps one unit's AdState in an AtomicReference, so every thread sees the latest value.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.AdState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The load state of one ad unit, UNLOADED at first.
 */
public class AdStateHolder {
    public final String adUnitId;
    public final AtomicReference<AdState> adState = new AtomicReference<>(AdState.UNLOADED);

    public AdStateHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This is a plain set with no transition check, so any state may follow any other.
     */
    public void setAdState(AdState state) {
        adState.set(state);
    }
}
