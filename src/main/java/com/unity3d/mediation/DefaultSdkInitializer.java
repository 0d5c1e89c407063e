/*
 * Owns the SDK's one-time initialization and the installation id. The constructor reads the id, or
 * creates it on first run. initialize moves the state from UNINITIALIZED through INITIALIZING to
 * INITIALIZED and notifies the listeners registered up to that point. Listeners added after
 * initialize has run are never called back.
 */
package com.unity3d.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.mediation.tracking.MediationTracker;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Initializes the SDK once: gives the diagnostics tracker the installation id, reports the call and
 * tells the listeners. The installation id is made once and kept in the app's preferences.
 */
public class DefaultSdkInitializer implements SdkInitializer {
    public static final String SDK_NAME = "UnityMediation";
    private static final String INSTALLATION_ID = "installationId";
    public final MediationTracker tracker;
    public final String installationId;
    public final AtomicReference<InitializationState> state = new AtomicReference<>(InitializationState.UNINITIALIZED);
    public final List<IInitializationListener> listeners = new CopyOnWriteArrayList<>();

    public DefaultSdkInitializer(Context context, MediationTracker tracker) {
        this.tracker = tracker;
        SharedPreferences preferences = context.getSharedPreferences("com.unity3d.mediation", Context.MODE_PRIVATE);
        // A null read means no id has been saved yet, which happens only on the first run after
        // install or after the data is cleared.
        String saved = preferences.getString(INSTALLATION_ID, null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            // apply writes to disk asynchronously; the in-memory value is used straight away, so
            // this constructor does not wait for the write.
            preferences.edit().putString(INSTALLATION_ID, saved).apply();
        }
        this.installationId = saved;
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public String getInstallationId() {
        return installationId;
    }

    @Override
    public void initialize(InitializationConfiguration configuration) {
        // compareAndSet lets only the first caller through; a second or concurrent call returns at
        // once, even while the first is still running.
        if (!state.compareAndSet(InitializationState.UNINITIALIZED, InitializationState.INITIALIZING)) {
            return;
        }
        // The id is handed to the tracker before the report below is sent.
        tracker.setInstallationId(installationId);
        tracker.reportMediationInitCalled(configuration.gameId, null);
        state.set(InitializationState.INITIALIZED);
        // CopyOnWriteArrayList iterates over a snapshot, so a listener added during this loop does
        // not break it and is not called.
        for (IInitializationListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }

    @Override
    public InitializationState getInitializationState() {
        return state.get();
    }

    @Override
    public void addInitializationListener(IInitializationListener listener) {
        listeners.add(listener);
    }
}
