/*
 * Wraps the activity_line_pie_chart tree: a LinearLayout root, an included title bar represented
 * by its own binding, and a FrameLayout. The inflate overloads delegate to bind. bind first builds
 * the nested title bar binding from the view found under the toolbar id, then looks up the
 * FrameLayout.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_line_pie_chart (written by hand in the shape the generator gives).
 */
public final class ActivityLinePieChartBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Nested binding, so this class holds only the include as a whole; LayoutTitleBarBinding.bind
     * resolves its child views.
     */
    public final LayoutTitleBarBinding toolbar;
    public final FrameLayout flChart;

    private ActivityLinePieChartBinding(LinearLayout rootView, LayoutTitleBarBinding toolbar, FrameLayout flChart) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.flChart = flChart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLinePieChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLinePieChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root even when a parent is
        // given, so bind can cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_line_pie_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLinePieChartBinding bind(View rootView) {
        LayoutTitleBarBinding toolbar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.toolbar));
        FrameLayout flChart = rootView.findViewById(R.id.fl_chart);
        return new ActivityLinePieChartBinding((LinearLayout) rootView, toolbar, flChart);
    }
}
