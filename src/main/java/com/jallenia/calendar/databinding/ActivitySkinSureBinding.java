/*
 * Binds the activity_skin_sure layout: an included title bar, a preview view and a confirm button
 * under a LinearLayout root. bind builds the title bar's nested binding from R.id.toolbar, then
 * looks up the preview and the button. The private constructor stores all three with the root.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_skin_sure (written by hand in the shape the generator gives).
 */
public final class ActivitySkinSureBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutTitleBarBinding toolbar;
    /**
     * Typed as a plain View, so callers get only View methods, such as setting a background,
     * unless they cast it.
     */
    public final View skinPreview;
    public final Button btSure;

    private ActivitySkinSureBinding(LinearLayout rootView, LayoutTitleBarBinding toolbar, View skinPreview, Button btSure) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.skinPreview = skinPreview;
        this.btSure = btSure;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySkinSureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySkinSureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_skin_sure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySkinSureBinding bind(View rootView) {
        LayoutTitleBarBinding toolbar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.toolbar));
        View skinPreview = rootView.findViewById(R.id.skin_preview);
        // The view with id bt_sure must be a Button or a subclass of it, or this assignment fails
        // with ClassCastException.
        Button btSure = rootView.findViewById(R.id.bt_sure);
        return new ActivitySkinSureBinding((LinearLayout) rootView, toolbar, skinPreview, btSure);
    }
}
