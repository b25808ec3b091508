/*
 * Gives typed access to the views of the activity_reminder layout. inflate builds the view tree
 * from that layout, bind finds the back image, the two text views and the recycler view in it by
 * id, and the private constructor keeps them in final fields. A caller inflates once, hands
 * getRoot() to the activity as its content, and then reaches the child views through the public
 * fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityReminderBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the given view to LinearLayout,
     * so the layout's root must be one or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvQuestion, @NonNull TextView tvAdd, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvQuestion = tvQuestion;
        this.tvAdd = tvAdd;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes are resolved against it.
        // Attaching is done by the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderBinding bind(@NonNull View rootView) {
        return new ActivityReminderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvQuestion),
                rootView.findViewById(R.id.tvAdd),
                rootView.findViewById(R.id.recyclerView));
    }
}
