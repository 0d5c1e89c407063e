// Stand-in for one run of Unity's waterfall service: a plain stand-in so that the SDK's code runs here.
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.AdNetworkAdapterWrapper;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.instantiationservice.HeaderBiddingTokenData;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for one run of Unity's waterfall service: tries the service's line items in order,
 * each through the app's adapter for its network (a header-bidding line item only when the request
 * carries that network's token), waits up to timeoutMs for each load, and reports the first fill or
 * that none filled.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WaterfallLoadTask implements Runnable {
    public final DefaultWaterfallService service;
    public final WaterfallListener listener;
    public final WaterfallAd waterfallAd;
    public final WaterfallRequest request;
    public final long timeoutMs;

    public WaterfallLoadTask(DefaultWaterfallService service, WaterfallListener listener, WaterfallAd waterfallAd,
                             WaterfallRequest request, String configurationInstanceId, String sdkName,
                             String adUnitId, long timeoutMs) {
        this.service = service;
        this.listener = listener;
        this.waterfallAd = waterfallAd;
        this.request = request;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void run() {
        AdNetwork lastNetwork = null;
        Enums.UsageType lastUsageType = Enums.UsageType.USAGE_TYPE_UNSPECIFIED;
        for (WaterfallAdResponse item : service.lineItems) {
            AdNetworkAdapterWrapper adapter = MediationAdaptersManager.INSTANCE.getAdapter(item.adNetwork);
            if (adapter == null || item.usageType == Enums.UsageType.HEADER_BIDDER && !hasToken(item.adNetwork)) {
                continue;
            }
            lastNetwork = item.adNetwork;
            lastUsageType = item.usageType;
            IMediationAd ad = (IMediationAd) waterfallAd.createAd(adapter.mediationAdapter);
            final CountDownLatch done = new CountDownLatch(1);
            final AtomicBoolean filled = new AtomicBoolean();
            ad.load(new IMediationAdLoadListener() {
                @Override
                public void onLoaded() {
                    filled.set(true);
                    done.countDown();
                }

                @Override
                public void onFailedToLoad(AdapterLoadError error, String message) {
                    done.countDown();
                }
            });
            try {
                done.await(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            if (filled.get()) {
                listener.onWaterfallAdAvailable(ad, request.requestId, item.adNetwork, item, item.usageType);
                return;
            }
        }
        listener.onWaterfallAdNotAvailable(request.requestId, lastNetwork, lastUsageType);
    }

    private boolean hasToken(AdNetwork network) {
        for (HeaderBiddingTokenData token : request.tokens) {
            if (token.adNetworkName == network.asInitializationAdNetworkEnum()) {
                return true;
            }
        }
        return false;
    }
}
