/*
 * Fills the shared lesson screen with the key "b" and starts its own 100 s timer type.
 */
package com.lorvotro.rashedy;

/** Lesson screen "تشكيل الحروف بالفتحة 1": next opens LetterPageActivity, back opens a. */
public class b extends DisplayLessonActivity {
    public b() {
        super("b", R.layout.b, "تشكيل الحروف بالفتحة 1", LetterPageActivity.class, a.class);
    }

    @Override
    public void startAdTimer() {
        new AdCountdownTimer8(this, 100000, 100000).start();
    }
}
