/*
 * Wraps the activity_modify_password tree, exposing its LinearLayout root, a back ImageView, two
 * EditTexts and a TextView. The inflate overloads inflate the layout, optionally attach it, and
 * call bind. bind resolves each child once by id and passes them positionally to the private
 * constructor, which stores them in final fields.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so instances come only from bind and all fields belong to the tree held by
     * rootView.
     */
    private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etOldPassword, @NonNull EditText etPassword, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etOldPassword = etOldPassword;
        this.etPassword = etPassword;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root and leaves attaching to
        // the check below. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
        // etOldPassword and etPassword have the same type, so exchanging their ids here would
        // compile and run while binding each field to the other input.
        return new ActivityModifyPasswordBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etOldPassword),
                rootView.findViewById(R.id.etPassword),
                rootView.findViewById(R.id.tvConfirm));
    }
}
