/*
 * Callback for the end of SDK initialization; DefaultSdkInitializer calls it once on each listener
 * registered before initialize.
 */
package com.unity3d.mediation;

public interface IInitializationListener {
    void onInitializationComplete();
}
