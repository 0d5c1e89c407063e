/*
 * Collects header bidding tokens from registered adapters in parallel for one load request.
 * collectTokens counts a latch down once per adapter. This happens at once when the adapter's
 * state ordinal is 0 or 1, or else when its fetch callback reports a token or a failure. It waits
 * at most timeoutMs for the latch. Tokens that arrived in time become HeaderBiddingTokenData
 * carrying the adapter's network, init parameters and versions, and each success or miss is
 * reported to the mediation tracker.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.instantiationservice.HeaderBiddingTokenData;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.tracking.MediationTracker;
import com.unity3d.mediation.utilities.UtilityProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HeaderBiddingTokenProvider implements HeaderBiddingTokenService {

    public final MediationTracker mediationTracker;
    /**
     * Keyed by alias; registering the same alias again replaces the earlier adapter.
     */
    public final HashMap<String, AdNetworkAdapter> adapters = new HashMap<>();

    /**
     * Serves as both the per-adapter fetch timeout and the latch wait; through setTimeout it never
     * drops below its starting 100.
     */
    public long timeoutMs = 100;

    public HeaderBiddingTokenProvider(
        MediationTracker mediationTracker
    ) {
        this.mediationTracker = mediationTracker;
    }

    @Override
    public void registerAdapter(String alias, AdNetworkAdapter adapter) {
        // A null or empty alias is ignored without any report.
        if (alias == null || alias.isEmpty()) return;

        adapters.put(alias, adapter);
    }

    @Override
    public ArrayList<HeaderBiddingTokenData>
        collectTokens(final String adUnitId, final String requestId) {

        ArrayList<HeaderBiddingTokenData> tokensMapping =
                new ArrayList<>();

        // With no adapters, the method returns an empty list without waiting.
        if (adapters.isEmpty()) {
            return tokensMapping;
        }

        // A concurrent map, because fetch callbacks can write tokens while this thread reads the
        // map after the wait.
        final Map<String, String> tokens = new ConcurrentHashMap<>();
        // One count per adapter, so the caller is released when every adapter has answered or when
        // the timeout passes.
        final CountDownLatch latch = new CountDownLatch(adapters.size());

        for (Map.Entry<String, AdNetworkAdapter> entry : adapters.entrySet()) {
            final Enums.AdNetworkName theAdNetworkName = entry.getValue().getAdNetworkName();
            // Each adapter gets its own start time, so the latencies reported below are measured
            // per adapter.
            final long startTs = SystemClock.elapsedRealtime();

            final String errorMsgBase = "Unable to retrieve header bidding token for ad " +
                    "network: " + theAdNetworkName + ", adapterVersion: " +
                    UtilityProvider.adapterVersion(theAdNetworkName) +
                    ", sdkVersion: " +
                    UtilityProvider.adNetworkSdkVersion(theAdNetworkName) +
                    ", due to:";

            // Cases are chosen by ordinal. Ordinals 0 and 1 count down at once with an error, and
            // every other ordinal fetches, so reordering AdapterState changes which states are
            // skipped.
            switch (entry.getValue().getState().ordinal()) {
                // adapter is not initialized
                case 0:
                    latch.countDown();
                    mediationTracker.reportHeaderBiddingTokenError(adUnitId, requestId,
                        UtilityProvider.adNetwork(theAdNetworkName),
                        HeaderBiddingTokenError.AD_NETWORK_FAILED_TO_INITIALIZE,
                        errorMsgBase + " Ad network has not initialized.",
                        UtilityProvider.elapsedSince(startTs)
                    );
                    break;

                // adapter is in the process of initialization
                case 1:
                    latch.countDown();
                        mediationTracker.reportHeaderBiddingTokenError(adUnitId, requestId,
                        UtilityProvider.adNetwork(theAdNetworkName),
                        HeaderBiddingTokenError.AD_NETWORK_INITIALIZING,
                        errorMsgBase + " Ad network is still initializing.",
                        UtilityProvider.elapsedSince(startTs)
                    );
                    break;

                // any other adapter state: request a token from the adapter
                default:
                    // The adapter gets the same timeoutMs that bounds the latch wait below.
                    entry.getValue().fetchHeaderBiddingToken(new IHeaderBiddingTokenFetchListener() {
                        @Override
                        public void onHeaderBiddingTokenReceived(String token) {

                            // A null or empty token is reported as NO_TOKEN and not stored, but it
                            // still counts down the latch.
                            if (token == null || token.isEmpty()) {
                                String noTokenMsg = errorMsgBase +
                                        " null or missing token returned by the ad network.";
                                Logger.info(noTokenMsg);

                                mediationTracker.reportHeaderBiddingTokenError(adUnitId, requestId,
                                    UtilityProvider.adNetwork(theAdNetworkName),
                                    HeaderBiddingTokenError.NO_TOKEN, noTokenMsg,
                                    UtilityProvider.elapsedSince(startTs)
                                );

                            } else {
                                // Stored under the alias so the loop after the wait can look up
                                // the adapter again.
                                tokens.put(entry.getKey(), token);

                                mediationTracker.reportHbTokenSuccess(adUnitId,
                                    requestId, UtilityProvider.adNetwork(theAdNetworkName),
                                    UtilityProvider.elapsedSince(startTs)
                                );
                            }
                            // The count-down comes after the token is stored, so a token that
                            // counts toward an early release is already in the map.
                            latch.countDown();
                        }

                        @Override
                        public void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error,
                                                               String description) {

                            long roundTripLatency = UtilityProvider.elapsedSince(startTs);
                            String fullDescription = errorMsgBase + " " + description +
                                    " Whole token fetch operation took " +
                                    roundTripLatency + " ms.";

                            AdNetworkAdapter tokenAdapter = entry.getValue();

                            mediationTracker.reportHeaderBiddingTokenError(adUnitId, requestId,
                                UtilityProvider.adNetwork(tokenAdapter.getAdNetworkName()),
                                error, fullDescription, roundTripLatency);

                            latch.countDown();
                        }
                    }, timeoutMs);
            }
        }

        try {
            // The boolean result is ignored: on timeout, whatever tokens have arrived so far are
            // used, and late callbacks only add to a map that is still being read.
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and carries on with the tokens collected so far.
            Thread.currentThread().interrupt();
        }

        // For example, with three adapters where one is initializing, one returns a token after 20
        // ms and one never answers, the wait lasts the full timeoutMs (100 by default) and the
        // list holds one entry.
        for (Map.Entry<String, String> tokenEntry : tokens.entrySet()) {
            AdNetworkAdapter adapter = adapters.get(tokenEntry.getKey());
            tokensMapping.add(new HeaderBiddingTokenData(
                adapter.getAdNetworkName(),
                tokens.get(tokenEntry.getKey()),
                adapter.getInitParameters(),
                UtilityProvider.adapterVersion(adapter.getAdNetworkName()),
                UtilityProvider.adNetworkSdkVersion(adapter.getAdNetworkName())
            ));
        }

        return tokensMapping;
    }

    @Override
    public void setTimeout(long timeoutMs) {
        // Values under 100 are ignored: 50 leaves the timeout unchanged, while 250 replaces it.
        if (timeoutMs < 100) {
            return;
        }
        this.timeoutMs = timeoutMs;
    }
}
