package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for SuperTextView's shape builder (JitPack only): a rounded shape of one fill and one
 * stroke colour, set as a view's background by into(view).
 */
public class ShapeBuilder {
    public int solidColor;
    public int strokeColor;
    public int strokeWidth = 1;
    public float cornersRadius = 100f;

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(cornersRadius);
        view.setBackground(drawable);
    }
}
