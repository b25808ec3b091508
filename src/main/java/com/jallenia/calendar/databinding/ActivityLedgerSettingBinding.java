/*
 * Wraps the activity_ledger_setting tree, exposing its LinearLayout root, an EditText, a
 * RecyclerView and six TextViews. Instances come only from bind, reached directly or through an
 * inflate overload once the layout is inflated. bind resolves all eight children by snake_case id
 * into locals and passes them to the constructor in the order the fields are declared.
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
 * View binding of layout activity_ledger_setting (written by hand in the shape the generator gives).
 */
public final class ActivityLedgerSettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView ivBack;
    /**
     * The cast in bind requires et_name to be an EditText or a subclass of it.
     */
    public final EditText etName;
    public final RecyclerView rvTheme;
    public final TextView tvSave;
    public final TextView tvBillType;
    public final TextView tvDelete;
    public final TextView tvLabel;
    public final TextView tvExport;

    /**
     * Parameters are positional and six of them share the TextView type, so swapping two of those
     * arguments in bind still compiles and binds each field to the other view.
     */
    private ActivityLedgerSettingBinding(LinearLayout rootView, TextView ivBack, EditText etName, RecyclerView rvTheme, TextView tvSave, TextView tvBillType, TextView tvDelete, TextView tvLabel, TextView tvExport) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etName = etName;
        this.rvTheme = rvTheme;
        this.tvSave = tvSave;
        this.tvBillType = tvBillType;
        this.tvDelete = tvDelete;
        this.tvLabel = tvLabel;
        this.tvExport = tvExport;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLedgerSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLedgerSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens separately
        // below, so the root can be bound without being added.
        View root = inflater.inflate(R.layout.activity_ledger_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLedgerSettingBinding bind(View rootView) {
        TextView ivBack = rootView.findViewById(R.id.iv_back);
        EditText etName = rootView.findViewById(R.id.et_name);
        RecyclerView rvTheme = rootView.findViewById(R.id.rv_theme);
        TextView tvSave = rootView.findViewById(R.id.tv_save);
        TextView tvBillType = rootView.findViewById(R.id.tv_bill_type);
        TextView tvDelete = rootView.findViewById(R.id.tv_delete);
        TextView tvLabel = rootView.findViewById(R.id.tv_label);
        TextView tvExport = rootView.findViewById(R.id.tv_export);
        // All lookups finish before the constructor call, so a failed cast on any child stops bind
        // before an instance exists.
        return new ActivityLedgerSettingBinding((LinearLayout) rootView, ivBack, etName, rvTheme, tvSave, tvBillType, tvDelete, tvLabel, tvExport);
    }
}
