/*
 * Why an adapter's initialization failed; passed to
 * AdapterInitializationCallback.onInitializationFailed.
 */
package com.unity3d.mediation.errors;

public enum AdapterInitializationError {
    ADAPTER_NOT_FOUND,
    AD_NETWORK_INITIALIZATION_FAILED
}
