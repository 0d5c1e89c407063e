/*
 * States of DefaultSdkInitializer.state; INITIALIZING lasts only while initialize is running.
 */
package com.unity3d.mediation;

public enum InitializationState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}
