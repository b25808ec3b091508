/*
 * Wraps the activity_logout tree: a LinearLayout root with a back ImageView and two TextViews.
 * Callers get an instance only from inflate or bind. bind does every id lookup once, and the
 * private constructor stores the results in final fields.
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

public final class ActivityLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvLogout;

    private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTip, @NonNull TextView tvLogout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTip = tvTip;
        this.tvLogout = tvLogout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no layout params until a later
        // parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because addView below is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutBinding bind(@NonNull View rootView) {
        // tvTip and tvLogout share a type, so exchanging their ids here would compile and run
        // while binding each field to the other view.
        return new ActivityLogoutBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvTip),
                rootView.findViewById(R.id.tvLogout));
    }
}
