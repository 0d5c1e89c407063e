/*
 * Checks every screen that runs the interstitial timer: each 100 s it toasts "ads" and shows the
 * screen's interstitial, it stops after ten rounds, and destroying the screen ends it. A
 * CountingAd records the activity that show was called on instead of showing anything, and the
 * test writes it into each screen's public interstitialAd field by reflection. Time moves only
 * when the test idles Robolectric's paused main looper, so every check happens at an exact virtual
 * second.
 */
package com.lorvotro.rashedy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTimersTest {
    /** Every screen that starts a timer (all but j, u and start), in Main's order. */
    private static final Class<?>[] SCREENS = {a.class, b.class, LetterPageActivity.class,
        HarakatLevelActivity.class, LetterPracticeActivity.class, FathaPageActivity.class, g.class, h.class,
        LetterShapingActivity2.class, k.class, l.class, SoundPageActivity.class, SoundPageActivity2.class,
        o.class, NaturalMaddLessonActivity.class, q.class, PageActivity.class, s.class, t.class,
        ProgressActivity2.class, w.class, x.class, LessonProgressActivity2.class, LessonProgressNextActivity.class,
        aa.class, bb.class, LevelTwoActivity.class, ProgressLevelActivity.class, LetterPageTwoActivity.class,
        ff.class, gg.class, LessonProgressActivity.class, ii.class, jj.class, kk.class, ProgressPageActivity.class,
        mm.class, LessonOneActivity.class, LessonTwoActivity.class, MeemIdghamLessonActivity.class, qq.class,
        rr.class, ss.class};

    private static class CountingAd extends InterstitialAd {
        /**
         * Lets the test check both how many shows ran and that each one was on the screen itself.
         */
        final List<Activity> shownOn = new ArrayList<>();

        @Override
        public void show(Activity activity) {
            shownOn.add(activity);
        }
    }

    @Test
    public void everyTimerShowsTheAdsToastAndTheScreensInterstitialEvery100sTenTimes() throws Exception {
        for (Class<?> type : SCREENS) {
            // Toast counts are global, so each screen starts from zero.
            ShadowToast.reset();
            Activity screen = Robolectric.buildActivity((Class<Activity>) type).setup().get();
            CountingAd ad = new CountingAd();
            boolean hasAd = type != LessonTwoActivity.class; // oo shows toasts only
            // Written after setup and before the first 100 s pass, so every timed show can reach
            // CountingAd.
            if (hasAd) type.getField("interstitialAd").set(screen, ad);
            // Thirteen checkpoints from 0 to 1200 s; the last two come after the tenth round and
            // prove that the timer stopped.
            for (int seconds = 0; seconds <= 1200; seconds += 100) {
                // Capped at ten: 700 s expects 7, and 1100 s still expects 10.
                int expected = Math.min(seconds / 100, 10);
                String where = type.getSimpleName() + " at " + seconds + " s";
                assertEquals(where, expected, ShadowToast.shownToastCount());
                if (expected > 0) assertEquals(where, "ads", ShadowToast.getTextOfLatestToast());
                if (hasAd) assertEquals(where, Collections.nCopies(expected, screen), ad.shownOn);
                // Runs every callback due in the next 100 virtual seconds.
                ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
            }
        }
    }

    @Test
    public void destroyingTheScreenEndsItsTimerAndTheChainThatRuns() {
        for (Class<?> type : SCREENS) {
            ShadowToast.reset();
            ActivityController<Activity> early = Robolectric.buildActivity((Class<Activity>) type).setup();
            ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
            early.pause().stop().destroy(); // before its timer ends
            ActivityController<Activity> late = Robolectric.buildActivity((Class<Activity>) type).setup();
            ShadowLooper.idleMainLooper(250, TimeUnit.SECONDS);
            late.pause().stop().destroy(); // two stages in
            // Timeline: early is destroyed at 50 s, before its first round; late is built at 50 s
            // and destroyed at 300 s, after toasting at 150 and 250 s; 1200 s more must add
            // nothing, so the count is exactly 2.
            ShadowLooper.idleMainLooper(1200, TimeUnit.SECONDS);
            assertEquals(type.getSimpleName(), 2, ShadowToast.shownToastCount());
        }
    }
}
