/*
 * Load failure reported by an adapter; its only case is that the network had no ad.
 */
package com.unity3d.mediation.errors;

public enum AdapterLoadError {
    NO_FILL
}
