/*
 * Static front over one java.util.logging logger; at the default INFO level, fine messages are
 * dropped unless the level is set lower.
 */
package com.unity3d.mediation.logger;

import java.util.logging.Level;

/**
 * The SDK's log, written through java.util.logging under the name "UnityMediation".
 */
public final class Logger {
    public static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("UnityMediation");

    private Logger() {
    }

    public static void fine(String message) {
        LOG.fine(message);
    }

    public static void info(String message) {
        LOG.info(message);
    }

    public static void warning(String message) {
        LOG.warning(message);
    }

    /**
     * Only severe takes a Throwable, so it is the only call whose stack trace the handlers can
     * print.
     */
    public static void severe(String message, Throwable error) {
        LOG.log(Level.SEVERE, message, error);
    }
}
