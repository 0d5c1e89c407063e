/*
 * Immutable snapshot of device details taken by DeviceInfoProvider.getDeviceInfo.
 */
package com.unity3d.mediation.deviceinfo;

public class DeviceInfo {
    public final String make;
    public final String model;
    public final String osVersion;
    public final ConnectivityType connectivityType;
    /**
     * Build.VERSION.SDK_INT at capture time, for example 30 on an Android 11 device.
     */
    public final int apiLevel;

    public DeviceInfo(String make, String model, String osVersion, ConnectivityType connectivityType, int apiLevel) {
        this.make = make;
        this.model = model;
        this.osVersion = osVersion;
        this.connectivityType = connectivityType;
        this.apiLevel = apiLevel;
    }
}
