/*
 * Binds the activity_forget_password_verify layout: a back image, two text inputs and a text view.
 * Either inflate overload ends in bind, which finds each view by id and passes them to the private
 * constructor. The password input is typed more narrowly than the code input.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityForgetPasswordVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etCode;

    /**
     * Declared as AppCompatEditText, so the view under etPassword must be that class or a
     * subclass, while etCode accepts any EditText.
     */
    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final TextView tvConfirm;

    private ActivityForgetPasswordVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etCode, @NonNull AppCompatEditText etPassword, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; parent, when given, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_forget_password_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordVerifyBinding bind(@NonNull View rootView) {
        // The generic findViewById casts each result to the matching parameter type, so a plain
        // EditText under etPassword fails here with ClassCastException.
        return new ActivityForgetPasswordVerifyBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etCode),
                rootView.findViewById(R.id.etPassword),
                rootView.findViewById(R.id.tvConfirm));
    }
}
