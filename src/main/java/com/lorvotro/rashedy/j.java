/*
 * Lesson screen keyed "j" whose startAdTimer does nothing, so no timer runs while it is open.
 */
package com.lorvotro.rashedy;

/** Lesson screen "تشكيل الحروف بالضمة 1": next opens k, back opens LetterShapingActivity2. */
public class j extends DisplayLessonActivity {
    public j() {
        super("j", R.layout.j, "تشكيل الحروف بالضمة 1", k.class, LetterShapingActivity2.class);
    }

    @Override
    public void startAdTimer() {
    }
}
