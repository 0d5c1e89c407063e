/*
 * Immutable description of one adapter: its network, plus the adapter and network SDK versions as
 * plain strings.
 */
package com.unity3d.mediation.mediationadapter;

public class AdapterInfo {
    public final AdNetwork adNetwork;
    public final String adapterVersion;
    public final String adNetworkSdkVersion;

    public AdapterInfo(AdNetwork adNetwork, String adapterVersion, String adNetworkSdkVersion) {
        this.adNetwork = adNetwork;
        this.adapterVersion = adapterVersion;
        this.adNetworkSdkVersion = adNetworkSdkVersion;
    }
}
