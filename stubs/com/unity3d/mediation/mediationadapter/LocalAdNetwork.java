// Stand-in for an ad network's SDK and its mediation adapter: a plain stand-in so that the SDK's code runs here.
package com.unity3d.mediation.mediationadapter;

import android.app.Activity;
import android.content.Context;

import com.unity3d.mediation.AdapterInitializationCallback;
import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import java.util.UUID;

/**
 * Stand-in for an ad network's SDK and its mediation adapter, in process. It initializes when it is
 * given placements and fails without any; it hands out a fresh token for header bidding; its
 * interstitials fill when the network was made with inventory, and showing one tells the show
 * listener at once.
 */
public class LocalAdNetwork implements IMediationAdapter {
    public final boolean hasInventory;

    public LocalAdNetwork(boolean hasInventory) {
        this.hasInventory = hasInventory;
    }

    @Override
    public void initialize(Context context, AdapterInitializationCallback callback,
                           MediationAdapterConfiguration configuration) {
        if (configuration.initParameters == null || configuration.initParameters.isEmpty()) {
            callback.onInitializationFailed(AdapterInitializationError.AD_NETWORK_INITIALIZATION_FAILED,
                "No placements to initialize with.");
        } else {
            callback.onInitialized();
        }
    }

    @Override
    public void fetchHeaderBiddingToken(IHeaderBiddingTokenFetchListener listener, long timeoutMs) {
        listener.onHeaderBiddingTokenReceived(UUID.randomUUID().toString());
    }

    @Override
    public IMediationAd<IMediationAdLoadListener, IMediationAdShowListener> createInterstitialAd(Context context) {
        final String instance = "interstitial-" + UUID.randomUUID();
        return new IMediationAd<IMediationAdLoadListener, IMediationAdShowListener>() {
            @Override
            public void load(IMediationAdLoadListener listener) {
                if (hasInventory) {
                    listener.onLoaded();
                } else {
                    listener.onFailedToLoad(AdapterLoadError.NO_FILL, "No ad in inventory.");
                }
            }

            @Override
            public void show(Activity activity, IMediationAdShowListener listener) {
                listener.onShown();
            }

            @Override
            public String getAdSourceInstance() {
                return instance;
            }
        };
    }

    @Override
    public String getAdapterVersion() {
        return "1.0.0";
    }

    @Override
    public String getAdNetworkSdkVersion() {
        return "1.0.0";
    }
}
