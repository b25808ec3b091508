/*
 * Binds the activity_finish_cycle layout: a back image, two children held only as plain View, and
 * a text view. The inflate overloads create the tree from the layout and pass it to bind. bind
 * looks each child up by id and stores it through the private constructor.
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

public final class ActivityFinishCycleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as View, so bind accepts any view class under this id; callers must cast to use
     * subclass methods. finishedView works the same way.
     */
    @NonNull
    public final View cycleView;

    @NonNull
    public final View finishedView;

    @NonNull
    public final TextView finishButton;

    /**
     * Stores the five references as given, with no checks.
     */
    private ActivityFinishCycleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull View cycleView, @NonNull View finishedView, @NonNull TextView finishButton) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.cycleView = cycleView;
        this.finishedView = finishedView;
        this.finishButton = finishButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFinishCycleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinishCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the result is the layout root that bind
        // needs.
        View root = inflater.inflate(R.layout.activity_finish_cycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFinishCycleBinding bind(@NonNull View rootView) {
        // Only ivBack and finishButton are narrowed, so a type mismatch can fail only on those two
        // lookups or on the root cast.
        return new ActivityFinishCycleBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.cycleView),
                rootView.findViewById(R.id.finishedView),
                rootView.findViewById(R.id.finishButton));
    }
}
