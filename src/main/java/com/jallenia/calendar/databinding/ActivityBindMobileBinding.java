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

public final class ActivityBindMobileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvBind;

    private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etMobile, @NonNull EditText etCode, @NonNull TextView tvSendCode, @NonNull TextView tvBind) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etMobile = etMobile;
        this.etCode = etCode;
        this.tvSendCode = tvSendCode;
        this.tvBind = tvBind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindMobileBinding bind(@NonNull View rootView) {
        return new ActivityBindMobileBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etMobile),
                rootView.findViewById(R.id.etCode),
                rootView.findViewById(R.id.tvSendCode),
                rootView.findViewById(R.id.tvBind));
    }
}
