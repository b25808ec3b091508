/*
 * Binds layout activity_bill, keeping the LinearLayout root and the single TextView of id iv_back
 * in fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_bill (written by hand in the shape the generator gives).
 */
public final class ActivityBillBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView ivBack;

    private ActivityBillBinding(LinearLayout rootView, TextView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater) {
        // Without a parent the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillBinding bind(View rootView) {
        // The field named ivBack holds a TextView, so the view under iv_back must be a TextView or
        // the cast fails; a missing id leaves it null.
        TextView ivBack = rootView.findViewById(R.id.iv_back);
        return new ActivityBillBinding((LinearLayout) rootView, ivBack);
    }
}
