/*
 * Binds the activity_timing_bookkeeping layout: a plain View, a back image, a RecyclerView and an
 * add control under a LinearLayout root. inflate produces the tree from that layout and passes it
 * to bind. bind looks up the four children by snake_case id into locals and hands them, in
 * constructor order, to the private constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_timing_bookkeeping (written by hand in the shape the generator gives).
 */
public final class ActivityTimingBookkeepingBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Held as a plain View, so only View methods, such as setting layout parameters, are available
     * without a cast.
     */
    public final View vStatusBar;
    public final ImageView ivBack;
    public final RecyclerView rvShow;
    /**
     * Typed TextView, so the view with id bt_add must be a TextView or a subclass of it for the
     * lookup in bind to succeed.
     */
    public final TextView btAdd;

    private ActivityTimingBookkeepingBinding(LinearLayout rootView, View vStatusBar, ImageView ivBack, RecyclerView rvShow, TextView btAdd) {
        this.rootView = rootView;
        this.vStatusBar = vStatusBar;
        this.ivBack = ivBack;
        this.rvShow = rvShow;
        this.btAdd = btAdd;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTimingBookkeepingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTimingBookkeepingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_timing_bookkeeping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTimingBookkeepingBinding bind(View rootView) {
        View vStatusBar = rootView.findViewById(R.id.v_status_bar);
        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        RecyclerView rvShow = rootView.findViewById(R.id.rv_show);
        TextView btAdd = rootView.findViewById(R.id.bt_add);
        return new ActivityTimingBookkeepingBinding((LinearLayout) rootView, vStatusBar, ivBack, rvShow, btAdd);
    }
}
