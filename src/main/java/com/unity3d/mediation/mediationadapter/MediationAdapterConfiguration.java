/*
 * Carries the two maps an adapter is initialized with; the constructor stores the given references
 * without copying them, so either may be null.
 */
package com.unity3d.mediation.mediationadapter;

import java.util.Map;

/**
 * What an adapter initializes with: the network's placements and the user's privacy settings.
 */
public class MediationAdapterConfiguration {
    public final Map<String, String> initParameters;
    public final Map<String, ?> privacySettings;

    public MediationAdapterConfiguration(Map<String, String> initParameters, Map<String, ?> privacySettings) {
        this.initParameters = initParameters;
        this.privacySettings = privacySettings;
    }
}
