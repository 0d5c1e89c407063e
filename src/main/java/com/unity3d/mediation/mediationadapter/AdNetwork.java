/*
 * Ad networks known to the SDK, each fixed to one proto name when the constant is built.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

public enum AdNetwork {
    UNITY(Enums.AdNetworkName.AD_NETWORK_NAME_UNITY),
    ADMOB(Enums.AdNetworkName.AD_NETWORK_NAME_ADMOB);

    /**
     * Set once per constant, so this mapping cannot change while the app runs.
     */
    private final Enums.AdNetworkName initializationName;

    AdNetwork(Enums.AdNetworkName initializationName) {
        this.initializationName = initializationName;
    }

    /**
     * The name that the initialization and configuration messages give this network.
     */
    public Enums.AdNetworkName asInitializationAdNetworkEnum() {
        return initializationName;
    }
}
