/*
 * Drives the main activity's toolbar: one test fires each menu item and checks the intent the
 * activity then started, the other clicks the navigation toggle and steps the drawer by hand. The
 * menu field is set only inside menuItemsOpenTheirIntents, so click and view work only after it
 * has been looked up there.
 */
package com.lorvotro.rashedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final Main main = Robolectric.buildActivity(Main.class).setup().get();
    private Menu menu;

    /**
     * Fails if no item with this id handled the action, then returns the oldest started intent not
     * yet read, so each click must be read before the next one is made.
     */
    private Intent click(int id) {
        assertTrue(menu.performIdentifierAction(id, 0));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The data is compared as a string, so any percent-encoding in the expected value must match
     * exactly.
     */
    private void view(int id, String url) {
        Intent intent = click(id);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void menuItemsOpenTheirIntents() {
        // Runs the work the activity posted during setup before the menu is read from the action
        // bar.
        ShadowLooper.idleMainLooper();
        menu = ((Toolbar) main.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        String store = "https://play.google.com/store/apps/details?id=com.lorvotro.rashedy";

        Intent share = click(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the ending is fixed: the shared text must end with a space followed by the store
        // link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + store));

        Intent about = click(R.id.about);
        assertEquals(Intent.ACTION_CHOOSER, about.getAction());
        Intent mail = about.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getDataString().endsWith("&to=support@publisher.example"));

        assertEquals(stars.class.getName(), click(R.id.st).getComponent().getClassName());
        view(R.id.rate, store);
        view(R.id.polic, "https://sites.google.com/view/example-policy/%D8%A7%D9%84%D8%B5%D9%81%D8%AD%D8%A9-%D8%A7%D9%84%D8%B1%D8%A6%D9%8A%D8%B3%D9%8A%D8%A9");
        view(R.id.web, "https://www.publisher.example");
        view(R.id.telg, "https://t.me/example_publisher");
        view(R.id.twit, "https://twitter.com/example_publisher");
    }

    /** Robolectric draws no frames, so the test gives the drawer the frame ticks that move it. */
    private void frames() {
        // Thirty 16 ms steps move the clock about 480 ms, and computeScroll is what actually moves
        // the drawer on each step.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
    }

    @Test
    public void toolbarToggleOpensAndClosesTheDrawer() {
        ViewGroup toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        View toggle = null;
        // The toggle is found by type, so the last ImageButton child is taken; with none, toggle
        // stays null and the click throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toggle = toolbar.getChildAt(i);
        }
        toggle.performClick();
        frames();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        toggle.performClick();
        frames();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
