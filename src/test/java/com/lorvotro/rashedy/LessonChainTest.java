/*
 * Checks the lesson screens' navigation and screen a's audio sequence. Each of the first 45
 * screens in LessonListTest.SCREENS must open the next one on next, and on back the previous one,
 * or Main for the first, finishing itself each time. The audio test gives every clip a fixed
 * length, records each MediaPlayer created, and steps the looper to check that checking the switch
 * plays raw clips a1 to a29 in order.
 */
package com.lorvotro.rashedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LessonChainTest {
    private String click(Activity screen, int button) {
        // Clears the finishing flag left by an earlier click, so the assert tests this click.
        shadowOf(screen).resetIsFinishing();
        screen.findViewById(button).performClick();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextAndBackOpenTheNeighboursAndFinish() {
        Class[] screens = LessonListTest.SCREENS;
        // i stops at 44 so that screens[i + 1] reaches index 45, start, which is never built here.
        for (int i = 0; i < 45; i++) {
            Activity screen = (Activity) Robolectric.buildActivity(screens[i]).setup().get();
            assertEquals(screens[i + 1].getName(), click(screen, R.id.next));
            assertEquals((i == 0 ? Main.class : screens[i - 1]).getName(), click(screen, R.id.back));
        }
    }

    @Test
    public void screenASwitchPlaysA1ToA29TwoSecondsApartWhenChecked() {
        // Every clip lasts 100000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        a screen = Robolectric.buildActivity(a.class).setup().get();
        Switch sound = screen.findViewById(R.id.sound);
        sound.setChecked(true);
        assertEquals("تم تشغيل الصوتيات بشكل متتالي ", ShadowToast.getTextOfLatestToast());
        for (int n = 1; n <= 29; n++) {
            // The first clip starts at once, and each later one 2 s after the one before, so the
            // last starts at 56 s.
            ShadowLooper.idleMainLooper(n == 1 ? 0 : 2, TimeUnit.SECONDS);
            assertEquals(n, players.size());
            assertEquals(screen.getResources().getIdentifier("a" + n, "raw", screen.getPackageName()),
                    shadowOf(players.get(n - 1)).getSourceResId());
            assertTrue(players.get(n - 1).isPlaying());
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS); // every clip has ended and is released
        // Idling 100 s from 56 s reaches 156 s, when the last 100 s clip ends.
        for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        sound.setChecked(false);
        assertEquals(29, players.size());
        assertEquals("الضغط مرة واحدة على الزر حتى قراءة اخر كلمة او حرف بالصفحة ", ShadowToast.getTextOfLatestToast());
    }
}
