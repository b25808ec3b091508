/*
 * Wraps the activity_pattern_validate layout and exposes a single child, the forget text view,
 * alongside the root returned by getRoot. The inflate overloads create the view tree, and bind
 * does the one id lookup.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityPatternValidateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvForget;

    private ActivityPatternValidateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvForget) {
        this.rootView = rootView;
        this.tvForget = tvForget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatternValidateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatternValidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pattern_validate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatternValidateBinding bind(@NonNull View rootView) {
        // Only tvForget is looked up; any other view in the layout has to be found from getRoot.
        // The root cast needs a LinearLayout at the top of the layout, or it throws
        // ClassCastException.
        return new ActivityPatternValidateBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvForget));
    }
}
