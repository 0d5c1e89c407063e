/*
 * Reports to the MediationTracker how one adapter's initialization ended. Each report carries the
 * initialization id, the network name and its placements. AdapterInitializationCallback calls this
 * listener after it has updated the adapter's state.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.tracking.MediationTracker;
import com.unity3d.mediation.utilities.UtilityProvider;

import java.util.Map;

/**
 * Tracks how one adapter's initialization ended and how long it took from this listener's creation.
 */
public class AdapterInitializationListener {
    /**
     * Passed in the ad unit slot of both reports, because initialization belongs to no single
     * load.
     */
    private static final String NO_AD_UNIT = "00000000-0000-0000-0000-000000000000";
    public final String initializationId;
    public final Map<String, String> networkPlacements;
    public final AdNetworkAdapter adapter;
    public final MediationTracker tracker;
    /**
     * elapsedRealtime keeps counting through deep sleep and does not jump when the wall clock
     * changes, so the reported duration is not distorted by either.
     */
    public final long startTs = SystemClock.elapsedRealtime();

    public AdapterInitializationListener(String initializationId, Map<String, String> networkPlacements,
                                         AdNetworkAdapter adapter, MediationTracker tracker) {
        this.initializationId = initializationId;
        this.networkPlacements = networkPlacements;
        this.adapter = adapter;
        this.tracker = tracker;
    }

    public void onInitialized() {
        // The network name is read from the adapter when the report is sent, not when the listener
        // was built.
        tracker.reportAdapterInitSuccess(initializationId, NO_AD_UNIT,
            UtilityProvider.adNetwork(adapter.getAdNetworkName()), networkPlacements,
            UtilityProvider.elapsedSince(startTs));
    }

    /**
     * A failure report adds the adapter's message and error to the same fields that a success
     * report sends.
     */
    public void onInitializationFailed(AdapterInitializationError error, String message) {
        tracker.reportAdapterInitFailed(initializationId, NO_AD_UNIT,
            UtilityProvider.adNetwork(adapter.getAdNetworkName()), networkPlacements,
            UtilityProvider.elapsedSince(startTs), message, error);
    }
}
