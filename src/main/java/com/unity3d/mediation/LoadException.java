/*
 * Checked failure of a load step, carrying a LoadError alongside the message.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/**
 * A failed load. BaseAdUnit.onLoadFailed passes its loadError and message on to the listener.
 */
public class LoadException extends Exception {
    public final LoadError loadError;

    /**
     * The message becomes the Throwable message and is read back through getMessage.
     */
    public LoadException(LoadError loadError, String message) {
        super(message);
        this.loadError = loadError;
    }
}
