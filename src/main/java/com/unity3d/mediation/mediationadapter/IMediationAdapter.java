/*
 * Declares what the SDK calls on a network adapter: initialization with a configuration and
 * callback, a header bidding token fetch bounded by a timeout in milliseconds, creation of an
 * interstitial ad, and two version strings.
 */
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import com.unity3d.mediation.AdapterInitializationCallback;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

/**
 * What an ad network's adapter offers the SDK. Adapters come with the app, not with the SDK.
 */
public interface IMediationAdapter {
    void initialize(Context context, AdapterInitializationCallback callback,
                    MediationAdapterConfiguration configuration);

    void fetchHeaderBiddingToken(IHeaderBiddingTokenFetchListener listener, long timeoutMs);

    IMediationAd<IMediationAdLoadListener, IMediationAdShowListener> createInterstitialAd(Context context);

    /**
     * MediationAdaptersManager reads both versions into an AdapterInfo.
     */
    String getAdapterVersion();

    String getAdNetworkSdkVersion();
}
