/*
 * Wraps the activity_ledger_main tree: a LinearLayout root with three TextViews and a FrameLayout.
 * Callers inflate through inflate or wrap an existing tree with bind. bind looks up each child
 * once by its snake_case id, and the private constructor stores the results in final fields that
 * never change afterwards.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_ledger_main (written by hand in the shape the generator gives).
 */
public final class ActivityLedgerMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView ivBack;
    public final TextView tvLedgerName;
    public final TextView tvAddBill;
    public final FrameLayout flBills;

    private ActivityLedgerMainBinding(LinearLayout rootView, TextView ivBack, TextView tvLedgerName, TextView tvAddBill, FrameLayout flBills) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvLedgerName = tvLedgerName;
        this.tvAddBill = tvAddBill;
        this.flBills = flBills;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLedgerMainBinding inflate(LayoutInflater inflater) {
        // Suits a screen's content view: with no parent and no attaching, the root gets no layout
        // params from a parent until something adds it.
        return inflate(inflater, null, false);
    }

    public static ActivityLedgerMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the inflater returns the LinearLayout root itself; with true
        // and a parent it would return the parent, and the cast in bind would be applied to the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_ledger_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLedgerMainBinding bind(View rootView) {
        // A view with this id but another class throws ClassCastException here, before the
        // constructor runs, so no half-built binding is returned.
        TextView ivBack = rootView.findViewById(R.id.iv_back);
        TextView tvLedgerName = rootView.findViewById(R.id.tv_ledger_name);
        TextView tvAddBill = rootView.findViewById(R.id.tv_add_bill);
        FrameLayout flBills = rootView.findViewById(R.id.fl_bills);
        return new ActivityLedgerMainBinding((LinearLayout) rootView, ivBack, tvLedgerName, tvAddBill, flBills);
    }
}
