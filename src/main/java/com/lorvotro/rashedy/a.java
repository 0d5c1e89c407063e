/*
 * First lesson screen: it has no saved-progress key and adds a sound switch on top of the shared
 * setup.
 */
package com.lorvotro.rashedy;

import android.os.Bundle;
import android.widget.Switch;

/** Lesson screen "الحروف الهجائية": next opens b, back opens Main. */
public class a extends DisplayLessonActivity {
    public a() {
        super(null, R.layout.a, "الحروف الهجائية", b.class, Main.class);
    }

    @Override
    public void startAdTimer() {
        // The timer is given 100000 ms both as its length and as its tick interval.
        new ThirdInterstitialAdTimer(this, 100000, 100000).start();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Other screens store a text under "deb"/"a", so this screen shows no saved progress.
        Switch sound = findViewById(R.id.sound);
        sound.setOnCheckedChangeListener(new SoundToggleListener(this));
    }
}
