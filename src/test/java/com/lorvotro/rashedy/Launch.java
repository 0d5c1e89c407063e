/*
 * Runs the launch path as a test: it saves a user name, builds the splash screen, idles four
 * seconds so the splash starts its next activity, and builds that activity from the recorded
 * intent. Each screen's title and non-empty texts are printed by a depth-first walk from the
 * window's decor view.
 */
package com.lorvotro.rashedy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: launches the launcher activity splash under Robolectric, as a device would, and prints
 * what each screen shows until the splash has handed over (mvn -q test -Dtest=Launch; -Dname=X
 * starts as a user who logged in as X).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws ClassNotFoundException {
        // commit writes synchronously, so the name is saved before splash is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("na", System.getProperty("name", "")).commit();
        Activity screen = Robolectric.buildActivity(splash.class).setup().get();
        print(screen);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Null if splash started nothing within 4 s, and the next line then throws.
        Intent next = shadowOf(screen).getNextStartedActivity();
        // asSubclass throws ClassCastException if the started class isn't an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the intent hands the next screen its extras.
        print(Robolectric.buildActivity(type, next).setup().get());
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        texts(screen.getWindow().getDecorView());
    }

    private static void texts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
