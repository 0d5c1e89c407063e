// Stand-in for Unity's waterfall service: a plain stand-in so that the SDK's code runs here.
package com.unity3d.mediation.waterfallservice;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Unity's waterfall service: holds, in process, the line items of the waterfall in
 * the order they are tried, and runs each waterfall (WaterfallLoadTask) on its own executor.
 */
public class DefaultWaterfallService implements WaterfallService {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<WaterfallAdResponse> lineItems;

    public DefaultWaterfallService(List<WaterfallAdResponse> lineItems) {
        this.lineItems = lineItems;
    }
}
