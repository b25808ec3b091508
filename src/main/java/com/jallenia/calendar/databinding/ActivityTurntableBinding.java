/*
 * Binds the activity_turntable layout: a back image and a WheelView from the app's points view
 * package, under a LinearLayout root. The one-argument inflate forwards with no parent, and the
 * three-argument one inflates and calls bind. bind finds both children by id before constructing
 * the binding.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.jallenia.calendar.ui.points.view.WheelView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityTurntableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The app's own WheelView class. The view with id wheelView in the layout must be of that
     * class for bind to return it as this type.
     */
    @NonNull
    public final WheelView wheelView;

    private ActivityTurntableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false gives the root layout parameters from the
        // parent, and the root is added only once, by the addView below.
        View root = inflater.inflate(R.layout.activity_turntable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTurntableBinding bind(@NonNull View rootView) {
        return new ActivityTurntableBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.wheelView));
    }
}
