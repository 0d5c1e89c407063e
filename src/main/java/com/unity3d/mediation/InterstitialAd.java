/*
 * Interstitial form of BaseAdUnit. It supplies its ad unit type for tracking, and a factory that
 * asks a waterfall adapter for an interstitial bound to this unit's activity. Everything else
 * about loading and showing comes from BaseAdUnit.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;
import com.unity3d.mediation.tracking.v2.proto.AdUnitType;
import com.unity3d.mediation.waterfallservice.WaterfallAd;

/**
 * An interstitial ad unit: load it, then show it once it is LOADED.
 */
public class InterstitialAd extends BaseAdUnit<IMediationAdLoadListener, IMediationAdShowListener,
    IMediationAd<IMediationAdLoadListener, IMediationAdShowListener>> {

    public InterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    public AdUnitType getAdUnitType() {
        return AdUnitType.AD_UNIT_TYPE_INTERSTITIAL;
    }

    @Override
    public WaterfallAd<IMediationAd<IMediationAdLoadListener, IMediationAdShowListener>> getWaterfallAd() {
        // The returned factory captures activity, and each call asks the given adapter for a new
        // interstitial.
        return adapter -> adapter.createInterstitialAd(activity);
    }
}
