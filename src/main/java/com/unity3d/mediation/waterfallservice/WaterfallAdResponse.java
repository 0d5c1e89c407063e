/*
 * Holds one waterfall line item: its ids and name, the network, usage type, value in micros,
 * priority, and whether the value is estimated or publisher-defined; every field is final.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * One line item of a waterfall: the network that serves it and what its fill is worth.
 */
public class WaterfallAdResponse {
    public enum LineItemPriority {
        NORMAL,
        HIGH
    }

    public enum Accuracy {
        ESTIMATED,
        PUBLISHER_DEFINED
    }

    public final String lineItemId;
    public final String lineItemName;
    public final String instanceId;
    public final AdNetwork adNetwork;
    public final Enums.UsageType usageType;
    /**
     * Millionths of a currency unit: 1500000 is 1.5.
     */
    public final long valueMicros;
    public final LineItemPriority lineItemPriority;
    public final Accuracy accuracy;

    /**
     * Stores the arguments unchecked, so null ids or a null network pass straight through to
     * readers.
     */
    public WaterfallAdResponse(String lineItemId, String lineItemName, String instanceId,
                               AdNetwork adNetwork, Enums.UsageType usageType, long valueMicros,
                               LineItemPriority lineItemPriority, Accuracy accuracy) {
        this.lineItemId = lineItemId;
        this.lineItemName = lineItemName;
        this.instanceId = instanceId;
        this.adNetwork = adNetwork;
        this.usageType = usageType;
        this.valueMicros = valueMicros;
        this.lineItemPriority = lineItemPriority;
        this.accuracy = accuracy;
    }
}
