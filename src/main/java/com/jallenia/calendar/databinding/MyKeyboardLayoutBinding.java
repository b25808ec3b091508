/*
 * Binds the views of the my_keyboard_layout layout, a LinearLayout root. It holds label TextViews
 * and a RecyclerView of labels, a result TextView, a date row with two TextViews, a GridLayout of
 * digit keys, and TextViews for delete, clear, done and cancel. inflate builds the tree and passes
 * its root to bind, which looks up all twelve children by id. It keeps them in final fields for
 * the owning view to read and wire.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout my_keyboard_layout (written by hand in the shape the generator gives).
 */
public final class MyKeyboardLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvLabel;
    /**
     * Declared as TextView, so the view with id iv_clear_label must be a TextView or a subclass,
     * or bind throws ClassCastException.
     */
    public final TextView ivClearLabel;
    public final TextView tvResult;
    public final RecyclerView rvLabel;
    public final LinearLayout llDate;
    public final TextView todayTag;
    public final TextView dateText;
    /**
     * This is android.widget.GridLayout, not the androidx one; the view with id gl_digits must be
     * that class for the lookup's cast to pass.
     */
    public final GridLayout glDigits;
    public final TextView tvDelete;
    public final TextView tvClear;
    public final TextView tvDone;
    public final TextView tvCancel;

    private MyKeyboardLayoutBinding(LinearLayout rootView, TextView tvLabel, TextView ivClearLabel, TextView tvResult, RecyclerView rvLabel, LinearLayout llDate, TextView todayTag, TextView dateText, GridLayout glDigits, TextView tvDelete, TextView tvClear, TextView tvDone, TextView tvCancel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.ivClearLabel = ivClearLabel;
        this.tvResult = tvResult;
        this.rvLabel = rvLabel;
        this.llDate = llDate;
        this.todayTag = todayTag;
        this.dateText = dateText;
        this.glDigits = glDigits;
        this.tvDelete = tvDelete;
        this.tvClear = tvClear;
        this.tvDone = tvDone;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyKeyboardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyKeyboardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent supply layout params; the root is added by hand
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.my_keyboard_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyKeyboardLayoutBinding bind(View rootView) {
        TextView tvLabel = rootView.findViewById(R.id.tv_label);
        TextView ivClearLabel = rootView.findViewById(R.id.iv_clear_label);
        TextView tvResult = rootView.findViewById(R.id.tv_result);
        RecyclerView rvLabel = rootView.findViewById(R.id.rv_label);
        LinearLayout llDate = rootView.findViewById(R.id.ll_date);
        TextView todayTag = rootView.findViewById(R.id.today_tag);
        TextView dateText = rootView.findViewById(R.id.date_text);
        GridLayout glDigits = rootView.findViewById(R.id.gl_digits);
        TextView tvDelete = rootView.findViewById(R.id.tv_delete);
        TextView tvClear = rootView.findViewById(R.id.tv_clear);
        TextView tvDone = rootView.findViewById(R.id.tv_done);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        // The arguments must follow the constructor's parameter order. Most of them are TextViews,
        // so a swap would still compile and quietly put one view in another's field.
        return new MyKeyboardLayoutBinding((LinearLayout) rootView, tvLabel, ivClearLabel, tvResult, rvLabel, llDate, todayTag, dateText, glDigits, tvDelete, tvClear, tvDone, tvCancel);
    }
}
