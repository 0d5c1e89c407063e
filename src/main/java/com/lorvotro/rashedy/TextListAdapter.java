/*
 * Feeds a list with one row per string in values, inflating a fresh row layout with a text view
 * for each position. Each row gets a freshly loaded animation, and occasionally a gradient
 * background.
 */
package com.lorvotro.rashedy;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The row count comes from values, and getView reads values[position], so the array must stay
 * non-null while the adapter is attached.
 */
public class TextListAdapter extends BaseAdapter {

    public Main main;
    public String[] values;
    /**
     * This field is overwritten on every getView call, so it holds only the animation of the row
     * built most recently.
     */
    public Animation in;

    public TextListAdapter(Main m, String[] lbl) {
        main=m;
        values=lbl;
    }

    @Override
    public int getCount() {
        // An empty array yields an empty list.
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        // This returns 0 for every position, so callers cannot look up a row's string through
        // getItem or getItemId.
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; a new row is inflated on each call, which is why the
        // ViewHolder lint warning is suppressed.
        View listItem= LayoutInflater.from(main).inflate(R.layout.view,parent,false);
        in= AnimationUtils.loadAnimation(main, R.anim.animation1);
        LinearLayout llbg=listItem.findViewById(R.id.llbg);
            TextView textView = listItem.findViewById(R.id.textView2);
            // Roughly one row in eight gets the gradient background
            int n = (int) (Math.random() * 8);
            // For example, Math.random() = 0.2 gives 1.6, which truncates to 1 and picks the
            // gradient, while 0.3 gives 2 and keeps the layout's own background. Since rows are
            // rebuilt, a position can change look when it is shown again.
            if (n == 1) {
                llbg.setBackground(ContextCompat.getDrawable(main, R.drawable.gradient_1));
            }
            textView.setText(values[position]);
            // setAnimation attaches the animation to the view rather than starting it directly.
            textView.setAnimation(in);

        return listItem;
    }
}
