// Stand-in for Unity's ad-event tracking service: a plain stand-in so that the SDK's code runs here.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Stand-in for Unity's ad-event tracking service: each event is logged here, in process, instead
 * of being sent.
 */
public class AdEventTrackingService implements AdEventTracker {

    private static void log(String event, String adUnitId, String requestId) {
        Logger.fine("Ad event " + event + " for ad unit " + adUnitId + ", request " + requestId);
    }

    @Override
    public void trackLoad(String sdkName, String adUnitId, String requestId, String installationId) {
        log("load", adUnitId, requestId);
    }

    @Override
    public void trackShow(String sdkName, String adUnitId, String requestId, String installationId) {
        log("show", adUnitId, requestId);
    }

    @Override
    public void trackWaterfallStarted(TrackingContext trackingData, String sdkName, String adUnitId,
                                      String waterfallAdUnitId, String installationId) {
        log("waterfall started", adUnitId, trackingData.getTrackingId());
    }

    @Override
    public void trackWaterfallFilled(String requestId, AdNetwork adNetwork, TrackingContext trackingData,
                                     String sdkName, String adUnitId, String waterfallAdUnitId,
                                     Enums.UsageType usageType, String installationId) {
        log("waterfall filled by " + adNetwork, adUnitId, requestId);
    }

    @Override
    public void trackWaterfallNotFilled(String requestId, AdNetwork adNetwork, TrackingContext trackingData,
                                        String sdkName, String adUnitId, String waterfallAdUnitId,
                                        Enums.UsageType usageType, String installationId) {
        log("waterfall not filled", adUnitId, requestId);
    }
}
