/*
 * Receives one waterfall run's result by request id: the ad of type A with its line item response,
 * or a notice that none is available.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Told the end of one waterfall run: the first line item that filled, or that none did.
 */
public interface WaterfallListener<A> {
    void onWaterfallAdAvailable(A waterfallAd, String requestId, AdNetwork adNetwork,
                                WaterfallAdResponse response, Enums.UsageType usageType);

    void onWaterfallAdNotAvailable(String requestId, AdNetwork adNetwork, Enums.UsageType usageType);
}
