/*
 * Bridges an adapter's initialization result to both the wrapper's state and the tracking
 * listener.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.AdapterInitializationError;

/**
 * Given to an adapter's initialize: sets the wrapper's state from the result, then tells the
 * listener that tracks it. A failed adapter goes back to UNINITIALIZED.
 */
public class AdapterInitializationCallback {
    public final AdNetworkAdapterWrapper adapter;
    public final AdapterInitializationListener listener;

    public AdapterInitializationCallback(AdNetworkAdapterWrapper adapter, AdapterInitializationListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    public void onInitialized() {
        // The state is set before the listener runs, so anything the listener triggers already
        // sees INITIALIZED.
        adapter.state.set(AdapterState.INITIALIZED);
        listener.onInitialized();
    }

    public void onInitializationFailed(AdapterInitializationError error, String message) {
        // A failed adapter is left retryable rather than stuck in INITIALIZING.
        adapter.state.set(AdapterState.UNINITIALIZED);
        listener.onInitializationFailed(error, message);
    }
}
