/*
 * Keeps the views of the activity_my_bill layout that callers change: a year label and the bill
 * list. Whether the view comes from inflate or already exists, bind does the single lookup pass,
 * and the result is read through getRoot and the public fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/** View binding of layout activity_my_bill (written by hand in the shape the generator gives). */
public final class ActivityMyBillBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView yearText;
    public final RecyclerView rvBill;

    private ActivityMyBillBinding(LinearLayout rootView, TextView yearText, RecyclerView rvBill) {
        this.rootView = rootView;
        this.yearText = yearText;
        this.rvBill = rvBill;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMyBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand so that the value passed to bind is the inflated
        // root, not parent. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyBillBinding bind(View rootView) {
        return new ActivityMyBillBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.yearText),
                rootView.findViewById(R.id.rvBill));
    }
}
