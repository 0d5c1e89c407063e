package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.HeaderBiddingTokenData;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;

public interface ConfigurationProvider {

    /**
     * Builds the load configuration from the collected tokens. A failure is signalled by throwing
     * LoadException.
     */
    Sdk.ConfigurationResponse buildConfiguration(final BaseAdUnit baseAdUnit,
                                                 final String sdkName,
                                                 final ArrayList<HeaderBiddingTokenData> tokens,
                                                 final String requestId) throws LoadException;

}
