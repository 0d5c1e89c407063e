/*
 * Runs on a background executor and carries one requestId through token collection, the
 * configuration build and the waterfall request, so every report belongs to the same load. A
 * LoadResultHandler carries the load's context: a failed build ends the load through it at once.
 * On success, the tracking data is published on the unit before the waterfall starts.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.instantiationservice.HeaderBiddingTokenData;
import com.unity3d.mediation.tracking.ConfigurationTrackingContext;
import com.unity3d.mediation.waterfallservice.WaterfallRequest;

import java.util.ArrayList;

/**
 * One load of an ad unit, on its executor: collects the header-bidding tokens, builds the
 * configuration from them, then starts the waterfall, which reports the result.
 */
public class AdLoadTask implements Runnable {
    public final BaseAdUnit adUnit;
    public final AdLoadListener loadListener;
    public final long startTs;

    public AdLoadTask(BaseAdUnit adUnit, AdLoadListener loadListener, long startTs) {
        this.adUnit = adUnit;
        this.loadListener = loadListener;
        this.startTs = startTs;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // adUnit is a raw BaseAdUnit, so get returns Object and the cast is needed; the id is read
        // once and reused for every step below.
        String requestId = (String) adUnit.requestId.get();
        ArrayList<HeaderBiddingTokenData> tokens = adUnit.tokenService.collectTokens(adUnit.getAdUnitId(), requestId);
        LoadResultHandler loadContext = new LoadResultHandler(adUnit, loadListener);
        try {
            loadContext.configuration = adUnit.configProvider.buildConfiguration(adUnit, adUnit.getSdkName(), tokens, requestId);
        } catch (LoadException error) {
            // After a failed build, the unit goes back to UNLOADED and the caller is told on the
            // UI thread; no tracking data is set and the waterfall never starts.
            loadContext.onLoadFailed(error);
            return;
        }
        // show reads the tracking data of the load that produced the ad.
        ConfigurationTrackingContext trackingData = new ConfigurationTrackingContext(loadContext.configuration);
        adUnit.trackingData.set(trackingData);
        // startTs, taken by whoever created this task, is passed on unchanged with the same tokens
        // that went into the configuration.
        adUnit.waterfallLoader.startWaterfallLoad(new WaterfallRequest(requestId, tokens), loadContext, adUnit,
            trackingData, adUnit.getAdUnitId(), startTs);
    }
}
