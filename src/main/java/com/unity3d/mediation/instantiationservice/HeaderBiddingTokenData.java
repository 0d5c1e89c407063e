/*
 * Immutable record, one per network, that AdLoadTask takes from the token service. It passes the
 * list both to the configuration build and to the waterfall request.
 */
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.util.Map;

/**
 * One network's header-bidding token, with what the configuration request sends along with it.
 */
public class HeaderBiddingTokenData {
    public final Enums.AdNetworkName adNetworkName;
    public final String token;
    public final Map<String, String> initParameters;
    /**
     * The adapter and network SDK versions are carried exactly as given; no format check is made.
     */
    public final String adapterVersion;
    public final String adNetworkSdkVersion;

    public HeaderBiddingTokenData(Enums.AdNetworkName adNetworkName, String token,
                                  Map<String, String> initParameters, String adapterVersion,
                                  String adNetworkSdkVersion) {
        this.adNetworkName = adNetworkName;
        this.token = token;
        this.initParameters = initParameters;
        this.adapterVersion = adapterVersion;
        this.adNetworkSdkVersion = adNetworkSdkVersion;
    }
}
