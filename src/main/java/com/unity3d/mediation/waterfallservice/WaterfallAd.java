/*
 * Builds the network ad of type A for one format from a given adapter.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.IMediationAdapter;

/**
 * Makes, for one ad unit's format, the network ad that a waterfall line item loads.
 */
public interface WaterfallAd<A> {
    A createAd(IMediationAdapter adapter);
}
