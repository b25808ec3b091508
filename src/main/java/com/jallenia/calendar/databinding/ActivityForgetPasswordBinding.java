/*
 * Holds the back image, phone input and send-code text view of the activity_forget_password
 * layout. inflate builds the tree and calls bind. bind looks up the three children by id and
 * passes them, with the root cast to LinearLayout, to the private constructor.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Stores the references unchanged, in the order bind supplies them.
     */
    private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etPhone, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etPhone = etPhone;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the inflated root itself; the branch below attaches it
        // when requested.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        // A null parent together with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // Each lookup result is cast to its parameter type, so an id that names a different view
        // class throws ClassCastException.
        return new ActivityForgetPasswordBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etPhone),
                rootView.findViewById(R.id.tvSendCode));
    }
}
