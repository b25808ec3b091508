/*
 * Wraps the activity_custom_type layout: a back control, a title, one text input and a save
 * control, all held as public final fields. inflate creates the tree and calls bind. bind looks
 * each view up into a local first and then builds the binding.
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
 * View binding of layout activity_custom_type (written by hand in the shape the generator gives).
 */
public final class ActivityCustomTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Declared as TextView, so the view under id iv_back must be a TextView or a subclass for bind
     * to succeed.
     */
    public final TextView ivBack;
    public final TextView tvTitle;
    public final EditText etName;
    public final TextView tvSave;

    private ActivityCustomTypeBinding(LinearLayout rootView, TextView ivBack, TextView tvTitle, EditText etName, TextView tvSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.etName = etName;
        this.tvSave = tvSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCustomTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; the branch below
        // attaches when asked.
        View root = inflater.inflate(R.layout.activity_custom_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCustomTypeBinding bind(View rootView) {
        // This binding resolves snake_case ids (iv_back, tv_title, et_name, tv_save). Each
        // assignment casts the found view to its local's type, so a type mismatch fails on that
        // line before the constructor runs.
        TextView ivBack = rootView.findViewById(R.id.iv_back);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        EditText etName = rootView.findViewById(R.id.et_name);
        TextView tvSave = rootView.findViewById(R.id.tv_save);
        return new ActivityCustomTypeBinding((LinearLayout) rootView, ivBack, tvTitle, etName, tvSave);
    }
}
