/*
 * Wraps the activity_lotto tree, exposing its LinearLayout root, two ImageViews and four TextViews
 * as final fields. Both inflate overloads inflate the layout without attaching, add it to the
 * parent when asked, and end in bind. bind resolves all six children by id within one constructor
 * call, so an instance never holds views from different trees.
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

public final class ActivityLottoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvMyPoints;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvMyRecord;

    /**
     * Private, so bind is the only producer and the fields are fixed once set.
     */
    private ActivityLottoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvMyPoints, @NonNull TextView tvPoints, @NonNull ImageView ivMinus, @NonNull TextView tvStart, @NonNull TextView tvMyRecord) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvMyPoints = tvMyPoints;
        this.tvPoints = tvPoints;
        this.ivMinus = ivMinus;
        this.tvStart = tvStart;
        this.tvMyRecord = tvMyRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLottoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLottoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root, which bind needs for
        // its LinearLayout cast.
        View root = inflater.inflate(R.layout.activity_lotto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLottoBinding bind(@NonNull View rootView) {
        // findViewById is generic, so swapping two arguments here still compiles. An ImageView and
        // TextView mix-up fails at runtime with ClassCastException, while two swapped TextViews
        // are silently bound to the wrong fields.
        return new ActivityLottoBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvMyPoints),
                rootView.findViewById(R.id.tvPoints),
                rootView.findViewById(R.id.ivMinus),
                rootView.findViewById(R.id.tvStart),
                rootView.findViewById(R.id.tvMyRecord));
    }
}
