/*
 * Starts initialization of one ad network adapter from an entry in the initialization response. If
 * no adapter is supplied, it reports an ADAPTER_NOT_FOUND failure and stops. Otherwise it reports
 * the call, registers header bidders with the token service, marks the wrapper INITIALIZING and
 * stores the placements as its init parameters. It then hands the network's own initialize a
 * callback that wraps a listener, which reports the outcome. Every non-null adapter passed in is
 * cast to AdNetworkAdapterWrapper, so it must be that type.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.tracking.MediationTracker;
import com.unity3d.mediation.utilities.UtilityProvider;

import java.util.Map;

public class AdapterInitializer {

    public final MediationTracker tracker;

    public final String initializationId;

    public final HeaderBiddingTokenService tokenService;

    public AdapterInitializer(
        String initializationId,
        MediationTracker tracker,
        HeaderBiddingTokenService tokenService
    ) {
        this.tracker = tracker;
        this.initializationId = initializationId;
        this.tokenService = tokenService;
    }

    public void initializeAdapter(
            Sdk.InitializationResponse.AdapterClass adapterClass,
            AdNetworkAdapter mediationAdapter,
            Map<String, String> networkPlacements
    ) {

        AdNetwork mappedAdNetwork = UtilityProvider.adNetwork(adapterClass.getAdnetworkName());
        // assume ad initialization failed if no adapter has been included with SDK
        if (mediationAdapter == null) {
            String errorMsg = "Initialization adapter for the following SDK does not exist: " +
                adapterClass.getAdnetworkName().name() + ".";
            Logger.info(errorMsg);

            tracker.reportAdapterInitFailed(initializationId, "00000000-0000-0000-0000-000000000000",
                mappedAdNetwork, networkPlacements, 0L, errorMsg,
                AdapterInitializationError.ADAPTER_NOT_FOUND);

            // Returning here keeps the null adapter away from the casts below.
            return;
        }

        tracker.reportAdapterInitCalled(initializationId, "00000000-0000-0000-0000-000000000000",
            mappedAdNetwork, networkPlacements, adapterClass.getUsageType());

        // Only header bidders are registered, keyed by the network's initialization enum name, so
        // later collectTokens calls will ask them for tokens.
        if (adapterClass.getUsageType() == Enums.UsageType.HEADER_BIDDER) {
            tokenService.registerAdapter(
                ((AdNetworkAdapterWrapper) mediationAdapter).adNetwork.asInitializationAdNetworkEnum().name(),
                mediationAdapter);
        }

        AdapterInitializationListener initListener =
            new AdapterInitializationListener(initializationId,
                networkPlacements, mediationAdapter, tracker);
        AdNetworkAdapterWrapper adapterWrapper = (AdNetworkAdapterWrapper) mediationAdapter;
        // The state is set before initialize is called, so it already reads INITIALIZING if the
        // network calls back or tokens are collected in the meantime.
        adapterWrapper.state.set(AdapterState.INITIALIZING);
        adapterWrapper.initParameters = networkPlacements;
        // Privacy settings are read from the wrapper's context at this moment and travel with the
        // placements inside the configuration.
        MediationAdapterConfiguration configuration = new MediationAdapterConfiguration(networkPlacements,
            DataPrivacy.getPrivacySettings(adapterWrapper.environment.context));
        adapterWrapper.mediationAdapter.initialize(
            adapterWrapper.environment.context,
            new AdapterInitializationCallback(adapterWrapper,
                initListener
            ),
            configuration
        );
    }
}
