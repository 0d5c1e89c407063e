package com.unity3d.mediation;

/**
 * Interface for a class that can initialize the mediation SDK.
 */
public interface SdkInitializer {
    String getSdkName();

    /**
     * Sent with the load, show and waterfall tracking events.
     */
    String getInstallationId();

    void initialize(InitializationConfiguration configuration);

    InitializationState getInitializationState();

    void addInitializationListener(IInitializationListener listener);
}
