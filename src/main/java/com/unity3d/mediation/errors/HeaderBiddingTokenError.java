/*
 * Why a network gave no header-bidding token: its init failed, is still running, or produced none.
 */
package com.unity3d.mediation.errors;

public enum HeaderBiddingTokenError {
    AD_NETWORK_FAILED_TO_INITIALIZE,
    AD_NETWORK_INITIALIZING,
    NO_TOKEN
}
