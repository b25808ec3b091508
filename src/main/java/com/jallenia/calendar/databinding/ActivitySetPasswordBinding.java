/*
 * Binds the activity_set_password layout: a back image, two password EditTexts and a confirm text
 * view under a LinearLayout root. inflate produces the view tree and bind collects the four
 * children by id. Any comparison of the two entries is left to the code using these fields, since
 * the binding holds only view references.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * First password entry, filled from R.id.etPassword. etPasswordAgain comes from a separate id,
     * so the two fields refer to different views.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgain;

    @NonNull
    public final TextView tvConfirm;

    private ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
        // The cast of rootView to LinearLayout is the first argument and is evaluated before any
        // lookup, so binding a view of another type throws ClassCastException right away.
        return new ActivitySetPasswordBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etPassword),
                rootView.findViewById(R.id.etPasswordAgain),
                rootView.findViewById(R.id.tvConfirm));
    }
}
