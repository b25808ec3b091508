/*
 * Binds activity_register, exposing the back image, the phone and code inputs, a send-code action,
 * a password input with its toggle image, and the register action. Both inflate overloads produce
 * the tree and call bind, which resolves the seven ids in constructor order and stores them in
 * final fields. The binding keeps no other state, so reading a field always gives the view found
 * at bind time.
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

public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Declared as AppCompatEditText while the other inputs are plain EditText. The view under
     * etPassword must be an AppCompatEditText, or a subclass of it, for the cast in bind to
     * succeed.
     */
    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final ImageView ivPasswordToggle;

    @NonNull
    public final TextView tvRegister;

    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull TextView tvSendCode, @NonNull AppCompatEditText etPassword, @NonNull ImageView ivPasswordToggle, @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.tvSendCode = tvSendCode;
        this.etPassword = etPassword;
        this.ivPasswordToggle = ivPasswordToggle;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent. Attaching after inflation keeps the
        // returned view as the layout's root.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // etPhone and etCode are both EditText, so swapping their lookups would compile but mix up
        // the two inputs.
        return new ActivityRegisterBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etPhone),
                rootView.findViewById(R.id.etCode),
                rootView.findViewById(R.id.tvSendCode),
                rootView.findViewById(R.id.etPassword),
                rootView.findViewById(R.id.ivPasswordToggle),
                rootView.findViewById(R.id.tvRegister));
    }
}
