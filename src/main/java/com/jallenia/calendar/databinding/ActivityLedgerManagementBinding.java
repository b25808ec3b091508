/*
 * Wraps the activity_ledger_management tree, exposing its LinearLayout root, two TextViews and a
 * RecyclerView. Both inflate overloads inflate the layout without attaching, add the root to the
 * parent when asked, and then call bind. bind resolves the children by snake_case id and builds
 * the instance.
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

/**
 * View binding of layout activity_ledger_management (written by hand in the shape the generator gives).
 */
public final class ActivityLedgerManagementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView ivBack;
    public final RecyclerView rvLedger;
    public final TextView tvCreate;

    /**
     * Private, so every instance comes from bind, with all fields drawn from one tree.
     */
    private ActivityLedgerManagementBinding(LinearLayout rootView, TextView ivBack, RecyclerView rvLedger, TextView tvCreate) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvLedger = rvLedger;
        this.tvCreate = tvCreate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLedgerManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLedgerManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root afterwards means bind always
        // receives the layout's own LinearLayout root, never the parent.
        View root = inflater.inflate(R.layout.activity_ledger_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLedgerManagementBinding bind(View rootView) {
        // Each declared local type decides the cast of the generic lookup, so the layout's view
        // types must match these declarations.
        TextView ivBack = rootView.findViewById(R.id.iv_back);
        RecyclerView rvLedger = rootView.findViewById(R.id.rv_ledger);
        TextView tvCreate = rootView.findViewById(R.id.tv_create);
        return new ActivityLedgerManagementBinding((LinearLayout) rootView, ivBack, rvLedger, tvCreate);
    }
}
