package com.lorvotro.rashedy;

import android.widget.TextView;

public final class PercentTextAppender {
    /**
     * Appends to the caller's builder: " % ", 40 and "" give " % 40".
     */
    public static void appendPercentText(StringBuilder builder, int progress, String suffix, TextView textView) {
        // إضافة قيمة التقدم إلى الجملة والنسبة المنوية
        builder.append(progress).append(suffix);

        // تحديث النص المعروض
        textView.setText(builder.toString());
    }
}
