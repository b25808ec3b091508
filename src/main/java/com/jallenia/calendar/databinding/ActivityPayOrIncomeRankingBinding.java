/*
 * Binds the activity_pay_or_income_ranking layout, holding the back image, title text and ranking
 * list as final fields. inflate builds the tree and bind fills the fields, so getRoot and the
 * fields always refer to the same tree.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityPayOrIncomeRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only the RecyclerView itself is bound. Its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView rvRanking;

    private ActivityPayOrIncomeRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView rvRanking) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvRanking = rvRanking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayOrIncomeRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayOrIncomeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the new root.
        // With a null parent, the XML root's layout attributes are dropped.
        View root = inflater.inflate(R.layout.activity_pay_or_income_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayOrIncomeRankingBinding bind(@NonNull View rootView) {
        // A root of any class other than LinearLayout throws ClassCastException at this cast.
        return new ActivityPayOrIncomeRankingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.rvRanking));
    }
}
