/*
 * Runs the waterfall stage of a load. It tracks the start, builds a listener and queues a
 * WaterfallLoadTask on the waterfall service's own executor. On a fill, the listener tracks and
 * reports the load and copies response and configuration values into the unit's impression data.
 * It then stores the ad and its network details, stamps the load time, sets LOADED and posts
 * onAdLoaded to the UI thread. On no fill, it tracks the miss and hands a NO_FILL LoadException to
 * the LoadResultHandler.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;
import com.unity3d.mediation.tracking.AdEventTracker;
import com.unity3d.mediation.tracking.ConfigurationTrackingContext;
import com.unity3d.mediation.tracking.MediationTracker;
import com.unity3d.mediation.tracking.TrackingContext;
import com.unity3d.mediation.waterfallservice.DefaultWaterfallService;
import com.unity3d.mediation.waterfallservice.WaterfallAdResponse;
import com.unity3d.mediation.waterfallservice.WaterfallListener;
import com.unity3d.mediation.waterfallservice.WaterfallLoadTask;
import com.unity3d.mediation.waterfallservice.WaterfallRequest;
import com.unity3d.mediation.waterfallservice.WaterfallService;

public class WaterfallAdLoader implements WaterfallLoader {

    /**
     * Receives lifecycle reports such as reportAdUnitLoaded, while tracker receives the waterfall
     * start, fill and no-fill events.
     */
    public final MediationTracker mediationTracker;

    public final AdEventTracker tracker;

    public final WaterfallService waterfallService;

    /**
     * Supplies the installation id attached to every waterfall event sent from here.
     */
    public final SdkInitializer sdkInitializer;

    public WaterfallAdLoader(MediationTracker mediationTracker,
                      AdEventTracker tracker,
                      WaterfallService waterfallService,
                      SdkInitializer sdkInitializer) {
        this.mediationTracker = mediationTracker;
        this.tracker = tracker;
        this.waterfallService = waterfallService;
        this.sdkInitializer = sdkInitializer;
    }

    /**
     * trackingData must be a ConfigurationTrackingContext and
     * waterfallService a DefaultWaterfallService, or the casts below throw.
     */
    @Override
    public <L extends IMediationAdLoadListener, S extends IMediationAdShowListener,
        A extends IMediationAd<L, S>> void startWaterfallLoad(
            WaterfallRequest request,
            LoadResultHandler loadContext,
            BaseAdUnit<L, S, A> adUnit,
            TrackingContext trackingData,
            String adUnitId,
            long loadStartTs
    ) {
        // Tracked before the task is queued, so the start event always comes before any fill or
        // no-fill event from this load.
        tracker.trackWaterfallStarted(trackingData, adUnit.sdkInitializer.getSdkName(), adUnit.getAdUnitId(),
            adUnitId, sdkInitializer.getInstallationId());

        WaterfallListener<A> waterfallListener =
            new WaterfallListener<A>() {
                @Override
                public void onWaterfallAdAvailable(
                        A waterfallAd,
                        String requestId,
                        AdNetwork adNetwork,
                        WaterfallAdResponse response,
                        Enums.UsageType usageType
                ) {
                    tracker.trackWaterfallFilled(requestId, adNetwork, trackingData,
                        adUnit.sdkInitializer.getSdkName(), adUnit.getAdUnitId(),
                        adUnitId, usageType, sdkInitializer.getInstallationId());

                    // loadStartTs was taken in load before the task was queued, so this report
                    // covers the whole load.
                    mediationTracker.reportAdUnitLoaded(adUnit.sdkInitializer.getSdkName(),
                        adUnit.getAdUnitType(), adUnit.getAdUnitId(), trackingData.getTrackingId(),
                        adNetwork, requestId, response.usageType,
                            loadStartTs);

                    // The results are written to the handler's unit, while the reports above use
                    // the adUnit argument.
                    BaseAdUnit loadedAdUnit = loadContext.adUnit;
                    Sdk.ConfigurationResponse configuration = loadContext.configuration;

                    ImpressionData.Values impressionData = loadedAdUnit.impressionData;
                    impressionData.lineItemId = response.lineItemId;
                    // valueMicros is divided by one million, so 1500000 micros gives a value of
                    // 1.5.
                    impressionData.value = response.valueMicros / 1E06;
                    impressionData.valueMicros = response.valueMicros;
                    impressionData.adSourceName = response.adNetwork.name();
                    impressionData.instanceId = response.instanceId;
                    impressionData.lineItemName = response.lineItemName;
                    impressionData.lineItemPriority = response.lineItemPriority.name();
                    impressionData.adSourceInstance = waterfallAd.getAdSourceInstance();

                    impressionData.adUnitId = loadedAdUnit.getAdUnitId();
                    impressionData.appVersion = loadedAdUnit.deviceInfo.getAppVersion();

                    impressionData.country = configuration.getIsoCountryCode();

                    // The format name is chosen by ordinal: 0, 1 and 2 give REWARDED, INTERSTITIAL
                    // and BANNER, and any other ordinal gives UNKNOWN. Reordering the format enum
                    // would change these names.
                    switch (configuration.getAdUnit().getAdUnitFormat().ordinal()) {
                        case 0:
                            impressionData.adUnitFormat = "REWARDED";
                            break;
                        case 1:
                            impressionData.adUnitFormat = "INTERSTITIAL";
                            break;
                        case 2:
                            impressionData.adUnitFormat = "BANNER";
                            break;
                        default:
                            impressionData.adUnitFormat = "UNKNOWN";
                    }

                    impressionData.adUnitName = configuration.getAdUnit().getAdUnitName();
                    impressionData.configurationId = configuration.getInstanceId();
                    impressionData.accuracy = response.accuracy.name();

                    loadedAdUnit.impressionReportingEnabled = configuration.getEnableImpressionReporting();

                    // The results are stored before the state becomes LOADED. A show that sees
                    // LOADED therefore finds the ad, network, usage type and load time already set.
                    loadedAdUnit.ad.set(waterfallAd);
                    loadedAdUnit.instanceId.set(response.instanceId);
                    loadedAdUnit.adNetwork.set(response.adNetwork);
                    loadedAdUnit.usageType.set(response.usageType);
                    // Read by show as the load completion time.
                    loadContext.adUnit.loadTime = SystemClock.elapsedRealtime();
                    loadContext.adUnit.stateHolder.setAdState(AdState.LOADED);

                    // onAdLoaded runs on the activity's UI thread after the state is already
                    // LOADED, so the app can call show from inside the callback.
                    loadContext.adUnit.activity.runOnUiThread(loadContext.loadListener::onAdLoaded);
                }

                // A no-fill is tracked, then ends the load: the unit goes back to UNLOADED and the
                // listener hears of the failure.
                @Override
                public void onWaterfallAdNotAvailable(String requestId,
                                                      AdNetwork adNetwork,
                                                      Enums.UsageType usageType) {
                    tracker.trackWaterfallNotFilled(requestId, adNetwork, trackingData,
                        adUnit.sdkInitializer.getSdkName(), adUnit.getAdUnitId(),
                        adUnitId, usageType, sdkInitializer.getInstallationId());
                    // The failure goes through the load context, not straight to the listener.
                    loadContext.onLoadFailed(new LoadException(LoadError.NO_FILL, "No ad network filled the waterfall."));
                }
            };

        DefaultWaterfallService service = (DefaultWaterfallService) waterfallService;
        // The task is queued on the service's executor, so this method returns before the
        // waterfall runs.
        service.executor.submit(new WaterfallLoadTask(
            service,
            waterfallListener,
            adUnit.getWaterfallAd(),
            request,
            ((ConfigurationTrackingContext) trackingData).configuration.getInstanceId(),
            adUnit.sdkInitializer.getSdkName(),
            adUnit.getAdUnitId(),
            30000L
        ));
    }
}
