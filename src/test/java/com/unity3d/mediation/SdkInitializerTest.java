package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.unity3d.mediation.tracking.v2.proto.DiagnosticEventType;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {
    @Test
    public void initializesOnceTellsTheListenerAndReportsTheGameAndInstallation() {
        MediationTestSupport mediation = new MediationTestSupport();
        SdkInitializer initializer = ((ServiceLocator) ServiceLocator.instance).sdkInitializer;
        AtomicInteger told = new AtomicInteger();
        initializer.addInitializationListener(told::incrementAndGet);

        assertEquals(InitializationState.UNINITIALIZED, initializer.getInitializationState());
        initializer.initialize(new InitializationConfiguration("game-7"));
        initializer.initialize(new InitializationConfiguration("game-8"));

        assertEquals(InitializationState.INITIALIZED, initializer.getInitializationState());
        assertEquals(1, told.get());
        DiagnosticEvents.DiagnosticsEvent event = mediation.event(DiagnosticEventType.EVENT_TYPE_MEDIATION_INIT_CALLED);
        assertEquals("game-7", event.getAppId());
        assertEquals(mediation.activity.getSharedPreferences("com.unity3d.mediation", Context.MODE_PRIVATE)
            .getString("installationId", null), event.getInstallationId());
    }
}
