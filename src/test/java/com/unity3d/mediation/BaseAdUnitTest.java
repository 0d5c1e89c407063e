/*
 * Tests the interstitial unit's load and show flow on the MediationTestSupport wiring: setUp
 * configures unit-1, fillWith registers an adapter and queues one waterfall line item for it, and
 * load runs the waterfall off the test thread, answering its listener on the main thread. The
 * listeners record what they were told, so tests wait with MediationTestSupport.await and then
 * check the ad state, impression data and the diagnostic events sent.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.ad.AdShowListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEventType;
import com.unity3d.mediation.waterfallservice.WaterfallAdResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BaseAdUnitTest {
    private final MediationTestSupport mediation = new MediationTestSupport();
    private InterstitialAd ad;

    /**
     * What one load told its listener, and whether on the UI thread.
     */
    static class LoadResult implements AdLoadListener {
        /**
         * volatile because the callbacks may run on another thread than the one polling them in
         * await.
         */
        volatile int calls;
        volatile LoadError error;
        volatile boolean onUiThread;

        public void onAdLoaded() {
            calls++;
            onUiThread = Looper.myLooper() == Looper.getMainLooper();
        }

        public void onFailedToLoad(LoadError loadError, String message) {
            calls++;
            error = loadError;
        }
    }

    static class ShowResult implements AdShowListener {
        ShowError error;

        public void onFailedToShow(ShowError error, String message) {
            this.error = error;
        }
    }

    @Before
    public void setUp() {
        mediation.configurations.addAdUnit("unit-1", "Lesson break", Enums.AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL);
        ad = new InterstitialAd(mediation.activity, "unit-1");
    }

    private void fillWith(AdNetwork network, boolean hasInventory) {
        mediation.adapter(network, hasInventory);
        // The price 1500000 comes back as an impression value of 1.5, a factor of one million.
        mediation.lineItems.add(new WaterfallAdResponse("line-1", "Lessons", "instance-1", network,
            Enums.UsageType.TRADITIONAL, 1500000, WaterfallAdResponse.LineItemPriority.NORMAL,
            WaterfallAdResponse.Accuracy.ESTIMATED));
    }

    private LoadResult loaded() {
        fillWith(AdNetwork.UNITY, true);
        LoadResult result = new LoadResult();
        ad.load(result);
        MediationTestSupport.await(() -> result.calls > 0);
        return result;
    }

    @Test
    public void loadRunsTheWaterfallFillsTheUnitAndTellsTheListenerOnTheUiThread() {
        fillWith(AdNetwork.UNITY, true);
        LoadResult first = new LoadResult();
        LoadResult second = new LoadResult();

        ad.load(first);
        // A second load made while the first is running is dropped: its listener is never called.
        ad.load(second);
        MediationTestSupport.await(() -> first.calls > 0);

        assertEquals(AdState.LOADED, ad.getAdState());
        assertTrue(first.onUiThread);
        assertNull(first.error);
        assertEquals(0, second.calls);
        assertEquals(1.5, ad.impressionData.value, 0);
        assertEquals("INTERSTITIAL", ad.impressionData.adUnitFormat);
        assertEquals("Lesson break", ad.impressionData.adUnitName);
        assertEquals("UNITY", ad.impressionData.adSourceName);
        // The country comes from the default locale, and the configuration id is the load's
        // tracking id.
        assertEquals(Locale.getDefault().getCountry(), ad.impressionData.country);
        assertEquals(ad.trackingData.get().getTrackingId(), ad.impressionData.configurationId);
        // Called only to wait: it fails by timeout if no loaded event arrives.
        mediation.event(DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED);
    }

    private static void assertLoadFails(InterstitialAd unit, LoadError error) {
        LoadResult result = new LoadResult();
        unit.load(result);
        MediationTestSupport.await(() -> result.calls > 0);
        assertEquals(error, result.error);
        assertEquals(AdState.UNLOADED, unit.getAdState());
    }

    @Test
    public void aConfigurationFailureAndANoFillReachTheListenerAndUnload() {
        // An unconfigured unit id fails with INVALID_AD_UNIT and a network without inventory with
        // NO_FILL; both leave the unit UNLOADED.
        assertLoadFails(new InterstitialAd(mediation.activity, "unit-unknown"), LoadError.INVALID_AD_UNIT);
        fillWith(AdNetwork.ADMOB, false);
        assertLoadFails(ad, LoadError.NO_FILL);
    }

    @Test
    public void showShowsTheLoadedAdAndTracksIt() {
        loaded();
        ShowResult result = new ShowResult();
        boolean[] shown = new boolean[1];

        // The runnable must have run before show returns, since shown[0] is read right after
        // without waiting.
        ad.show(result, () -> shown[0] = true);

        assertTrue(shown[0]);
        assertNull(result.error);
        assertEquals(AdState.SHOWING, ad.getAdState());
        assertEquals(ad.trackingData.get().getTrackingId(), mediation
            .event(DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW).getConfigurationResponseInstanceId());
    }

    @Test
    public void showWithoutAMediationAdFailsToTheListenerAndUnloads() {
        loaded();
        // Clearing the held mediation ad leaves the unit loaded but with nothing to show.
        ad.ad.set(null);
        ShowResult result = new ShowResult();

        ad.show(result, () -> { });

        assertEquals(ShowError.AD_NOT_LOADED, result.error);
        assertEquals(AdState.UNLOADED, ad.getAdState());
        mediation.event(DiagnosticEventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED);
    }
}
