/*
 * Builds one set of the mediation SDK's services per test: a locator over a test activity, a
 * tracking client whose interceptor is the diagnostics endpoint, a configuration service and a
 * waterfall service over the lineItems list. The constructor makes that locator the global
 * instance, so each new object replaces the previous wiring, and adapter registers adapters with
 * the shared manager. await and event let tests wait on main-looper work and on diagnostic events.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.LocalAdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.tracking.DiagnosticsEndpoint;
import com.unity3d.mediation.tracking.TrackingHttpClient;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEventType;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;
import com.unity3d.mediation.waterfallservice.DefaultWaterfallService;
import com.unity3d.mediation.waterfallservice.WaterfallAdResponse;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * Wires the SDK as an app does, on the in-process stand-ins, and waits for what it does off the
 * test thread.
 */
public class MediationTestSupport {
    /**
     * Built but not set up, so no lifecycle methods run and it serves only as a context.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).get();
    public final DiagnosticsEndpoint endpoint = new DiagnosticsEndpoint();
    public final InstantiationService configurations = new InstantiationService();
    public final List<WaterfallAdResponse> lineItems = new ArrayList<>();
    /**
     * The endpoint sits in OkHttp as an interceptor, so diagnostic requests are handled in process
     * and tests read what arrived from its received list.
     */
    public final ServiceLocator locator = new ServiceLocator(activity,
        new TrackingHttpClient(new OkHttpClient.Builder().addInterceptor(endpoint).build()),
        configurations, new DefaultWaterfallService(lineItems));

    public MediationTestSupport() {
        // The static instance is overwritten, so the most recently built support object wins.
        ServiceLocator.instance = locator;
    }

    public AdNetworkAdapterWrapper adapter(AdNetwork network, boolean hasInventory) {
        AdNetworkAdapterWrapper adapter = new AdNetworkAdapterWrapper(network, new LocalAdNetwork(hasInventory),
            new AdNetworkAdapterWrapper.Environment(activity));
        // The manager is the shared INSTANCE, so registration outlives this object.
        MediationAdaptersManager.INSTANCE.register(adapter);
        return adapter;
    }

    /**
     * Runs the UI thread's posted work until done holds, for ten seconds at most.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each round; a round runs all due main-looper tasks, then
        // sleeps 10 ms so other threads can post more.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure, so await needs no throws clause.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The first event of the type that the diagnostics endpoint received, waited for.
     */
    public DiagnosticEvents.DiagnosticsEvent event(DiagnosticEventType type) {
        DiagnosticEvents.DiagnosticsEvent[] found = new DiagnosticEvents.DiagnosticsEvent[1];
        await(() -> {
            for (DiagnosticEvents.DiagnosticsEvent event : endpoint.received) {
                // The lambda rescans the whole list on every call, and the null check keeps the
                // earliest match.
                if (event.getEventType() == type && found[0] == null) {
                    found[0] = event;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
