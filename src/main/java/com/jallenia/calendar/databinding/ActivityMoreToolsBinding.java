/*
 * Wraps the inflated activity_more_tools layout and exposes its back image and currency text view
 * as final fields set at construction. Both inflate overloads end in bind, which builds the
 * instance through the private constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/** View binding of layout activity_more_tools (written by hand in the shape the generator gives). */
public final class ActivityMoreToolsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvCurrency;

    private ActivityMoreToolsBinding(LinearLayout rootView, ImageView ivBack, TextView tvCurrency) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCurrency = tvCurrency;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout_ attributes are not turned into layout params, and
     * nothing is attached.
     */
    public static ActivityMoreToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMoreToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_more_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMoreToolsBinding bind(View rootView) {
        // The cast requires the layout's root element to be a LinearLayout, or it throws
        // ClassCastException. Each child is looked up by id within rootView's subtree.
        return new ActivityMoreToolsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvCurrency));
    }
}
