/*
 * Load lifecycle of one ad unit; LoadResultHandler resets it to UNLOADED when a load fails.
 */
package com.unity3d.mediation;

public enum AdState {
    UNLOADED,
    LOADING,
    LOADED,
    SHOWING
}
