/*
 * Declares the diagnostic events reported across the SDK's stages: initialization, ad unit
 * creation and loads, header bidding tokens, waterfall depth, HTTP and proto parsing failures,
 * shows and rewards. Every report carries the app id and ad unit id, and load-related reports add
 * the configuration instance id that a TrackingContext supplies. Durations arrive already measured
 * by the caller.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.v2.proto.AdUnitType;

import java.util.Map;

/**
 * Reports what the SDK does as diagnostic events. DiagnosticEventTracker sends them.
 */
public interface MediationTracker {
    void setInstallationId(String installationId);

    void setEnabled(boolean enabled);

    void reportMediationInitCalled(String appId, String adUnitId);

    void reportSdkInitFailed(String appId, String adUnitId, String message);

    /**
     * Called, success and failed describe one adapter initialization; only the last two take an
     * elapsed time, and failure adds a message and an AdapterInitializationError.
     */
    void reportAdapterInitCalled(String appId, String adUnitId, AdNetwork network, Map<String, String> extraInfo, Enums.UsageType usageType);

    void reportAdapterInitSuccess(String appId, String adUnitId, AdNetwork network, Map<String, String> extraInfo, long time);

    void reportAdapterInitFailed(String appId, String adUnitId, AdNetwork network, Map<String, String> extraInfo, long time, String error, AdapterInitializationError adapterError);

    void reportAdUnitCreated(String appId, AdUnitType adUnitType, String adUnitId);

    void reportAdUnitLoadStarted(String appId, AdUnitType adUnitType, String adUnitId);

    /**
     * One line item failing, with the AdapterLoadError and message that
     * IMediationAdLoadListener.onFailedToLoad reports; reportLoadFailed is the unit-level failure
     * with a LoadError.
     */
    void reportAdapterLoadFailed(String appId, String adUnitId, String lineItemId, String configurationInstanceId, AdNetwork network, AdapterLoadError adapterError, String error, long loadTime);

    void reportLoadFailed(String appId, AdUnitType adUnitType, String adUnitId, String configurationInstanceId, LoadError loadError, long loadTime);

    void reportProtoParseFailed(String appId, String adUnitId);

    /**
     * Tracking HTTP errors carry the configuration instance id and a message besides the url and
     * status; instantiation errors carry only the url and status.
     */
    void reportTrackingHttpError(String appId, String adUnitId, String configurationInstanceId, String url, String error, int statusCode);

    void reportInstantiationHttpError(String appId, String adUnitId, String url, int statusCode);

    /**
     * Token success and error both take the elapsed time; the error also takes the
     * HeaderBiddingTokenError and description from IHeaderBiddingTokenFetchListener.
     */
    void reportHbTokenSuccess(String appId, String adUnitId, AdNetwork network, long elapsedTime);

    void reportHeaderBiddingTokenError(String appId, String adUnitId, AdNetwork network, HeaderBiddingTokenError error, String message, long elapsedTime);

    void reportWaterfallTotalDepth(String appId, String adUnitId, String configurationInstanceId, String waterfallId, int totalDepth);

    /**
     * Repeats totalDepth next to loadedDepth, so this one event holds both numbers.
     */
    void reportWaterfallLoadedDepth(String appId, String adUnitId, String configurationInstanceId, String waterfallId, int totalDepth, int loadedDepth);

    void reportAdUnitLoaded(String appId, AdUnitType adUnitType, String adUnitId, String configurationInstanceId, AdNetwork network, String lineItemId, Enums.UsageType usageType, long loadTime);

    void reportAdUnitShown(String appId, AdUnitType adUnitType, String adUnitId, String configurationInstanceId, AdNetwork network, Enums.UsageType usageType, long showTime);

    void reportShowFailed(String appId, AdUnitType adUnitType, String adUnitId, String configurationInstanceId, String lineItemId, AdNetwork network, Enums.UsageType usageType, ShowError error);

    void reportUserRewarded(String appId, String adUnitId, String configurationInstanceId, AdNetwork network, String rewardedItem, String rewardedAmount);
}
