/*
 * Lesson screen whose progress is saved under "h"; it runs a 100 s InterstitialCountdownTimer.
 */
package com.lorvotro.rashedy;

/** Lesson screen "تشكيل الحروف بالكسرة 1": next opens LetterShapingActivity2, back opens g. */
public class h extends DisplayLessonActivity {
    public h() {
        super("h", R.layout.h, "تشكيل الحروف بالكسرة 1", LetterShapingActivity2.class, g.class);
    }

    @Override
    public void startAdTimer() {
        new InterstitialCountdownTimer(this, 100000, 100000).start();
    }
}
