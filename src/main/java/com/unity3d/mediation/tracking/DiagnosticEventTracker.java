/*
 * Turns mediation lifecycle reports into protobuf diagnostic events and posts them. The reports
 * cover init, ad unit creation, load, show, reward, bidding token and HTTP failures. Each report
 * method fills fresh string and int tag maps, may merge adapter info for the ad network, picks an
 * event type and hands off to sendEvent. sendEvent stamps platform, SDK version, device info,
 * timestamp, a random event id, session id and the optional installation id, strips empty string
 * tags, serialises the event and posts it. The enabled flag and installationId are mutable state
 * set through the MediationTracker setters and read on every send.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterInfo;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.tracking.v2.proto.AdUnitType;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEventType;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;
import com.unity3d.mediation.tracking.v2.proto.NetworkType;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.utilities.UtilityProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class DiagnosticEventTracker implements MediationTracker {
    /**
     * Single endpoint that every diagnostic event is posted to, whatever its event type.
     */
    private static final String DIAGNOSTIC_EVENT_TRACKING_URL = "https://diagnostics.example/api/v2/diagnostic";
    /**
     * Tag keys written by addAdNetworkInfo; report methods that merge extraInfo afterwards let the
     * caller's map overwrite these keys.
     */
    private static final String KEY_ADAPTER_VERSION = "ADAPTER_VERSION";
    private static final String KEY_AD_NETWORK_NAME = "AD_NETWORK_NAME";
    private static final String KEY_AD_NETWORK_SDK_VERSION = "AD_NETWORK_SDK_VERSION";
    public final HttpClient httpClient;
    /**
     * Stays null until setInstallationId is called; while it is null, sendEvent leaves the
     * installation id field unset instead of sending an empty value.
     */
    public String installationId;
    public final SessionInfo sessionInfo;
    /**
     * Checked only at the start of sendEvent, so when this is false every report still builds its
     * tag maps but nothing is serialised or posted.
     */
    public boolean enabled = true;
    public final DeviceInfoProvider deviceInfoProvider;

    public DiagnosticEventTracker(HttpClient httpClient, SessionInfo sessionInfo, DeviceInfoProvider deviceInfoProvider) {
        this.httpClient = httpClient;
        this.sessionInfo = sessionInfo;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Maps by enum position, not by name, so reordering the UsageType constants changes the
     * output. Ordinal 1 gives TRADITIONAL, 2 gives HEADER_BIDDER, and 0 or any ordinal from 3 up
     * gives UNKNOWN. A null argument throws on ordinal(), so callers that do not guard must pass a
     * non-null type.
     */
    public final String usageTypeName(Enums.UsageType usageType) {
        int ordinal = usageType.ordinal();
        if (ordinal == 1) {
            return "USAGE_TYPE_TRADITIONAL";
        }
        if (ordinal != 2) {
            return "USAGE_TYPE_UNKNOWN";
        }
        return "USAGE_TYPE_HEADER_BIDDER";
    }

    /**
     * Writes nothing when the adapters manager has no info for the network, so events for such
     * networks simply lack these three tags. Existing entries under the same keys are overwritten.
     */
    public final void addAdNetworkInfo(Map<String, String> params, AdNetwork network) {
        AdapterInfo info = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(network);
        if (info != null) {
            params.put(KEY_AD_NETWORK_NAME, info.adNetwork.name());
            params.put(KEY_ADAPTER_VERSION, info.adapterVersion);
            params.put(KEY_AD_NETWORK_SDK_VERSION, info.adNetworkSdkVersion);
        }
    }

    /**
     * Builds and posts one event. stringTags is edited in place: entries with null or empty values
     * are removed from the caller's map, which is why callers pass freshly built maps. A tag map
     * that is empty after filtering is not attached at all.
     */
    public final void sendEvent(String appId, DiagnosticEventType eventType, String adUnitId, String configurationInstanceId, Map<String, String> stringTags, Map<String, Integer> intTags) {
        if (!this.enabled) {
            return;
        }
        // Events that have no configuration response get a constant placeholder id, so this field
        // is always populated.
        if (configurationInstanceId == null) {
            configurationInstanceId = "00000000-0000-0000-0000-000000000000";
        }
        DiagnosticEvents.DiagnosticsEvent.Builder diagnosticEvent = DiagnosticEvents.DiagnosticsEvent.newBuilder();
        diagnosticEvent.setPlatform(Platform.PLATFORM_ANDROID);
        diagnosticEvent.setSdkVersion(this.deviceInfoProvider.getSdkVersion());
        DeviceInfo deviceInfo = this.deviceInfoProvider.getDeviceInfo();
        // Everything before the try is unguarded, so a null device info throws
        // to the report caller instead of being logged.
        DiagnosticEvents.DiagnosticsEvent.DeviceInfo.Builder deviceInfoBuilder = DiagnosticEvents.DiagnosticsEvent.DeviceInfo.newBuilder();
        deviceInfoBuilder.setMake(deviceInfo.make);
        deviceInfoBuilder.setModel(deviceInfo.model);
        deviceInfoBuilder.setApiLevel(String.valueOf(deviceInfo.apiLevel));
        deviceInfoBuilder.setOsVersion(deviceInfo.osVersion);
        // Map the device connectivity type onto the tracking request network type
        int connectivityOrdinal = deviceInfo.connectivityType.ordinal();
        // Ordinal 0 becomes CELLULAR, 1 becomes WIFI and anything else UNKNOWN. Like
        // usageTypeName, this depends on the order of the connectivity enum's constants.
        NetworkType networkType = connectivityOrdinal != 0
                ? connectivityOrdinal != 1 ? NetworkType.NETWORK_TYPE_UNKNOWN
                : NetworkType.NETWORK_TYPE_WIFI
                : NetworkType.NETWORK_TYPE_CELLULAR;
        deviceInfoBuilder.setNetworkType(networkType);
        diagnosticEvent.setDeviceInfo(deviceInfoBuilder.build());
        diagnosticEvent.setMadeWithUnity(this.deviceInfoProvider.isMadeWithUnity());
        diagnosticEvent.setAppId(appId);
        diagnosticEvent.setEventType(eventType);
        // The timestamp records when the event is built, not when the reported action happened;
        // durations travel separately as int tags.
        diagnosticEvent.setTimestamp(UtilityProvider.now());
        diagnosticEvent.setConfigurationResponseInstanceId(configurationInstanceId);
        // A fresh random id on each call means a report sent twice produces two distinct events.
        diagnosticEvent.setId(UUID.randomUUID().toString());
        diagnosticEvent.setSessionId(this.sessionInfo.sessionId);
        if (adUnitId != null) {
            diagnosticEvent.setAdUnitId(adUnitId);
        }
        if (this.installationId != null) {
            diagnosticEvent.setInstallationId(this.installationId);
        }
        if (stringTags != null) {
            Iterator<Map.Entry<String, String>> entryIter = stringTags.entrySet().iterator();
            while (entryIter.hasNext()) {
                Map.Entry<String, String> entry = entryIter.next();
                // Removing through the iterator is what allows deletion during the loop; calling
                // stringTags.remove here would throw ConcurrentModificationException. Example:
                // {URL=x, ERROR_MESSAGE=null} leaves only URL.
                if (entry.getValue() == null || entry.getValue().isEmpty()) {
                    entryIter.remove();
                }
            }
            if (stringTags.size() > 0) {
                diagnosticEvent.putAllStringTags(stringTags);
            }
        }
        if (intTags != null && intTags.size() > 0) {
            diagnosticEvent.putAllIntTags(intTags);
        }
        // Only serialisation and the post are guarded. Any exception here, including a
        // ClassCastException when httpClient is not a TrackingHttpClient, is logged and the event
        // is dropped.
        try {
            ((TrackingHttpClient) this.httpClient).post(diagnosticEvent.build().toByteArray(), DIAGNOSTIC_EVENT_TRACKING_URL, new DiagnosticSendCallback(eventType));
        } catch (Exception exception) {
            Logger.severe("Send Diagnostic Event Exception: ", exception);
        }
    }

    @Override
    public void setInstallationId(String installationId) {
        // Affects only events built after this call; events already posted keep the id they had.
        this.installationId = installationId;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Can be flipped at any time; a false value makes the next sendEvent return immediately.
        this.enabled = enabled;
    }

    @Override
    public void reportMediationInitCalled(String appId, String adUnitId) {
        // Sends no tags and no configuration id, so this event carries only the common fields plus
        // the ad unit id.
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_MEDIATION_INIT_CALLED, adUnitId, null, null, null);
    }

    @Override
    public void reportSdkInitFailed(String appId, String adUnitId, String message) {
        HashMap<String, String> stringTags = new HashMap<>();
        // A null message leaves the map empty, and sendEvent then attaches no string tags.
        if (message != null) {
            stringTags.put("ERROR_MESSAGE", message);
        }
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_FAILED_TO_INITIALIZE_SDK, adUnitId, null, stringTags, null);
    }

    @Override
    public void reportAdapterInitCalled(String appId, String adUnitId, AdNetwork network, Map<String, String> extraInfo, Enums.UsageType usageType) {
        HashMap<String, String> stringTags = new HashMap<>();
        // Order matters here. Adapter info and USAGE_TYPE go in first, so matching keys in
        // extraInfo override them. extraInfo is copied into a new map, so the filtering in
        // sendEvent never touches the caller's map.
        addAdNetworkInfo(stringTags, network);
        if (usageType != null) {
            stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        }
        if (extraInfo != null) {
            stringTags.putAll(extraInfo);
        }
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_ADAPTER_INIT_CALLED, adUnitId, null, stringTags, null);
    }

    @Override
    public void reportAdapterInitSuccess(String appId, String adUnitId, AdNetwork network, Map<String, String> extraInfo, long time) {
        HashMap<String, String> stringTags = new HashMap<>();
        addAdNetworkInfo(stringTags, network);
        if (extraInfo != null) {
            stringTags.putAll(extraInfo);
        }
        HashMap<String, Integer> intTags = new HashMap<>();
        // The long duration is narrowed to int, so values above Integer.MAX_VALUE milliseconds
        // wrap to negative numbers.
        intTags.put("SDK_INIT_TIME_MS", (int) time);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS, adUnitId, null, stringTags, intTags);
    }

    @Override
    public void reportAdapterInitFailed(String appId, String adUnitId, AdNetwork network, Map<String, String> extraInfo, long time, String error, AdapterInitializationError adapterError) {
        HashMap<String, String> params = new HashMap<>();
        // adapterError must be non-null because toString is called on it directly. This key is
        // written first, so extraInfo can overwrite it, while a non-null error message below is
        // written last and wins.
        params.put("ADAPTER_INITIALIZATION_ERROR", adapterError.toString());
        addAdNetworkInfo(params, network);
        if (extraInfo != null) {
            params.putAll(extraInfo);
        }
        if (error != null) {
            params.put("ERROR_MESSAGE", error);
        }
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("SDK_INIT_TIME_MS", (int) time);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_ADAPTER_INIT_FAILED, adUnitId, null, params, intTags);
    }

    @Override
    public void reportAdUnitCreated(String appId, AdUnitType adUnitType, String adUnitId) {
        // Ordinal 1 maps to the rewarded event and 2 to the interstitial one; any other ad unit
        // type returns early and is not reported.
        int i = adUnitType.ordinal();
        DiagnosticEventType eventType = null;
        if (i == 1) {
            eventType = DiagnosticEventType.EVENT_TYPE_REWARDED_ADUNIT_CREATED;
        } else if (i == 2) {
            eventType = DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED;
        }
        if (eventType == null) {
            return;
        }
        sendEvent(appId, eventType, adUnitId, null, null, null);
    }

    @Override
    public void reportAdUnitLoadStarted(String appId, AdUnitType adUnitType, String adUnitId) {
        int i = adUnitType.ordinal();
        DiagnosticEventType eventType = null;
        if (i == 1) {
            eventType = DiagnosticEventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD;
        } else if (i == 2) {
            eventType = DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD;
        }
        if (eventType == null) {
            return;
        }
        sendEvent(appId, eventType, adUnitId, null, null, null);
    }

    @Override
    public void reportAdapterLoadFailed(String appId, String adUnitId, String lineItemId, String configurationInstanceId, AdNetwork network, AdapterLoadError adapterError, String error, long loadTime) {
        HashMap<String, String> params = new HashMap<>();
        // The concatenation uses the enum's string form, and a null adapterError yields the suffix
        // null rather than an exception. A null error or lineItemId is dropped later by sendEvent.
        params.put("ERROR_TYPE", "ADAPTER_LOAD_ERROR_" + adapterError);
        params.put("ERROR_MESSAGE", error);
        params.put("LINE_ITEM_ID", lineItemId);
        addAdNetworkInfo(params, network);
        HashMap<String, Integer> intTags = new HashMap<>();
        // The long returned by UtilityProvider.elapsedSince for loadTime is narrowed to int.
        intTags.put("ADAPTER_FAILED_TO_LOAD_TIME_MS", (int) UtilityProvider.elapsedSince(loadTime));
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_ADAPTER_LOAD_FAILED, adUnitId, configurationInstanceId, params, intTags);
    }

    @Override
    public void reportLoadFailed(String appId, AdUnitType adUnitType, String adUnitId, String configurationInstanceId, LoadError loadError, long loadTime) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ERROR_TYPE", "LOAD_ERROR_" + loadError);
        HashMap<String, Integer> intTags = new HashMap<>();
        // The elapsed time and ERROR_TYPE are computed before the ad unit type check. For unmapped
        // types this work is discarded when the method returns early.
        intTags.put("AD_UNIT_FAILED_TO_LOAD_TIME_MS", (int) UtilityProvider.elapsedSince(loadTime));
        int i = adUnitType.ordinal();
        DiagnosticEventType eventType = null;
        if (i == 1) {
            eventType = DiagnosticEventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED;
        } else if (i == 2) {
            eventType = DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED;
        }
        if (eventType == null) {
            return;
        }
        sendEvent(appId, eventType, adUnitId, configurationInstanceId, params, intTags);
    }

    @Override
    public void reportProtoParseFailed(String appId, String adUnitId) {
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE, adUnitId, null, null, null);
    }

    @Override
    public void reportTrackingHttpError(String appId, String adUnitId, String configurationInstanceId, String url, String error, int statusCode) {
        HashMap<String, String> params = new HashMap<>();
        // url and error may be null; sendEvent removes such entries, but STATUS_CODE is always
        // sent.
        params.put("URL", url);
        params.put("ERROR_MESSAGE", error);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("STATUS_CODE", statusCode);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR, adUnitId, configurationInstanceId, params, intTags);
    }

    @Override
    public void reportInstantiationHttpError(String appId, String adUnitId, String url, int statusCode) {
        // Unlike the tracking variant, no configuration id is passed, so the placeholder id is
        // used.
        HashMap<String, Integer> ints = new HashMap<>();
        ints.put("STATUS_CODE", statusCode);
        HashMap<String, String> params = new HashMap<>();
        params.put("URL", url);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR, adUnitId, null, params, ints);
    }

    @Override
    public void reportHbTokenSuccess(String appId, String adUnitId, AdNetwork network, long elapsedTime) {
        HashMap<String, String> stringTags = new HashMap<>();
        addAdNetworkInfo(stringTags, network);
        HashMap<String, Integer> intTags = new HashMap<>();
        // The caller supplies an already-elapsed duration instead of a start time, and it is
        // narrowed to int.
        intTags.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", (int) elapsedTime);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_GET_HB_TOKEN_SUCCESS, adUnitId, null, stringTags, intTags);
    }

    @Override
    public void reportHeaderBiddingTokenError(String appId, String adUnitId, AdNetwork network, HeaderBiddingTokenError error, String message, long elapsedTime) {
        HashMap<String, String> stringTags = new HashMap<>();
        addAdNetworkInfo(stringTags, network);
        // A null message is dropped by sendEvent, but ERROR_TYPE always has a value because
        // concatenation turns a null error into text.
        stringTags.put("ERROR_TYPE", "HEADER_BIDDING_TOKEN_ERROR_" + error);
        stringTags.put("ERROR_MESSAGE", message);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", (int) elapsedTime);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_GET_HB_TOKEN_FAILED, adUnitId, null, stringTags, intTags);
    }

    @Override
    public void reportWaterfallTotalDepth(String appId, String adUnitId, String configurationInstanceId, String waterfallId, int totalDepth) {
        HashMap<String, String> stringTags = new HashMap<>();
        // A null waterfallId is stripped by sendEvent, leaving only the int length tag.
        stringTags.put("WATERFALL_ID", waterfallId);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("WATERFALL_TOTAL_LENGTH", totalDepth);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_WATERFALL_TOTAL_DEPTH, adUnitId, configurationInstanceId, stringTags, intTags);
    }

    @Override
    public void reportWaterfallLoadedDepth(String appId, String adUnitId, String configurationInstanceId, String waterfallId, int totalDepth, int loadedDepth) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put("WATERFALL_ID", waterfallId);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("WATERFALL_TOTAL_LENGTH", totalDepth);
        // Both values are copied as given; loadedDepth is not compared with totalDepth here.
        intTags.put("WATERFALL_LOADED_DEPTH", loadedDepth);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_WATERFALL_LOADED_DEPTH, adUnitId, configurationInstanceId, stringTags, intTags);
    }

    @Override
    public void reportAdUnitLoaded(String appId, AdUnitType adUnitType, String adUnitId, String configurationInstanceId, AdNetwork network, String lineItemId, Enums.UsageType usageType, long loadTime) {
        HashMap<String, String> stringTags = new HashMap<>();
        // Called without a null check, so usageType must be non-null here or the method throws
        // before any event is built.
        stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        stringTags.put("LINE_ITEM_ID", lineItemId);
        addAdNetworkInfo(stringTags, network);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("AD_UNIT_LOADED_TIME_MS", (int) UtilityProvider.elapsedSince(loadTime));
        int i = adUnitType.ordinal();
        DiagnosticEventType eventType = null;
        if (i == 1) {
            eventType = DiagnosticEventType.EVENT_TYPE_REWARDED_ADUNIT_LOADED;
        } else if (i == 2) {
            eventType = DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED;
        }
        if (eventType == null) {
            return;
        }
        sendEvent(appId, eventType, adUnitId, configurationInstanceId, stringTags, intTags);
    }

    @Override
    public void reportAdUnitShown(String appId, AdUnitType adUnitType, String adUnitId, String configurationInstanceId, AdNetwork network, Enums.UsageType usageType, long showTime) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        addAdNetworkInfo(stringTags, network);
        HashMap<String, Integer> intTags = new HashMap<>();
        // Measured from showTime via UtilityProvider.elapsedSince and narrowed to int.
        intTags.put("AD_UNIT_LOADED_TO_SHOW_TIME_MS", (int) UtilityProvider.elapsedSince(showTime));
        int i = adUnitType.ordinal();
        DiagnosticEventType eventType = null;
        if (i == 1) {
            eventType = DiagnosticEventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW;
        } else if (i == 2) {
            eventType = DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW;
        }
        if (eventType == null) {
            return;
        }
        sendEvent(appId, eventType, adUnitId, configurationInstanceId, stringTags, intTags);
    }

    @Override
    public void reportShowFailed(String appId, AdUnitType adUnitType, String adUnitId, String configurationInstanceId, String lineItemId, AdNetwork network, Enums.UsageType usageType, ShowError error) {
        HashMap<String, String> stringTags = new HashMap<>();
        // No int tags are sent for show failures. The same ordinal mapping as the other ad unit
        // reports chooses between rewarded and interstitial.
        stringTags.put("LINE_ITEM_ID", lineItemId);
        stringTags.put("ERROR_TYPE", "SHOW_ERROR_" + error);
        stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        addAdNetworkInfo(stringTags, network);
        int i = adUnitType.ordinal();
        DiagnosticEventType eventType = null;
        if (i == 1) {
            eventType = DiagnosticEventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
        } else if (i == 2) {
            eventType = DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
        }
        if (eventType == null) {
            return;
        }
        sendEvent(appId, eventType, adUnitId, configurationInstanceId, stringTags, null);
    }

    @Override
    public void reportUserRewarded(String appId, String adUnitId, String configurationInstanceId, AdNetwork network, String rewardedItem, String rewardedAmount) {
        HashMap<String, String> stringTags = new HashMap<>();
        // A null or empty item or amount is dropped by sendEvent. The event is always the rewarded
        // type, since no ad unit type is passed in.
        stringTags.put("REWARD_TYPE", rewardedItem);
        stringTags.put("REWARD_AMOUNT", rewardedAmount);
        addAdNetworkInfo(stringTags, network);
        sendEvent(appId, DiagnosticEventType.EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED, adUnitId, configurationInstanceId, stringTags, null);
    }
}
