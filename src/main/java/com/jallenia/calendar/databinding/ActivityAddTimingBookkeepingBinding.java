/*
 * Binds layout activity_add_timing_bookkeeping: a status bar view, a back image, category, amount
 * and time text fields, an income check box, and save and delete buttons. inflate turns the layout
 * into views, and bind resolves each by its snake_case id into a public final field, so a screen
 * reads the fields after one lookup pass. It carries no nullness annotations, unlike the other
 * bindings here.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_add_timing_bookkeeping (written by hand in the shape the generator gives).
 */
public final class ActivityAddTimingBookkeepingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View vStatusBar;
    public final ImageView ivBack;
    public final EditText etCategory;
    public final EditText etAmount;
    public final EditText etTime;
    public final CheckBox cbIncome;
    public final Button btSave;
    public final Button btDelete;

    private ActivityAddTimingBookkeepingBinding(LinearLayout rootView, View vStatusBar, ImageView ivBack, EditText etCategory, EditText etAmount, EditText etTime, CheckBox cbIncome, Button btSave, Button btDelete) {
        this.rootView = rootView;
        this.vStatusBar = vStatusBar;
        this.ivBack = ivBack;
        this.etCategory = etCategory;
        this.etAmount = etAmount;
        this.etTime = etTime;
        this.cbIncome = cbIncome;
        this.btSave = btSave;
        this.btDelete = btDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddTimingBookkeepingBinding inflate(LayoutInflater inflater) {
        // Without a parent the root is left detached and gets no layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityAddTimingBookkeepingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps attaching separate; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_add_timing_bookkeeping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddTimingBookkeepingBinding bind(View rootView) {
        // Every lookup runs before construction, so a missing id reaches its field as null rather
        // than failing here.
        View vStatusBar = rootView.findViewById(R.id.v_status_bar);
        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        EditText etCategory = rootView.findViewById(R.id.et_category);
        EditText etAmount = rootView.findViewById(R.id.et_amount);
        EditText etTime = rootView.findViewById(R.id.et_time);
        CheckBox cbIncome = rootView.findViewById(R.id.cb_income);
        Button btSave = rootView.findViewById(R.id.bt_save);
        Button btDelete = rootView.findViewById(R.id.bt_delete);
        // The cast needs the layout's root to be a LinearLayout.
        return new ActivityAddTimingBookkeepingBinding((LinearLayout) rootView, vStatusBar, ivBack, etCategory, etAmount, etTime, cbIncome, btSave, btDelete);
    }
}
