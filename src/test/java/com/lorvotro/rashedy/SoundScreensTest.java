/*
 * Opens each screen listed in SCREENS and taps its buttons in order, checking that each tap plays
 * the raw sound named like the button, raises the shown progress by two and saves it under the
 * screen's letter in the deb preferences. The second test seeds 96 to reach and pass the 100 cap.
 * Ids and raw sounds are found by reflection from letter and number, so both must be named
 * letter+n.
 */
package com.lorvotro.rashedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SoundScreensTest {
    /**
     * Each row holds the screen class, the letter shared by its button ids, raw sounds and saved
     * key, and its button count, which must match the layout.
     */
    private static final Object[][] SCREENS = {
        {LetterPageActivity.class, "c", 24}, {HarakatLevelActivity.class, "d", 24},
        {LetterPracticeActivity.class, "e", 24}, {FathaPageActivity.class, "f", 16}, {g.class, "g", 12},
        {LetterShapingActivity2.class, "i", 24}, {k.class, "k", 27}, {SoundPageActivity.class, "m", 22},
        {SoundPageActivity2.class, "n", 23}, {NaturalMaddLessonActivity.class, "p", 13},
        {PageActivity.class, "r", 15}, {t.class, "t", 16}};
    /**
     * Set by the create listener to the newest player's shadow, which is the last tap's player as
     * long as each tap creates exactly one.
     */
    private ShadowMediaPlayer lastPlayer;

    @Before
    public void audio() {
        // Every source gets a 100 ms duration and no preparation delay, so a player starts at once
        // and completes within the 100 ms idle in tap.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = shadow);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static int res(Class<?> type, String name) throws Exception {
        // Reads a public static int field, so a missing name throws and fails the test.
        return type.getField(name).getInt(null);
    }

    /** Taps button letter+n, checks its own sound played, and that bar and text show progress. */
    private void tap(Activity screen, String letter, int n, int progress) throws Exception {
        screen.findViewById(res(R.id.class, letter + n)).performClick();
        String where = letter + n;
        assertEquals(where, res(R.raw.class, letter + n), lastPlayer.getSourceResId());
        assertEquals(where, ShadowMediaPlayer.State.STARTED, lastPlayer.getState());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the clip ends: its player is released
        assertEquals(where, ShadowMediaPlayer.State.END, lastPlayer.getState());
        assertEquals(where, progress, ((ProgressBar) screen.findViewById(R.id.progressBar)).getProgress());
        assertEquals(where, " % " + progress, ((TextView) screen.findViewById(R.id.textView4)).getText().toString());
    }

    @Test
    public void eachButtonPlaysItsOwnSoundAndAddsTwoThatIsSaved() throws Exception {
        for (Object[] s : SCREENS) {
            String letter = (String) s[1];
            int buttons = (Integer) s[2];
            Activity screen = (Activity) Robolectric.buildActivity((Class<Activity>) s[0]).setup().get();
            // Progress after n taps is 2n: on a 24-button screen the last tap shows 48.
            for (int n = 1; n <= buttons; n++) tap(screen, letter, n, 2 * n);
            screen.findViewById(R.id.next).performClick(); // c saves on leaving, the others on each tap
            assertEquals(letter, 2 * buttons, prefs("deb").getInt(letter, -1));
            // Below 100 nothing is written to the a preferences.
            assertFalse(letter, prefs("a").contains(letter));
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void reopenedScreenCountsOnFromTheSavedValueUpToCompletionAt100() throws Exception {
        for (Object[] s : SCREENS) {
            String letter = (String) s[1];
            // Seeding 96 makes the second tap land exactly on 100.
            prefs("deb").edit().putInt(letter, 96).commit();
            // Clears earlier toasts so each screen's count starts from zero.
            ShadowToast.reset();
            Activity screen = (Activity) Robolectric.buildActivity((Class<Activity>) s[0]).setup().get();
            assertEquals(letter, " % 96", ((TextView) screen.findViewById(R.id.textView4)).getText().toString());
            tap(screen, letter, 1, 98);
            assertEquals(letter, 0, ShadowToast.shownToastCount());
            assertFalse(letter, prefs("a").contains(letter));
            tap(screen, letter, 2, 100);
            assertEquals(letter, "تم اكمال الصفحة بنسبة 100% ", ShadowToast.getTextOfLatestToast());
            assertEquals(letter, 100, prefs("a").getInt(letter, -1));
            assertEquals(letter, 100, prefs("deb").getInt(letter, -1));
            tap(screen, letter, 3, 100); // the cap: the sound still plays, progress stays
            screen.findViewById(R.id.next).performClick();
            assertEquals(letter, 100, prefs("deb").getInt(letter, -1));
        }
    }
}
