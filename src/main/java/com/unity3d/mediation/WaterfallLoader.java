/*
 * Contract that AdLoadTask calls once a configuration has been built. The type parameters tie the
 * unit's listener and ad types together, so the ad being loaded matches the unit that asked for
 * it.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;
import com.unity3d.mediation.tracking.TrackingContext;
import com.unity3d.mediation.waterfallservice.WaterfallRequest;

public interface WaterfallLoader {
    <L extends IMediationAdLoadListener, S extends IMediationAdShowListener,
        A extends IMediationAd<L, S>> void startWaterfallLoad(
            WaterfallRequest request,
            LoadResultHandler loadContext,
            BaseAdUnit<L, S, A> adUnit,
            TrackingContext trackingData,
            String adUnitId,
            long loadStartTs);
}
