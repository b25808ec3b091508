/*
 * Wraps fragment_pay_type, exposing a LinearLayout root and two TextViews, tvTotal and tvRanking.
 * inflate builds the tree and bind resolves both ids into the immutable binding.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class FragmentPayTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvRanking;

    private FragmentPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotal, @NonNull TextView tvRanking) {
        this.rootView = rootView;
        this.tvTotal = tvTotal;
        this.tvRanking = tvRanking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater return the layout root. Attachment then happens by hand
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pay_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayTypeBinding bind(@NonNull View rootView) {
        // A non-LinearLayout root throws at the cast, and an id missing from the tree leaves its
        // field null.
        return new FragmentPayTypeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvTotal),
                rootView.findViewById(R.id.tvRanking));
    }
}
