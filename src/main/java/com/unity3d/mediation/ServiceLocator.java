/*
 * Builds the SDK's shared services in dependency order. Device info feeds the diagnostic tracker,
 * and the token provider, the initializer and the waterfall loader all report to that tracker. The
 * HTTP client, configuration provider and waterfall service come from outside; everything else is
 * built here.
 */
package com.unity3d.mediation;

import android.content.Context;

import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.tracking.AdEventTracker;
import com.unity3d.mediation.tracking.AdEventTrackingService;
import com.unity3d.mediation.tracking.DiagnosticEventTracker;
import com.unity3d.mediation.tracking.HttpClient;
import com.unity3d.mediation.tracking.MediationTracker;
import com.unity3d.mediation.tracking.SessionInfo;
import com.unity3d.mediation.utilities.UtilityProvider;
import com.unity3d.mediation.waterfallservice.WaterfallService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds and holds the SDK's parts once, for the ad units to take. The app sets instance to a
 * ServiceLocator before it creates an ad unit.
 */
public class ServiceLocator {
    /**
     * Typed as Object, so readers cast it to ServiceLocator; volatile makes a value set on one
     * thread visible to the others.
     */
    public static volatile Object instance;

    /**
     * A single thread runs the submitted work one task at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final DeviceInfoProvider deviceInfo;
    public final MediationTracker mediationTracker;
    public final AdEventTracker tracker = new AdEventTrackingService();
    public final HeaderBiddingTokenService tokenService;
    public final SdkInitializer sdkInitializer;
    public final UtilityProvider utils = new UtilityProvider();
    public final ConfigurationProvider configProvider;
    public final WaterfallLoader waterfallLoader;

    public ServiceLocator(Context context, HttpClient httpClient, ConfigurationProvider configProvider,
                          WaterfallService waterfallService) {
        this.deviceInfo = new DeviceInfoProvider(context);
        // The tracker needs deviceInfo, so deviceInfo is assigned on the line before it.
        this.mediationTracker = new DiagnosticEventTracker(httpClient, new SessionInfo(), deviceInfo);
        this.tokenService = new HeaderBiddingTokenProvider(mediationTracker);
        this.sdkInitializer = new DefaultSdkInitializer(context, mediationTracker);
        this.configProvider = configProvider;
        // This comes last because it needs mediationTracker and sdkInitializer from above; tracker
        // is already set by its field initializer.
        this.waterfallLoader = new WaterfallAdLoader(mediationTracker, tracker, waterfallService, sdkInitializer);
    }
}
