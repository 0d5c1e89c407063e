/*
 * Holds one ad unit's dependencies and per-load results, and routes load and show through the
 * shared AdStateHolder. load checks the listener, claims LOADING, creates a request id, reports
 * the start and queues an AdLoadTask on the executor; the waterfall later fills the atomic fields
 * and sets LOADED. show claims SHOWING and reports with the same request id. It then either shows
 * the stored ad or reports AD_NOT_LOADED and returns the unit to UNLOADED. Subclasses supply the
 * unit type and the waterfall ad for their format.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.os.SystemClock;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.ad.AdShowListener;
import com.unity3d.mediation.ad.AdStateHolder;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;
import com.unity3d.mediation.tracking.AdEventTracker;
import com.unity3d.mediation.tracking.MediationTracker;
import com.unity3d.mediation.tracking.TrackingContext;
import com.unity3d.mediation.tracking.v2.proto.AdUnitType;
import com.unity3d.mediation.utilities.UtilityProvider;
import com.unity3d.mediation.waterfallservice.WaterfallAd;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared base for one ad format. load moves the state from UNLOADED to LOADING, and show moves it
 * from LOADED to SHOWING. Each move is a compare-and-set, so only one concurrent caller wins.
 */
public abstract class BaseAdUnit<L extends IMediationAdLoadListener, S extends IMediationAdShowListener,
    A extends IMediationAd<L, S>> {

    public final SdkInitializer sdkInitializer;

    /**
     * Runs each AdLoadTask, so the work of a load happens off the caller's thread.
     */
    public final ExecutorService executor;

    public final MediationTracker mediationTracker;

    /**
     * Receives trackLoad and trackShow, while mediationTracker receives the lifecycle reports.
     */
    public final AdEventTracker tracker;

    public final HeaderBiddingTokenService tokenService;

    public final UtilityProvider utils;

    public final DeviceInfoProvider deviceInfo;

    public final ConfigurationProvider configProvider;

    public final WaterfallLoader waterfallLoader;

    public final String adUnitId;

    /**
     * These are written by the waterfall fill callback on a background thread and read by show on
     * the caller's thread.
     */
    public final AtomicReference<A> ad = new AtomicReference<>();
    public final AtomicReference<String> instanceId = new AtomicReference<>();
    public final AtomicReference<AdNetwork> adNetwork = new AtomicReference<>();
    public final AtomicReference<Enums.UsageType> usageType = new AtomicReference<>();
    /**
     * show reads its tracking id on both branches without a null check, so this has to be non-null
     * once the unit is LOADED.
     */
    public final AtomicReference<TrackingContext> trackingData = new AtomicReference<>();
    public final AtomicReference<String> requestId = new AtomicReference<>();
    public final String packageName;
    /**
     * Holds the AdState that every compare-and-set in load and show acts on; its adUnitId appears
     * in the warnings.
     */
    public final AdStateHolder stateHolder;

    /**
     * Written from the configuration when the waterfall fills, on a background thread; volatile so
     * other threads see the latest value.
     */
    public volatile boolean impressionReportingEnabled = false;
    /**
     * The same object is filled in place on every fill, so values from an earlier load are
     * overwritten, not replaced.
     */
    public final ImpressionData.Values impressionData;

    /**
     * Elapsed-realtime milliseconds at which the last load completed. show reports it with
     * reportAdUnitShown, then sets it back to zero.
     */
    public long loadTime = 0;
    /**
     * Supplies the package name and is the surface show passes to the ad; the loader also posts
     * onAdLoaded to its UI thread.
     */
    public final Activity activity;

    public AdState getAdState() {
        return stateHolder.adState.get();
    }

    /**
     * Pulls every dependency from ServiceLocator.instance, casting it on each read, so it must
     * hold a ServiceLocator before any unit is built this way.
     */
    public BaseAdUnit(Activity activity, String adUnitId) {
        this(
            activity,
            adUnitId,
            ((ServiceLocator) ServiceLocator.instance).executor,
            ((ServiceLocator) ServiceLocator.instance).mediationTracker,
            ((ServiceLocator) ServiceLocator.instance).tracker,
            ((ServiceLocator) ServiceLocator.instance).tokenService,
            ((ServiceLocator) ServiceLocator.instance).sdkInitializer,
            ((ServiceLocator) ServiceLocator.instance).utils,
            ((ServiceLocator) ServiceLocator.instance).deviceInfo,
            ((ServiceLocator) ServiceLocator.instance).configProvider,
            ((ServiceLocator) ServiceLocator.instance).waterfallLoader
        );
    }

    /**
     * Every argument goes through requireNonNull. The creation report is sent before the last
     * three checks, so a null deviceInfo, configProvider or waterfallLoader throws only after the
     * unit has been reported as created.
     */
    public BaseAdUnit(Activity activity, String adUnitId, ExecutorService executor,
               MediationTracker mediationTracker, AdEventTracker tracker,
               HeaderBiddingTokenService tokenService, SdkInitializer sdkInitializer,
               UtilityProvider utils, DeviceInfoProvider deviceInfo,
               ConfigurationProvider configProvider, WaterfallLoader waterfallLoader) {
      this.activity = Objects.requireNonNull(activity);
      this.adUnitId = Objects.requireNonNull(adUnitId);
      this.sdkInitializer = Objects.requireNonNull(sdkInitializer);
      this.executor = Objects.requireNonNull(executor);
      this.tracker = Objects.requireNonNull(tracker);
      this.tokenService = Objects.requireNonNull(tokenService);
      this.utils = Objects.requireNonNull(utils);
      this.mediationTracker = Objects.requireNonNull(mediationTracker);
      // sdkInitializer must already be assigned, because getSdkName reads it. getAdUnitType
      // is abstract and runs from this constructor, so subclass implementations must not rely on
      // their own fields.
      this.mediationTracker.reportAdUnitCreated(getSdkName(), getAdUnitType(), adUnitId);
      this.deviceInfo = Objects.requireNonNull(deviceInfo);
      this.configProvider = Objects.requireNonNull(configProvider);
      this.waterfallLoader = Objects.requireNonNull(waterfallLoader);
      this.stateHolder = new AdStateHolder(adUnitId);
      this.impressionData = new ImpressionData.Values();
      this.packageName = this.activity.getPackageName();
    }

    public String getSdkName() {
      return sdkInitializer.getSdkName();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Passes the exception's LoadError and message to the listener on whatever thread calls this.
     */
    public static void onLoadFailed(AdLoadListener adLoadListener, LoadException
        error) {
      adLoadListener.onFailedToLoad(error.loadError, error.getMessage());
    }

    /**
     * Starts loading the ad on a background thread and returns immediately.
     *
     * @param adLoadListener a listener to receive callback about the load result.
     */
    public void load(final AdLoadListener adLoadListener) {

        // A null listener is rejected before any state change, so the unit stays UNLOADED.
        if (adLoadListener == null)
            throw new IllegalArgumentException("You must pass in a valid LoadListener.");

        // Only one concurrent caller can move UNLOADED to LOADING; every other call just logs and
        // returns.
        if (!stateHolder.adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
            // explain why the ad unit cannot be loaded now
            String prefix = "AdUnit with adUnitId: " + stateHolder.adUnitId;
            // The state is re-read after the failed swap, so the warning shows the latest value,
            // which may differ from the one that blocked the swap.
            AdState state = stateHolder.adState.get();
            if (state != null) {
                switch (state) {
                    case LOADING:
                        Logger.warning("You cannot call load on a currently loading ad. " + prefix
                            + " is currently being loaded.");
                        break;
                    case SHOWING:
                        Logger.warning("You cannot call load on a currently showing ad. " + prefix
                            + " is currently showing.");
                        break;
                    case LOADED:
                        Logger.warning(prefix + " has already loaded.");
                        break;
                    // UNLOADED only lands here if the state went back between the failed swap and
                    // the read; nothing is logged then.
                    default:
                        break;
                }
            }
            return;
        }

        // Each load gets a fresh request id. show sends the same id with trackShow, which ties a
        // show to the load that produced the ad.
        requestId.set(UUID.randomUUID().toString());
        // Reported with the id just created, which show later repeats.
        tracker.trackLoad(sdkInitializer.getSdkName(),
            adUnitId, requestId.get(), sdkInitializer.getInstallationId());

        mediationTracker.reportAdUnitLoadStarted(sdkInitializer.getSdkName(),
            getAdUnitType(), adUnitId);

        // Taken before the task is queued and passed down to the waterfall, which reports it
        // with reportAdUnitLoaded.
        final long loadStartTs = SystemClock.elapsedRealtime();
        // load returns without waiting; the task gets the unit, the listener and the start time,
        // and reports the result later.
        executor.submit(new AdLoadTask(this, adLoadListener, loadStartTs));
    }

    /**
     * listener receives failures raised here, while showListener is handed to the ad itself.
     */
    public void show(final AdShowListener listener, final S showListener) {
        if (listener == null) {
          throw new IllegalArgumentException("You must pass in a valid ShowListener.");
        }

        // Only one caller can move LOADED to SHOWING, so a single load yields at most one show.
        if (!stateHolder.adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
            // explain why the ad unit cannot be shown now
            String prefix = "Ad with adUnitId: " + stateHolder.adUnitId;
            AdState state = stateHolder.adState.get();
            if (state != null) {
                switch (state) {
                    case LOADING:
                        Logger.warning("Cannot show a loading ad unit. " + prefix + " is currently loading.");
                        break;
                    case SHOWING:
                        Logger.warning(prefix + " is already showing. You cannot call show on it again.");
                        break;
                    case UNLOADED:
                        Logger.warning("Must load AdUnit before showing. " + prefix + " is currently not loaded.");
                        break;
                    default:
                        break;
                }
            }
            return;
        }

        tracker.trackShow(sdkInitializer.getSdkName(), adUnitId,
            requestId.get(), sdkInitializer.getInstallationId());

        // No load can start while the state is SHOWING, because load needs UNLOADED, so the two
        // reads of ad see the same value.
        if (ad.get() != null) {
            ad.get().show(activity, showListener);
            // loadTime is the elapsed-realtime stamp from the fill, not a duration.
            mediationTracker.reportAdUnitShown(sdkInitializer.getSdkName(), getAdUnitType(), adUnitId,
                trackingData.get().getTrackingId(), adNetwork.get(), usageType.get(), loadTime);
            // Reset after it is reported; the next fill sets it again before the state becomes
            // LOADED.
            loadTime = 0;
        } else {
            // The failure is reported, then the state returns to UNLOADED before the listener
            // hears of it, so the listener can call load again at once.
            mediationTracker.reportShowFailed(sdkInitializer.getSdkName(), getAdUnitType(), adUnitId,
                trackingData.get().getTrackingId(), instanceId.get(), adNetwork.get(), usageType.get(),
                ShowError.AD_NOT_LOADED);
            stateHolder.setAdState(AdState.UNLOADED);
            listener.onFailedToShow(ShowError.AD_NOT_LOADED, "Ad failed to show because the mediation ad was null.");
        }
    }

    public abstract AdUnitType getAdUnitType();

    /**
     * The loader passes this to the waterfall task as the ad it fills for this format.
     */
    public abstract WaterfallAd<A> getWaterfallAd();
}
