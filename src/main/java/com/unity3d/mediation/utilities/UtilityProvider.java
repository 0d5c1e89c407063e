/*
 * Static helpers: elapsed time from the realtime clock, wall-clock protobuf Timestamps, and the
 * AdNetwork matching a protobuf network name, whose adapter's versions come from
 * MediationAdaptersManager.
 */
package com.unity3d.mediation.utilities;

import android.os.SystemClock;

import com.google.protobuf.Timestamp;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterInfo;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/**
 * Helpers shared by the mediation classes: elapsed times, timestamps, and the ad network behind a
 * network name with its adapter's versions.
 */
public class UtilityProvider {

    /**
     * Milliseconds of elapsed realtime since startMs, itself an elapsed-realtime reading.
     */
    public static long elapsedSince(long startMs) {
        // elapsedRealtime ignores wall-clock changes and keeps counting through sleep, so startMs
        // must come from the same clock.
        return SystemClock.elapsedRealtime() - startMs;
    }

    public static Timestamp now() {
        long millis = System.currentTimeMillis();
        // Splits milliseconds into whole seconds and the leftover as nanos: 12345 ms gives 12 s
        // and 345000000 ns, and the largest leftover, 999000000, fits an int.
        return Timestamp.newBuilder().setSeconds(millis / 1000).setNanos((int) (millis % 1000) * 1000000).build();
    }

    /**
     * Null for a name that no AdNetwork carries.
     */
    public static AdNetwork adNetwork(Enums.AdNetworkName name) {
        // Linear scan; the first network whose initialization enum equals name wins.
        for (AdNetwork network : AdNetwork.values()) {
            if (network.asInitializationAdNetworkEnum() == name) {
                return network;
            }
        }
        return null;
    }

    public static String adapterVersion(Enums.AdNetworkName name) {
        // A name with no network gives null, and getInfoForAdNetwork then returns null without a
        // map lookup.
        AdapterInfo info = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(adNetwork(name));
        return info == null ? null : info.adapterVersion;
    }

    public static String adNetworkSdkVersion(Enums.AdNetworkName name) {
        AdapterInfo info = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(adNetwork(name));
        return info == null ? null : info.adNetworkSdkVersion;
    }
}
