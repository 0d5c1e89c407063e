/*
 * Gathers device, app and SDK details on demand. Nothing is cached, so each call reflects the
 * state at that moment. Only connectivity can change between calls, because the Build fields and
 * the package version are fixed while the app runs.
 */
package com.unity3d.mediation.deviceinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Reads what the trackers and impression data tell about the device, the app and this SDK.
 */
public class DeviceInfoProvider {
    public static final String SDK_VERSION = "1.0.0";
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, and when it fails null is passed on to the
            // caller.
            return null;
        }
    }

    public DeviceInfo getDeviceInfo() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which leaves connectivity
        // at NONE.
        NetworkInfo network = manager.getActiveNetworkInfo();
        ConnectivityType connectivity = ConnectivityType.NONE;
        if (network != null && network.isConnected()) {
            // Only wifi and mobile are told apart, so a connected ethernet network, for example,
            // reports NONE just like being offline.
            connectivity = network.getType() == ConnectivityManager.TYPE_WIFI ? ConnectivityType.WIFI
                : network.getType() == ConnectivityManager.TYPE_MOBILE ? ConnectivityType.CELLULAR
                : ConnectivityType.NONE;
        }
        return new DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, connectivity,
            Build.VERSION.SDK_INT);
    }

    /**
     * True inside an app built with the Unity engine, whose player class is then on the class path.
     */
    public boolean isMadeWithUnity() {
        try {
            // Only the class's presence is checked; no instance of it is created.
            Class.forName("com.unity3d.player.UnityPlayer");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
