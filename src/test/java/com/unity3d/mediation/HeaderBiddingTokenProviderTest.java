/*
 * Tests how HeaderBiddingTokenProvider gathers bidding tokens from registered adapters: only
 * initialized adapters give tokens, every answer or refusal is tracked as a diagnostic event, an
 * empty token counts as a failure, and an adapter that never answers costs the set timeout.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.instantiationservice.HeaderBiddingTokenData;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HeaderBiddingTokenProviderTest {
    private final MediationTestSupport mediation = new MediationTestSupport();
    private final HeaderBiddingTokenProvider provider = new HeaderBiddingTokenProvider(mediation.locator.mediationTracker);

    @Test
    public void collectsTokensOfInitializedAdaptersAndTracksEveryAnswer() {
        AdNetworkAdapterWrapper ready = mediation.adapter(AdNetwork.UNITY, true);
        // States are set directly, so the test chooses which adapter is ready without running an
        // init.
        ready.state.set(AdapterState.INITIALIZED);
        ready.initParameters = Collections.singletonMap("placement", "lessons");
        AdNetworkAdapterWrapper starting = mediation.adapter(AdNetwork.ADMOB, true);
        starting.state.set(AdapterState.INITIALIZING);
        provider.registerAdapter("unity", ready);
        provider.registerAdapter("admob", starting);

        ArrayList<HeaderBiddingTokenData> tokens = provider.collectTokens("unit-1", "request-1");

        assertEquals(1, tokens.size());
        assertEquals(Enums.AdNetworkName.AD_NETWORK_NAME_UNITY, tokens.get(0).adNetworkName);
        assertFalse(tokens.get(0).token.isEmpty());
        assertEquals(ready.initParameters, tokens.get(0).initParameters);
        assertEquals("1.0.0", tokens.get(0).adapterVersion);
        // Called only to wait for the success event; it fails on timeout.
        mediation.event(DiagnosticEventType.EVENT_TYPE_GET_HB_TOKEN_SUCCESS);
        assertEquals("HEADER_BIDDING_TOKEN_ERROR_AD_NETWORK_INITIALIZING", mediation
            .event(DiagnosticEventType.EVENT_TYPE_GET_HB_TOKEN_FAILED).getStringTagsMap().get("ERROR_TYPE"));
    }

    @Test
    public void anEmptyTokenFailsAndASilentAdapterCostsOnlyTheTimeout() {
        // The call must take at least the 300 ms timeout, since one adapter never answers, and
        // less than 3 s.
        provider.setTimeout(300);
        provider.registerAdapter("empty", answering(""));
        provider.registerAdapter("silent", answering(null));

        long start = System.currentTimeMillis();
        assertTrue(provider.collectTokens("unit-1", "request-1").isEmpty());
        long took = System.currentTimeMillis() - start;

        assertTrue("took " + took, took >= 300 && took < 3000);
        assertEquals("HEADER_BIDDING_TOKEN_ERROR_NO_TOKEN", mediation
            .event(DiagnosticEventType.EVENT_TYPE_GET_HB_TOKEN_FAILED).getStringTagsMap().get("ERROR_TYPE"));
    }

    /**
     * An initialized adapter that answers with token, or never when token is null.
     */
    private static AdNetworkAdapter answering(String token) {
        return new AdNetworkAdapter() {
            public Map<String, String> getInitParameters() {
                return null;
            }

            public AdapterState getState() {
                return AdapterState.INITIALIZED;
            }

            public Enums.AdNetworkName getAdNetworkName() {
                return Enums.AdNetworkName.AD_NETWORK_NAME_ADMOB;
            }

            // With a null token the listener is never called, so only the provider's timeout ends
            // the wait.
            public void fetchHeaderBiddingToken(IHeaderBiddingTokenFetchListener listener, long timeout) {
                if (token != null) {
                    listener.onHeaderBiddingTokenReceived(token);
                }
            }
        };
    }
}
