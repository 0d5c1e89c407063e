/*
 * Defines how adapters are registered for header bidding, how tokens are gathered for one ad unit
 * request, and how long gathering may wait.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.HeaderBiddingTokenData;

import java.util.ArrayList;

/**
 * Used to store, log, provide, and gather HeaderBiddingTokens.
 */
public interface HeaderBiddingTokenService {

    void registerAdapter(String alias, AdNetworkAdapter adapter);

    ArrayList<HeaderBiddingTokenData> collectTokens(
        String adUnitId, String requestId);

    void setTimeout(long timeoutMs);
}
