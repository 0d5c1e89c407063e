/*
 * Lifecycle of one adapter's initialization, stored in AdNetworkAdapterWrapper.state.
 */
package com.unity3d.mediation;

/**
 * State of an ad network adapter. HeaderBiddingTokenProvider maps it by ordinal, so the order
 * stays: not initialized, initializing, initialized.
 */
public enum AdapterState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}
