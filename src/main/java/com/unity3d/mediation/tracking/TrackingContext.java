/*
 * Lets each event source choose the id that its load events are tracked under.
 */
package com.unity3d.mediation.tracking;

public interface TrackingContext {
    /**
     * Sent as the configuration instance id of the load's events.
     */
    String getTrackingId();
}
