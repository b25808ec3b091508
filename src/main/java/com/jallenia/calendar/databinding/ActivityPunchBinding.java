/*
 * Binds activity_punch, holding the back image and three text views for points, days and the punch
 * action. inflate builds the view tree, and bind resolves the four ids and calls the private
 * constructor. Afterwards the binding only returns those stored references.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityPunchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvPunch;

    private ActivityPunchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvPoints, @NonNull TextView tvDays, @NonNull TextView tvPunch) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvPoints = tvPoints;
        this.tvDays = tvDays;
        this.tvPunch = tvPunch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view manually keeps the return value as the layout's
        // root, while a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_punch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunchBinding bind(@NonNull View rootView) {
        // Three TextView lookups share one type, so their order against the constructor parameters
        // is the only thing tying tvPoints, tvDays and tvPunch to the right views.
        return new ActivityPunchBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvPoints),
                rootView.findViewById(R.id.tvDays),
                rootView.findViewById(R.id.tvPunch));
    }
}
