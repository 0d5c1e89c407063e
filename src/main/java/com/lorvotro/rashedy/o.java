/*
 * Lesson screen whose saved progress is read under "o"; its timer is an AdCountdownTimerOne of 100
 * s.
 */
package com.lorvotro.rashedy;

/** Lesson screen "المد الطبيعي 1": next opens NaturalMaddLessonActivity, back opens SoundPageActivity2. */
public class o extends DisplayLessonActivity {
    public o() {
        super("o", R.layout.o, "المد الطبيعي 1", NaturalMaddLessonActivity.class, SoundPageActivity2.class);
    }

    @Override
    public void startAdTimer() {
        new AdCountdownTimerOne(this, 100000, 100000).start();
    }
}
