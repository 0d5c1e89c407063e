/*
 * Failure reasons handed to AdLoadListener.onFailedToLoad through a LoadException.
 */
package com.unity3d.mediation.errors;

public enum LoadError {
    INVALID_AD_UNIT,
    NO_FILL
}
