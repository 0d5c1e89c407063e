/*
 * Pairs a waterfall request id with a list of header bidding token data, storing both references
 * as given.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.HeaderBiddingTokenData;

import java.util.List;

public class WaterfallRequest {
    public final String requestId;
    public final List<HeaderBiddingTokenData> tokens;

    public WaterfallRequest(String requestId, List<HeaderBiddingTokenData> tokens) {
        this.requestId = requestId;
        this.tokens = tokens;
    }
}
