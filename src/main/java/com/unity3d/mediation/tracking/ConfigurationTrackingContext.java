/*
 * Answers TrackingContext with the instance id of a configuration response, so every event of one
 * load carries the same id.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

/**
 * Tracks a load under the instance id of the configuration it was built from.
 */
public class ConfigurationTrackingContext implements TrackingContext {
    /**
     * Must be non-null, because getTrackingId dereferences it.
     */
    public final Sdk.ConfigurationResponse configuration;

    public ConfigurationTrackingContext(Sdk.ConfigurationResponse configuration) {
        this.configuration = configuration;
    }

    @Override
    public String getTrackingId() {
        return configuration.getInstanceId();
    }
}
