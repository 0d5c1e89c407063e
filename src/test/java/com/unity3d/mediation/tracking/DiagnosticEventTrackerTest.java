package com.unity3d.mediation.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.unity3d.mediation.MediationTestSupport;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEventType;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;
import com.unity3d.mediation.tracking.v2.proto.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticEventTrackerTest {
    private final MediationTestSupport mediation = new MediationTestSupport();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @Before
    public void listen() {
        Logger.LOG.setLevel(Level.FINE);
        Logger.LOG.addHandler(handler);
    }

    @After
    public void stopListening() {
        Logger.LOG.removeHandler(handler);
    }

    @Test
    public void aReportPostsOneEventWithItsTagsAndTheCallbackLogsIt() {
        mediation.adapter(AdNetwork.UNITY, true);
        MediationTracker tracker = mediation.locator.mediationTracker;
        tracker.setInstallationId("installation-1");

        tracker.reportAdapterLoadFailed("app-1", "unit-1", null, "configuration-1", AdNetwork.UNITY,
            AdapterLoadError.NO_FILL, "", 0);

        DiagnosticEvents.DiagnosticsEvent event = mediation.event(DiagnosticEventType.EVENT_TYPE_ADAPTER_LOAD_FAILED);
        assertEquals(1, mediation.endpoint.received.size());
        assertEquals(Platform.PLATFORM_ANDROID, event.getPlatform());
        assertEquals("app-1", event.getAppId());
        assertEquals("unit-1", event.getAdUnitId());
        assertEquals("configuration-1", event.getConfigurationResponseInstanceId());
        assertEquals("installation-1", event.getInstallationId());
        assertFalse(event.getSessionId().isEmpty());
        assertEquals(Build.MANUFACTURER, event.getDeviceInfo().getMake());
        assertTrue(event.getTimestamp().getSeconds() > 0);
        Map<String, String> tags = event.getStringTagsMap();
        assertEquals("ADAPTER_LOAD_ERROR_NO_FILL", tags.get("ERROR_TYPE"));
        assertEquals("UNITY", tags.get("AD_NETWORK_NAME"));
        assertEquals("1.0.0", tags.get("ADAPTER_VERSION"));
        assertFalse(tags.containsKey("ERROR_MESSAGE"));
        assertFalse(tags.containsKey("LINE_ITEM_ID"));
        assertTrue(event.getIntTagsMap().containsKey("ADAPTER_FAILED_TO_LOAD_TIME_MS"));
        MediationTestSupport.await(() -> log.contains("Diagnostic Event: EVENT_TYPE_ADAPTER_LOAD_FAILED"));
    }

    @Test
    public void aFailedPostIsLogged() {
        OkHttpClient offline = new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build();
        DiagnosticEventTracker tracker = new DiagnosticEventTracker(new TrackingHttpClient(offline), new SessionInfo(),
            mediation.locator.deviceInfo);

        tracker.reportMediationInitCalled("app-1", null);

        MediationTestSupport.await(() -> log.contains("Failed to send Diagnostic Event: EVENT_TYPE_MEDIATION_INIT_CALLED"));
    }
}
