// Stand-in for Unity's instantiation (configuration) service: a plain stand-in so that the SDK's code runs here.
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.BaseAdUnit;
import com.unity3d.mediation.ConfigurationProvider;
import com.unity3d.mediation.LoadException;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Unity's instantiation (configuration) service, in process: it knows the ad units
 * added to it and answers each request with a new configuration instance for the unit, in the
 * device locale's country. An ad unit it does not know fails the load with INVALID_AD_UNIT.
 */
public class InstantiationService implements ConfigurationProvider {
    private final Map<String, Sdk.AdUnit> adUnits = new ConcurrentHashMap<>();

    public void addAdUnit(String adUnitId, String adUnitName, Enums.AdUnitFormat format) {
        adUnits.put(adUnitId, Sdk.AdUnit.newBuilder().setAdUnitName(adUnitName).setAdUnitFormat(format).build());
    }

    @Override
    public Sdk.ConfigurationResponse buildConfiguration(BaseAdUnit baseAdUnit, String sdkName,
                                                        ArrayList<HeaderBiddingTokenData> tokens,
                                                        String requestId) throws LoadException {
        Sdk.AdUnit adUnit = adUnits.get(baseAdUnit.getAdUnitId());
        if (adUnit == null) {
            throw new LoadException(LoadError.INVALID_AD_UNIT,
                "No ad unit " + baseAdUnit.getAdUnitId() + " is configured.");
        }
        return Sdk.ConfigurationResponse.newBuilder()
            .setInstanceId(UUID.randomUUID().toString())
            .setIsoCountryCode(Locale.getDefault().getCountry())
            .setAdUnit(adUnit)
            .setEnableImpressionReporting(true)
            .build();
    }
}
