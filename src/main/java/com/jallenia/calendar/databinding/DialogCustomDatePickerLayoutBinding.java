/*
 * Wraps the dialog_custom_date_picker_layout views: a CustomDatePicker from the app's own view
 * package plus cancel and confirm TextViews inside a LinearLayout root. inflate creates the view
 * tree and hands it to bind, which finds each child by id and stores it in a final public field.
 * The binding itself reads no date and handles no click.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;
import com.jallenia.calendar.view.CustomDatePicker;

/**
 * View binding of layout dialog_custom_date_picker_layout (written by hand in the shape the generator gives).
 */
public final class DialogCustomDatePickerLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CustomDatePicker datePicker;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private DialogCustomDatePickerLayoutBinding(LinearLayout rootView, CustomDatePicker datePicker, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply LayoutParams.
     */
    public static DialogCustomDatePickerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCustomDatePickerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument to LayoutInflater.inflate is false so the call returns the inflated
        // view. When it is true, it returns parent instead, and bind would then search the wrong
        // tree.
        View root = inflater.inflate(R.layout.dialog_custom_date_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCustomDatePickerLayoutBinding bind(View rootView) {
        // The assignment to a CustomDatePicker local checks the view's class. If date_picker names
        // some other widget, this line throws ClassCastException.
        CustomDatePicker datePicker = rootView.findViewById(R.id.date_picker);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        return new DialogCustomDatePickerLayoutBinding((LinearLayout) rootView, datePicker, tvCancel, tvConfirm);
    }
}
