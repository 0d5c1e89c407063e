/*
 * Tests AdapterInitializer on the shared MediationTestSupport wiring: a successful header-bidder
 * init must mark the adapter initialized, keep its parameters, register it with the locator's
 * token provider and send called and success diagnostics, while a missing or failing adapter sends
 * a failure event carrying its error tag. Events are read back from the diagnostics endpoint,
 * waiting until they arrive.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdapterInitializerTest {
    private final MediationTestSupport mediation = new MediationTestSupport();
    /**
     * The cast holds because the locator's token service is a HeaderBiddingTokenProvider, whose
     * adapters map shows what was registered.
     */
    private final HeaderBiddingTokenProvider tokens = (HeaderBiddingTokenProvider) mediation.locator.tokenService;
    private final AdapterInitializer initializer =
        new AdapterInitializer("init-1", mediation.locator.mediationTracker, tokens);

    private static Sdk.InitializationResponse.AdapterClass adapterClass(AdNetwork network, Enums.UsageType usage) {
        return Sdk.InitializationResponse.AdapterClass.newBuilder()
            .setAdnetworkName(network.asInitializationAdNetworkEnum()).setUsageType(usage).build();
    }

    @Test
    public void initializesAHeaderBidderAndTracksAMissingAdapter() {
        Map<String, String> placements = Collections.singletonMap("placement", "lessons");
        // Success here depends on the network, not on hasInventory: the ADMOB adapter in the next
        // test is also built with true and fails.
        AdNetworkAdapterWrapper unity = mediation.adapter(AdNetwork.UNITY, true);

        initializer.initializeAdapter(adapterClass(AdNetwork.UNITY, Enums.UsageType.HEADER_BIDDER), unity, placements);

        assertEquals(AdapterState.INITIALIZED, unity.getState());
        assertEquals(placements, unity.getInitParameters());
        // The key is the network's enum name, so it carries the AD_NETWORK_NAME_ prefix.
        assertSame(unity, tokens.adapters.get("AD_NETWORK_NAME_UNITY"));
        assertEquals("USAGE_TYPE_HEADER_BIDDER", mediation
            .event(DiagnosticEventType.EVENT_TYPE_ADAPTER_INIT_CALLED).getStringTagsMap().get("USAGE_TYPE"));
        assertEquals("lessons", mediation
            .event(DiagnosticEventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS).getStringTagsMap().get("placement"));

        // Passing no wrapper makes the initializer report ADAPTER_NOT_FOUND rather than throw.
        initializer.initializeAdapter(adapterClass(AdNetwork.ADMOB, Enums.UsageType.TRADITIONAL), null, placements);

        assertEquals("ADAPTER_NOT_FOUND", mediation.event(DiagnosticEventType.EVENT_TYPE_ADAPTER_INIT_FAILED)
            .getStringTagsMap().get("ADAPTER_INITIALIZATION_ERROR"));
    }

    @Test
    public void aFailedInitializationLeavesTheAdapterUninitializedAndIsTracked() {
        AdNetworkAdapterWrapper admob = mediation.adapter(AdNetwork.ADMOB, true);

        initializer.initializeAdapter(adapterClass(AdNetwork.ADMOB, Enums.UsageType.TRADITIONAL), admob,
            Collections.emptyMap());

        // A failed init returns the state to UNINITIALIZED and keeps the adapter out of the token
        // provider.
        assertEquals(AdapterState.UNINITIALIZED, admob.getState());
        assertFalse(tokens.adapters.containsKey("AD_NETWORK_NAME_ADMOB"));
        assertEquals("AD_NETWORK_INITIALIZATION_FAILED", mediation.event(DiagnosticEventType.EVENT_TYPE_ADAPTER_INIT_FAILED)
            .getStringTagsMap().get("ADAPTER_INITIALIZATION_ERROR"));
    }
}
