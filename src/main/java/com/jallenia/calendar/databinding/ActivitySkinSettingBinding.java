/*
 * Binds the activity_skin_setting layout: an included title bar, bound through
 * LayoutTitleBarBinding, and a RecyclerView of skins under a LinearLayout root. Both inflate
 * overloads lead to bind, which looks up the two children by id and passes them to the private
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
 * View binding of layout activity_skin_setting (written by hand in the shape the generator gives).
 */
public final class ActivitySkinSettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutTitleBarBinding toolbar;
    /**
     * Found under R.id.rv_skin. Nothing here sets its adapter or layout manager; the binding only
     * holds the list view.
     */
    public final RecyclerView rvSkin;

    private ActivitySkinSettingBinding(LinearLayout rootView, LayoutTitleBarBinding toolbar, RecyclerView rvSkin) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvSkin = rvSkin;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySkinSettingBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent leaves the root without layout parameters from a container
        // until it is added to one.
        return inflate(inflater, null, false);
    }

    public static ActivitySkinSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_skin_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySkinSettingBinding bind(View rootView) {
        LayoutTitleBarBinding toolbar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.toolbar));
        RecyclerView rvSkin = rootView.findViewById(R.id.rv_skin);
        return new ActivitySkinSettingBinding((LinearLayout) rootView, toolbar, rvSkin);
    }
}
