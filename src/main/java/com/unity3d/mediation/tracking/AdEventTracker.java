/*
 * Declares tracking calls for an ad unit: one per load and one per show, each keyed by request id,
 * and three for a waterfall run, which report its start and its filled or not-filled outcome with
 * the network and usage type.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Tracks the loads, shows and waterfall runs of ad units.
 */
public interface AdEventTracker {
    void trackLoad(String sdkName, String adUnitId, String requestId, String installationId);

    void trackShow(String sdkName, String adUnitId, String requestId, String installationId);

    /**
     * The start takes no request id; the TrackingContext supplies the id that the run's events are
     * tracked under.
     */
    void trackWaterfallStarted(TrackingContext trackingData, String sdkName, String adUnitId,
                               String waterfallAdUnitId, String installationId);

    void trackWaterfallFilled(String requestId, AdNetwork adNetwork, TrackingContext trackingData,
                              String sdkName, String adUnitId, String waterfallAdUnitId,
                              Enums.UsageType usageType, String installationId);

    void trackWaterfallNotFilled(String requestId, AdNetwork adNetwork, TrackingContext trackingData,
                                 String sdkName, String adUnitId, String waterfallAdUnitId,
                                 Enums.UsageType usageType, String installationId);
}
