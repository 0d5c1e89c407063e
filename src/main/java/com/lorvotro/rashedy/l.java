/*
 * Lesson screen keyed "l", with the same 100 s length and interval for its AdSplashTimer.
 */
package com.lorvotro.rashedy;

/** Lesson screen "السكون 1": next opens SoundPageActivity, back opens k. */
public class l extends DisplayLessonActivity {
    public l() {
        super("l", R.layout.l, "السكون 1", SoundPageActivity.class, k.class);
    }

    @Override
    public void startAdTimer() {
        new AdSplashTimer(this, 100000, 100000).start();
    }
}
