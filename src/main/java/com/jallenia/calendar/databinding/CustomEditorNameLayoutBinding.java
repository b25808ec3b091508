/*
 * Binds the custom_editor_name_layout: a name text, a remark EditText, a hint text, and close and
 * sure text views under a LinearLayout root. bind looks up the five children by id and casts the
 * given view to LinearLayout. The constructor stores that one root in two fields, the private one
 * returned by getRoot and the public rootView.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout custom_editor_name_layout (written by hand in the shape the generator
 * gives; the root has the id root_view, so it is also the field rootView).
 */
public final class CustomEditorNameLayoutBinding implements ViewBinding {
    /**
     * Backs getRoot and holds the same reference as rootView, so a change made through one is seen
     * through the other.
     */
    private final LinearLayout root;
    public final LinearLayout rootView;
    public final TextView tvName;
    public final EditText etRemark;
    public final TextView hintView;
    public final TextView tvClose;
    public final TextView tvSure;

    private CustomEditorNameLayoutBinding(LinearLayout root, TextView tvName, EditText etRemark, TextView hintView, TextView tvClose, TextView tvSure) {
        this.root = root;
        this.rootView = root;
        this.tvName = tvName;
        this.etRemark = etRemark;
        this.hintView = hintView;
        this.tvClose = tvClose;
        this.tvSure = tvSure;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CustomEditorNameLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomEditorNameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_editor_name_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomEditorNameLayoutBinding bind(View rootView) {
        TextView tvName = rootView.findViewById(R.id.tv_name);
        EditText etRemark = rootView.findViewById(R.id.et_remark);
        TextView hintView = rootView.findViewById(R.id.hint_view);
        TextView tvClose = rootView.findViewById(R.id.tv_close);
        TextView tvSure = rootView.findViewById(R.id.tv_sure);
        // rootView here is the method parameter, not the field. It is cast and passed as the
        // constructor's root, which then fills both root fields.
        return new CustomEditorNameLayoutBinding((LinearLayout) rootView, tvName, etRemark, hintView, tvClose, tvSure);
    }
}
