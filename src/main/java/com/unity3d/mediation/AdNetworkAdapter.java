/*
 * Declares what the initializer and token provider need from an adapter: its init parameters,
 * state, network name and a timed token fetch.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import java.util.Map;

public interface AdNetworkAdapter {

    Map<String, String> getInitParameters();

    AdapterState getState();

    Enums.AdNetworkName getAdNetworkName();

    void fetchHeaderBiddingToken(IHeaderBiddingTokenFetchListener listener, long timeout);

}
