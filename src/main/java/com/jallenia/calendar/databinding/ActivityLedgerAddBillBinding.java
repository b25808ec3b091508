/*
 * Wraps the activity_ledger_add_bill tree, whose FrameLayout root holds a RecyclerView, a
 * FrameLayout, TextViews, a KeyboardView, a CustomEditorNameView and an included guide layout with
 * its own binding. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * every child by its snake_case id into locals, then hands them all to the private constructor in
 * one call.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;
import com.jallenia.calendar.view.CustomEditorNameView;
import com.jallenia.calendar.view.KeyboardView;

/**
 * View binding of layout activity_ledger_add_bill (written by hand in the shape the generator
 * gives).
 */
public final class ActivityLedgerAddBillBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Declared as TextView, so the view with id iv_back must be a TextView or a subclass of it, or
     * bind fails with ClassCastException.
     */
    public final TextView ivBack;
    public final RecyclerView rvType;
    public final FrameLayout flType;
    public final TextView tvRemark;
    public final KeyboardView keyboard;
    public final CustomEditorNameView editor;
    /**
     * Nested binding for the included guide; LayoutAddBillGuideBinding, not this class, looks up
     * its children.
     */
    public final LayoutAddBillGuideBinding includeGuide;

    private ActivityLedgerAddBillBinding(FrameLayout rootView, TextView ivBack, RecyclerView rvType, FrameLayout flType, TextView tvRemark, KeyboardView keyboard, CustomEditorNameView editor, LayoutAddBillGuideBinding includeGuide) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvType = rvType;
        this.flType = flType;
        this.tvRemark = tvRemark;
        this.keyboard = keyboard;
        this.editor = editor;
        this.includeGuide = includeGuide;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityLedgerAddBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLedgerAddBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own FrameLayout root, not the parent,
        // which is what bind expects to cast.
        View root = inflater.inflate(R.layout.activity_ledger_add_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLedgerAddBillBinding bind(View rootView) {
        // The lookups are independent reads of one tree, so their order does not matter. Each
        // local's declared type fixes the cast applied to the generic findViewById result.
        TextView ivBack = rootView.findViewById(R.id.iv_back);
        RecyclerView rvType = rootView.findViewById(R.id.rv_type);
        FrameLayout flType = rootView.findViewById(R.id.fl_type);
        TextView tvRemark = rootView.findViewById(R.id.tv_remark);
        KeyboardView keyboard = rootView.findViewById(R.id.keyboard);
        CustomEditorNameView editor = rootView.findViewById(R.id.editor);
        // The view found under include_guide is handed to the nested bind, so the binding is built
        // from whatever view carries that id.
        LayoutAddBillGuideBinding includeGuide = LayoutAddBillGuideBinding.bind(rootView.findViewById(R.id.include_guide));
        return new ActivityLedgerAddBillBinding((FrameLayout) rootView, ivBack, rvType, flType, tvRemark, keyboard, editor, includeGuide);
    }
}
