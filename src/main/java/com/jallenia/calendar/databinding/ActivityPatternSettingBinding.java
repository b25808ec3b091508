/*
 * Binds the activity_pattern_setting layout, exposing a back image, a tip text, the pattern grid
 * and a confirm action as final fields. Layout creation happens in inflate and view lookup in
 * bind. The binding object itself only stores and returns those references.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityPatternSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTip;

    /**
     * Only the grid container is bound. Views inside it have no fields here and must be reached
     * through the grid.
     */
    @NonNull
    public final GridLayout glPattern;

    @NonNull
    public final TextView tvConfirm;

    private ActivityPatternSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTip, @NonNull GridLayout glPattern, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTip = tvTip;
        this.glPattern = glPattern;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching is done below, so the
        // returned view is always the layout's root.
        View root = inflater.inflate(R.layout.activity_pattern_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatternSettingBinding bind(@NonNull View rootView) {
        // Every lookup searches rootView's subtree, so the view passed in must be the root of this
        // layout, not a child of it.
        return new ActivityPatternSettingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvTip),
                rootView.findViewById(R.id.glPattern),
                rootView.findViewById(R.id.tvConfirm));
    }
}
