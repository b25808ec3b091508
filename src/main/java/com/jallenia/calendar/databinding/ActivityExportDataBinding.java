/*
 * Gathers the views of the activity_export_data layout: a back image, three text inputs and one
 * text view, each reachable through a public final field. inflate creates the view tree and passes
 * it to bind, which looks up each child once by id. The resulting binding keeps those references
 * for as long as it lives.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityExportDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etStart;

    @NonNull
    public final EditText etEnd;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final TextView tvExport;

    /**
     * etStart, etEnd and etEmail are all EditText, so the compiler cannot catch a swap among them;
     * bind must pass them in exactly this order.
     */
    private ActivityExportDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etStart, @NonNull EditText etEnd, @NonNull EditText etEmail, @NonNull TextView tvExport) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etStart = etStart;
        this.etEnd = etEnd;
        this.etEmail = etEmail;
        this.tvExport = tvExport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the result is the layout root; parent, when given, only shapes its
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_export_data, parent, false);
        // Attaching happens only after a full inflate, and bind runs on the same root either way,
        // so the returned binding does not depend on the flag.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExportDataBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, as does any id whose
        // view class differs from the matching parameter.
        return new ActivityExportDataBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etStart),
                rootView.findViewById(R.id.etEnd),
                rootView.findViewById(R.id.etEmail),
                rootView.findViewById(R.id.tvExport));
    }
}
