/*
 * Network kind reported with the device info; NONE also covers connected networks other than wifi
 * and mobile.
 */
package com.unity3d.mediation.deviceinfo;

/**
 * DiagnosticEventTracker maps it by ordinal, so the order stays: cellular, wifi, then the rest.
 */
public enum ConnectivityType {
    CELLULAR,
    WIFI,
    NONE
}
