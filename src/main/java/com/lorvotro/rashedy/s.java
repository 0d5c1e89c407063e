/*
 * Lesson screen keyed "s" that starts a 100 s NestedAdCountdownAltTwo when it opens.
 */
package com.lorvotro.rashedy;

/** Lesson screen "مد الحروف المضمومة بالواو 1": next opens t, back opens PageActivity. */
public class s extends DisplayLessonActivity {
    public s() {
        super("s", R.layout.s, "مد الحروف المضمومة بالواو 1", t.class, PageActivity.class);
    }

    @Override
    public void startAdTimer() {
        new NestedAdCountdownAltTwo(this, 100000, 100000).start();
    }
}
