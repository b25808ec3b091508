/*
 * Binds the item_progress_provider layout: a LinearLayout root with a title TextView, an inner
 * LinearLayout for progress rows and a RecyclerView of tabs. inflate creates the tree and hands
 * its root to bind, which resolves the three children by id and keeps them in final fields.
 */
package com.jallenia.calendar.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ItemProgressProviderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProgressTitle;

    @NonNull
    public final LinearLayout llProgressRows;

    @NonNull
    public final RecyclerView rvTabs;

    private ItemProgressProviderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgressTitle, @NonNull LinearLayout llProgressRows, @NonNull RecyclerView rvTabs) {
        this.rootView = rootView;
        this.tvProgressTitle = tvProgressTitle;
        this.llProgressRows = llProgressRows;
        this.rvTabs = rvTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgressProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still uses parent for layout params; when attachToParent is
        // true, parent must be non-null because the root is added to it here.
        View root = inflater.inflate(R.layout.item_progress_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgressProviderBinding bind(@NonNull View rootView) {
        // The ids mix styles (tv_progress_title beside rvTabs); each must match the layout's id
        // exactly, or findViewById returns null for that field.
        return new ItemProgressProviderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_progress_title),
                rootView.findViewById(R.id.ll_progress_rows),
                rootView.findViewById(R.id.rvTabs));
    }
}
