/*
 * Gives the password-login screen typed access to the views of activity_password_login: back
 * arrow, mobile and password inputs, a password-visibility image and two text actions. Either
 * inflate overload produces the view tree and passes it to bind, which looks up each view by id
 * and calls the private constructor. The fields are final, so one binding always refers to the
 * same view instances. A new inflate creates a separate tree and a separate binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityPasswordLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etMobile;

    /**
     * Typed as AppCompatEditText rather than EditText, so the view under etPassword must be that
     * class or a subclass, or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final ImageView ivPasswordVisible;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvOtherLogin;

    private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etMobile, @NonNull AppCompatEditText etPassword, @NonNull ImageView ivPasswordVisible, @NonNull TextView tvLogin, @NonNull TextView tvOtherLogin) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.ivPasswordVisible = ivPasswordVisible;
        this.tvLogin = tvLogin;
        this.tvOtherLogin = tvOtherLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_password_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
        // The argument order follows the constructor parameters. Swapping two lookups of the same
        // type, such as tvLogin and tvOtherLogin, would compile yet wire the wrong views.
        return new ActivityPasswordLoginBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etMobile),
                rootView.findViewById(R.id.etPassword),
                rootView.findViewById(R.id.ivPasswordVisible),
                rootView.findViewById(R.id.tvLogin),
                rootView.findViewById(R.id.tvOtherLogin));
    }
}
