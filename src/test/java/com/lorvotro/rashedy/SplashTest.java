/*
 * Checks the splash hand-off: with the name saved under na in user, the splash must start nothing
 * within three seconds, then by four must finish and open Login for an empty name or Main for a
 * set one.
 */
package com.lorvotro.rashedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Intent after4s(String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putString("na", name).commit();
        ActivityController<splash> controller = Robolectric.buildActivity(splash.class).setup();
        // The clock moves in two steps, which pins the delay between three and four seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(controller.get().isFinishing());
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void opensLoginWithoutANameAndMainWithOne() {
        assertEquals(Login.class.getName(), after4s("").getComponent().getClassName());
        assertEquals(Main.class.getName(), after4s("أحمد").getComponent().getClassName());
    }
}
