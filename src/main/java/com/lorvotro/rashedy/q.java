/*
 * Lesson screen keyed "q"; it starts a SecondAdCountdownTimer2 with 100000 ms length and interval.
 */
package com.lorvotro.rashedy;

/** Lesson screen "مد الحروف المكسورة بالياء 1": next opens PageActivity, back opens NaturalMaddLessonActivity. */
public class q extends DisplayLessonActivity {
    public q() {
        super("q", R.layout.q, "مد الحروف المكسورة بالياء 1", PageActivity.class, NaturalMaddLessonActivity.class);
    }

    @Override
    public void startAdTimer() {
        new SecondAdCountdownTimer2(this, 100000, 100000).start();
    }
}
