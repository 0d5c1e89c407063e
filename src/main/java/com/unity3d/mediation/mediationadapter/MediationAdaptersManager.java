/*
 * Holds one process-wide registry of adapter wrappers keyed by ad network: register fills it, and
 * lookups return null for a network with no wrapper.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.AdNetworkAdapterWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The adapters that the app includes, one per ad network. The waterfall loads through them and the
 * trackers read their versions here.
 */
public enum MediationAdaptersManager {
    INSTANCE;

    /**
     * ConcurrentHashMap rejects null keys, which is why getAdapter checks network for null before
     * calling get.
     */
    private final Map<AdNetwork, AdNetworkAdapterWrapper> adapters = new ConcurrentHashMap<>();

    public void register(AdNetworkAdapterWrapper adapter) {
        // A later wrapper for the same network replaces the earlier one.
        adapters.put(adapter.adNetwork, adapter);
    }

    /**
     * Null when no adapter for the network is included.
     */
    public AdNetworkAdapterWrapper getAdapter(AdNetwork network) {
        return network == null ? null : adapters.get(network);
    }

    public AdapterInfo getInfoForAdNetwork(AdNetwork network) {
        AdNetworkAdapterWrapper adapter = getAdapter(network);
        if (adapter == null) {
            return null;
        }
        // Builds a new AdapterInfo on every call.
        return new AdapterInfo(network, adapter.mediationAdapter.getAdapterVersion(),
            adapter.mediationAdapter.getAdNetworkSdkVersion());
    }
}
