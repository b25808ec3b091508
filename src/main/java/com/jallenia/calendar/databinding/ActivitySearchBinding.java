/*
 * Holds the views of the activity_search layout: a keyword EditText, a search text, an empty-state
 * text and a result list. inflate creates the tree from R.layout.activity_search and hands it to
 * bind, which looks each child up by id and builds the binding. getRoot then returns the
 * LinearLayout root for use as the screen's content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final RecyclerView rvResult;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etKeyword, @NonNull TextView tvSearch, @NonNull TextView tvEmpty, @NonNull RecyclerView rvResult) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etKeyword = etKeyword;
        this.tvSearch = tvSearch;
        this.tvEmpty = tvEmpty;
        this.rvResult = rvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // When attachToParent is true, the root is added to the parent after inflation, and bind
        // still runs on the root, not on the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // findViewById searches the whole subtree of rootView, so these views need not be direct
        // children of the root.
        return new ActivitySearchBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etKeyword),
                rootView.findViewById(R.id.tvSearch),
                rootView.findViewById(R.id.tvEmpty),
                rootView.findViewById(R.id.rvResult));
    }
}
