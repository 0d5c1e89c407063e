/*
 * Reason passed to AdShowListener.onFailedToShow; only an unloaded ad is covered.
 */
package com.unity3d.mediation.errors;

public enum ShowError {
    AD_NOT_LOADED
}
