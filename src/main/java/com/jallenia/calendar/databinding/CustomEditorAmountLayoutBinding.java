/*
 * Binds the custom_editor_amount_layout: an amount text, a LinearLayout with id ll_date, a today
 * tag, a date text, and clear, cancel and delete text views under a LinearLayout root. inflate
 * creates the tree and hands it to bind. bind looks up the seven children by id and passes them to
 * the private constructor, and getRoot returns the root for adding to a container.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout custom_editor_amount_layout (written by hand in the shape the generator gives).
 */
public final class CustomEditorAmountLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView amountText;
    /**
     * The only ViewGroup among the fields besides the root, so one listener or visibility change
     * on it covers every view it contains.
     */
    public final LinearLayout llDate;
    public final TextView todayTag;
    public final TextView dateText;
    public final TextView tvClear;
    public final TextView tvCancel;
    public final TextView tvDelete;

    private CustomEditorAmountLayoutBinding(LinearLayout rootView, TextView amountText, LinearLayout llDate, TextView todayTag, TextView dateText, TextView tvClear, TextView tvCancel, TextView tvDelete) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.llDate = llDate;
        this.todayTag = todayTag;
        this.dateText = dateText;
        this.tvClear = tvClear;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomEditorAmountLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomEditorAmountLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_editor_amount_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomEditorAmountLayoutBinding bind(View rootView) {
        TextView amountText = rootView.findViewById(R.id.amount_text);
        LinearLayout llDate = rootView.findViewById(R.id.ll_date);
        TextView todayTag = rootView.findViewById(R.id.today_tag);
        TextView dateText = rootView.findViewById(R.id.date_text);
        TextView tvClear = rootView.findViewById(R.id.tv_clear);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        TextView tvDelete = rootView.findViewById(R.id.tv_delete);
        // Seven lookups feed seven constructor parameters after the cast root. Five TextView
        // parameters run in a row from todayTag to tvDelete, so only their order here keeps each
        // field on its own view.
        return new CustomEditorAmountLayoutBinding((LinearLayout) rootView, amountText, llDate, todayTag, dateText, tvClear, tvCancel, tvDelete);
    }
}
