/*
 * Holds the views of the dialog_create_ledger_name layout: a name EditText, a theme RecyclerView
 * and cancel and confirm TextViews under a LinearLayout root. Construction goes inflate → bind →
 * private constructor. Fields are final and set once, so a new binding is needed whenever the
 * layout is inflated again.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout dialog_create_ledger_name (written by hand in the shape the generator gives).
 */
public final class DialogCreateLedgerNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etName;
    public final RecyclerView rvTheme;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private DialogCreateLedgerNameBinding(LinearLayout rootView, EditText etName, RecyclerView rvTheme, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.etName = etName;
        this.rvTheme = rvTheme;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false); the result is detached and its root has no
     * parent LayoutParams yet.
     */
    public static DialogCreateLedgerNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCreateLedgerNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root instead of parent.
        // Attaching is done by hand below. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_create_ledger_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups use snake_case ids (et_name, rv_theme, tv_cancel, tv_confirm) and land in typed
     * locals before construction. A missing id yields null, and a root that is not a LinearLayout
     * throws ClassCastException at the cast.
     */
    public static DialogCreateLedgerNameBinding bind(View rootView) {
        EditText etName = rootView.findViewById(R.id.et_name);
        RecyclerView rvTheme = rootView.findViewById(R.id.rv_theme);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        return new DialogCreateLedgerNameBinding((LinearLayout) rootView, etName, rvTheme, tvCancel, tvConfirm);
    }
}
