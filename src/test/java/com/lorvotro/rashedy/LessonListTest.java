/*
 * Checks Main's lesson list and the progress that some lesson screens show. The first test renders
 * all 46 rows, compares each title with the string array, clicks the row and expects the matching
 * SCREENS entry to start and to build with that intent. The second saves a distinct value under
 * each lesson's key in the "deb" preferences and checks that screens which only display progress
 * show it in their bar and percentage text. LessonChainTest reuses SCREENS and depends on its
 * order.
 */
package com.lorvotro.rashedy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonListTest {
    /** Main's position N opens SCREENS[N]; lesson N uses key LETTERS[N] (GUIDE section 2). */
    static final Class[] SCREENS = {a.class, b.class, LetterPageActivity.class, HarakatLevelActivity.class,
            LetterPracticeActivity.class, FathaPageActivity.class, g.class, h.class, LetterShapingActivity2.class,
            j.class, k.class, l.class, SoundPageActivity.class, SoundPageActivity2.class, o.class,
            NaturalMaddLessonActivity.class, q.class, PageActivity.class, s.class, t.class, u.class,
            ProgressActivity2.class, w.class, x.class, LessonProgressActivity2.class,
            LessonProgressNextActivity.class, aa.class, bb.class, LevelTwoActivity.class,
            ProgressLevelActivity.class, LetterPageTwoActivity.class, ff.class, gg.class,
            LessonProgressActivity.class, ii.class, jj.class, kk.class, ProgressPageActivity.class, mm.class,
            LessonOneActivity.class, LessonTwoActivity.class, MeemIdghamLessonActivity.class, qq.class, rr.class,
            ss.class, start.class};
    /**
     * 45 keys, index 0 to 44: a to z, then the doubled letters aa to ss.
     */
    static final String[] LETTERS = ("a b c d e f g h i j k l m n o p q r s t u v w x y z aa bb cc dd ee ff gg hh"
            + " ii jj kk ll mm nn oo pp qq rr ss").split(" ");

    @Test
    public void mainListsTheTitlesAndEachRowOpensItsScreen() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ListView list = main.findViewById(R.id.list);
        String[] titles = main.getResources().getStringArray(R.array.tittle);
        assertEquals(46, list.getAdapter().getCount());
        for (int i = 0; i < 46; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.textView2)).getText().toString());
            list.performItemClick(row, i, 0);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
            // Building the started screen with its intent checks that it sets up without throwing.
            Robolectric.buildActivity(SCREENS[i], started).setup();
        }
    }

    @Test
    public void displayOnlyScreensShowTheSavedProgress() {
        SharedPreferences.Editor deb = RuntimeEnvironment.getApplication()
                .getSharedPreferences("deb", Context.MODE_PRIVATE).edit();
        // The values i + 10 differ per key, so a screen reading the wrong key fails: key b at
        // index 1 expects 11.
        for (int i = 1; i < 45; i++) deb.putInt(LETTERS[i], i + 10);
        deb.commit();
        for (int i = 1; i < 45; i++) {
            // The spaces around the key make only whole keys match, so cc is never taken for c.
            if (" c d e f g i k m n p r t ".contains(" " + LETTERS[i] + " ")) continue;
            Activity screen = (Activity) Robolectric.buildActivity(SCREENS[i]).setup().get();
            assertEquals(LETTERS[i], i + 10, ((ProgressBar) screen.findViewById(R.id.progressBar)).getProgress());
            // The text is " % " followed by the value, such as " % 11" for key b.
            assertEquals(" % " + (i + 10), ((TextView) screen.findViewById(R.id.textView4)).getText().toString());
        }
    }
}
