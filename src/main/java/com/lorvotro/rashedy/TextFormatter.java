package com.lorvotro.rashedy;

import android.widget.TextView;

/**
 * Text utilities for progress labels.
 */
public final class TextFormatter {

    /**
     * Sets the text of a progress TextView in the format:
     *   prefix + percent + suffix
     *
     * @param prefix   Text before the number
     * @param percent  The integer percentage value
     * @param suffix   Text after the number
     * @param view     The TextView to update
     */
    public static void setProgressText(String prefix, int percent, String suffix, TextView view) {
        // No separator is added: prefix " % ", percent 75 and suffix "" give " % 75".
        view.setText(prefix + percent + suffix);
    }
}
