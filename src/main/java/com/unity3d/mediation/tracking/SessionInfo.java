/*
 * Makes one random UUID per instance and keeps it as the session id.
 */
package com.unity3d.mediation.tracking;

import java.util.UUID;

/**
 * The app session that diagnostic events are sent under: one id for the life of the tracker.
 */
public class SessionInfo {
    public final String sessionId = UUID.randomUUID().toString();
}
