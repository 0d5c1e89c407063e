/*
 * Lesson screen keyed "u" whose empty startAdTimer means no timer runs.
 */
package com.lorvotro.rashedy;

/** Lesson screen "الشدة 1": next opens ProgressActivity2, back opens t. */
public class u extends DisplayLessonActivity {
    public u() {
        super("u", R.layout.u, "الشدة 1", ProgressActivity2.class, t.class);
    }

    @Override
    public void startAdTimer() {
    }
}
