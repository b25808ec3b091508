/*
 * Holds the back image and the member list of the activity_family_member layout. inflate turns the
 * layout into a view tree and calls bind. bind looks both children up by id and stores them with
 * the root.
 */
package com.jallenia.calendar.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityFamilyMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Only the RecyclerView reference is kept; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvMembers;

    private ActivityFamilyMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvMembers) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvMembers = rvMembers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater hands back the inflated root, which is then attached below only
        // when requested.
        View root = inflater.inflate(R.layout.activity_family_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyMemberBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a LinearLayout; a missing id
        // yields null, which is stored unchanged.
        return new ActivityFamilyMemberBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.rvMembers));
    }
}
