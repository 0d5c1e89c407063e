/*
 * Outer holder for the Values of one ad fill's impression.
 */
package com.unity3d.mediation;

public class ImpressionData {

    /**
     * What the last fill of an ad unit earned and where it came from. WaterfallAdLoader fills it.
     */
    public static class Values {
        /**
         * Every field is public and mutable; an unset string stays null and an unset number stays
         * 0 by Java defaults, so readers must allow for either.
         */
        public String lineItemId;
        public double value;
        public long valueMicros;
        public String adSourceName;
        public String instanceId;
        public String lineItemName;
        public String lineItemPriority;
        public String adSourceInstance;
        public String adUnitId;
        public String appVersion;
        public String country;
        public String adUnitFormat;
        public String adUnitName;
        public String configurationId;
        public String accuracy;
    }
}
