/*
 * Holds typed references to the views of the fragment_points layout, whose root is a
 * NestedScrollView holding two RecyclerViews and two TextViews. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an already inflated root to bind. Either way the
 * views are looked up once and kept in final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class FragmentPointsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvLottery;

    @NonNull
    public final RecyclerView rvTool;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvRule;

    private FragmentPointsBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvLottery, @NonNull RecyclerView rvTool, @NonNull TextView tvDetail, @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.rvLottery = rvLottery;
        this.rvTool = rvTool;
        this.tvDetail = tvDetail;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params for the root;
        // when attachToParent is true the root is added afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPointsBinding bind(@NonNull View rootView) {
        // The cast needs the layout's root to be a NestedScrollView, and each lookup searches the
        // whole tree under that root.
        return new FragmentPointsBinding((NestedScrollView) rootView,
                rootView.findViewById(R.id.rvLottery),
                rootView.findViewById(R.id.rvTool),
                rootView.findViewById(R.id.tvDetail),
                rootView.findViewById(R.id.tvRule));
    }
}
