/*
 * Input to SdkInitializer.initialize; its gameId goes into the init-called report.
 */
package com.unity3d.mediation;

public class InitializationConfiguration {
    public final String gameId;

    public InitializationConfiguration(String gameId) {
        this.gameId = gameId;
    }
}
