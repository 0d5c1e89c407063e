/*
 * Shared by AdLoadTask and the waterfall, so that either one can end a load for the same unit and
 * listener. It also carries that load's configuration.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

/**
 * The context of one load: the ad unit, the configuration it was given and the caller's listener.
 */
public class LoadResultHandler {
    public final BaseAdUnit adUnit;
    public final AdLoadListener loadListener;
    /**
     * Set by AdLoadTask once the configuration is built.
     */
    public Sdk.ConfigurationResponse configuration;

    public LoadResultHandler(BaseAdUnit adUnit, AdLoadListener loadListener) {
        this.adUnit = adUnit;
        this.loadListener = loadListener;
    }

    /**
     * Ends the load: the unit goes back to UNLOADED, so it can load again, and the listener hears of
     * the failure on the UI thread.
     */
    public void onLoadFailed(final LoadException error) {
        // The state is reset on the calling thread before the listener is told on the UI thread,
        // so a retry started from inside the listener already finds the unit UNLOADED.
        adUnit.stateHolder.setAdState(AdState.UNLOADED);
        adUnit.activity.runOnUiThread(() -> BaseAdUnit.onLoadFailed(loadListener, error));
    }
}
