/*
 * Gives typed access to the dialog_export_data layout: its LinearLayout root and two TextViews,
 * tvContent and tvSure. inflate builds the view tree and passes its root to bind, which looks up
 * both ids and builds the immutable binding.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class DialogExportDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    private DialogExportDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and attachToParent false.
     */
    @NonNull
    public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is kept as root by passing attachToRoot false. When attachToParent is
        // true, the manual addView requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_export_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExportDataBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws. Either lookup is null if its id is
        // absent from the inflated tree.
        return new DialogExportDataBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvContent),
                rootView.findViewById(R.id.tvSure));
    }
}
