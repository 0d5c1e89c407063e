/*
 * Tests Main's in-app update handling under Robolectric. A shadow of AppUpdateManagerFactory hands
 * Main this test's FakeAppUpdateManager, and a shadow over the fake records the request code of
 * each update flow Main starts. Each test drives the fake through an available update, the user's
 * acceptance and the download, idling the main looper so queued callbacks run. It then checks the
 * flows started, the restart snackbar and the toasts for activity results. JUnit builds a new
 * instance per test, and its initializers install a fresh fake and clear the recorded codes.
 */
package com.lorvotro.rashedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Main runs against app-update's own FakeAppUpdateManager, which AppUpdateManagerFactory hands it here. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {InAppUpdateTest.Factory.class, InAppUpdateTest.Flows.class}, instrumentedPackages = "com.google.android.play.core.appupdate")
public class InAppUpdateTest {
    @Implements(AppUpdateManagerFactory.class)
    public static class Factory {
        /**
         * Static so that the static create can return it; each test instance sets it.
         */
        static FakeAppUpdateManager fake;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return fake;
        }
    }

    /**
     * Keeps the request codes of the update flows started, which the fake drops; the flow goes on
     * through the fake's options overload, the path that its int-type overload takes.
     */
    @Implements(FakeAppUpdateManager.class)
    public static class Flows {
        static final List<Integer> requestCodes = new ArrayList<>();
        /**
         * The fake being shadowed, so the options overload runs as the fake defines it.
         */
        @RealObject FakeAppUpdateManager real;

        @Implementation
        protected boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            requestCodes.add(requestCode);
            return real.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(type), requestCode);
        }
    }

    // Field initializers run before the instance initializer below, so the fake is in place before
    // any activity is built.
    private final FakeAppUpdateManager fake = Factory.fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
    private final List<Integer> flows = Flows.requestCodes;

    {
        // The list is static and outlives each test instance; clearing it here starts every test
        // with no flows recorded.
        flows.clear();
    }

    private ActivityController<Main> start() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        // Advances the paused main looper by 5 s so that results and listeners queued there run
        // before the caller asserts.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return controller;
    }

    private static TextView snackbar(Main main) {
        // Null when no snackbar is showing.
        return main.findViewById(com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void checkStartsFlexibleFlowResumeResumesItAndDestroyStopsListening() {
        // With only immediate updates allowed, Main starts no flow.
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        ActivityController<Main> immediateOnly = start();
        assertEquals(List.of(), flows);

        // The one-argument form makes Main start a flow with request code 999 and makes the fake
        // show its confirmation dialog.
        fake.setUpdateAvailable(2);
        ActivityController<Main> controller = start();
        assertEquals(List.of(999), flows);
        assertTrue(fake.isConfirmationDialogVisible());

        fake.userAcceptsUpdate();
        // Resuming after the user accepts starts the flow again, with the same request code.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of(999, 999), flows);

        // Both screens are destroyed before the download progresses; the absence of any snackbar
        // after completion shows that Main stopped listening.
        immediateOnly.pause().stop().destroy();
        controller.pause().stop().destroy();
        fake.downloadStarts();
        fake.downloadCompletes();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(snackbar(immediateOnly.get()));
        assertNull(snackbar(controller.get()));
    }

    @Test
    public void downloadedUpdateShowsRestartSnackbarWhoseActionInstalls() {
        fake.setUpdateAvailable(2);
        Main listening = start().get();
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // A download that has started but not finished shows no snackbar yet.
        assertNull(snackbar(listening));

        fake.downloadCompletes();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(snackbar(listening).getText().toString().endsWith(" قم بإعادة تشغيل التطبيق "));

        // A new Main finds the update already downloaded and shows the same snackbar at start.
        Main resumed = start().get();
        assertTrue(snackbar(resumed).getText().toString().endsWith(" قم بإعادة تشغيل التطبيق "));
        assertFalse(fake.isInstallSplashScreenVisible());
        // The action makes the fake show its install splash screen.
        resumed.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void updateResultToastsItsOutcome() {
        Main main = start().get();
        main.onActivityResult(999, Activity.RESULT_OK, null);
        assertEquals("لقد بدأ التحديث بالتنزيل....", ShadowToast.getTextOfLatestToast());
        // Request code 1 is ignored: the toast count stays at one.
        main.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(1, ShadowToast.shownToastCount());
        // Canceled and RESULT_FIRST_USER each toast their own message.
        main.onActivityResult(999, Activity.RESULT_CANCELED, null);
        assertEquals("تم الغاء التحديث", ShadowToast.getTextOfLatestToast());
        main.onActivityResult(999, Activity.RESULT_FIRST_USER, null);
        assertEquals("فشل التحديث", ShadowToast.getTextOfLatestToast());
    }
}
