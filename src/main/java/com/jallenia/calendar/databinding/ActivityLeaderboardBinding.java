/*
 * Wraps the activity_leaderboard tree and exposes its LinearLayout root, a title TextView and a
 * RecyclerView as final fields. Both inflate overloads end in bind, which does the id lookups
 * once, so later code reads fields instead of searching the tree.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/** View binding of layout activity_leaderboard (written by hand in the shape the generator gives). */
public final class ActivityLeaderboardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final RecyclerView rvRecords;

    private ActivityLeaderboardBinding(LinearLayout rootView, TextView tvTitle, RecyclerView rvRecords) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvRecords = rvRecords;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLeaderboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it directly.
     */
    public static ActivityLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLeaderboardBinding bind(View rootView) {
        // The root cast throws ClassCastException when the layout's top element is not a
        // LinearLayout.
        return new ActivityLeaderboardBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.rvRecords));
    }
}
