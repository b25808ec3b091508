/*
 * Binds the activity_setting layout: a title bar reached through its own LayoutTitleBarBinding and
 * a RecyclerView for the settings list, both under a LinearLayout root. inflate creates the tree
 * and calls bind. bind builds the nested binding first, then finds the list, then calls the
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_setting (written by hand in the shape the generator gives).
 */
public final class ActivitySettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A nested binding rather than a view, so the title bar's child views are reached as fields of
     * toolbar instead of as fields here.
     */
    public final LayoutTitleBarBinding toolbar;
    public final RecyclerView rvSetting;

    private ActivitySettingBinding(LinearLayout rootView, LayoutTitleBarBinding toolbar, RecyclerView rvSetting) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvSetting = rvSetting;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingBinding bind(View rootView) {
        // The view found under R.id.toolbar is handed to LayoutTitleBarBinding.bind, and the
        // returned binding becomes the toolbar field.
        LayoutTitleBarBinding toolbar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.toolbar));
        RecyclerView rvSetting = rootView.findViewById(R.id.rv_setting);
        return new ActivitySettingBinding((LinearLayout) rootView, toolbar, rvSetting);
    }
}
