/*
 * Binds the activity_rule_text layout to typed fields: a back image and three text views under a
 * LinearLayout root. The one-argument inflate forwards to the three-argument one with no parent,
 * which inflates the layout and passes its root to bind. bind finds each child by id before
 * calling the private constructor, so every path to an instance runs through bind.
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
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityRuleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSetting;

    private ActivityRuleTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRuleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not resolved until it is later
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRuleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rule_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRuleTextBinding bind(@NonNull View rootView) {
        // Arguments are matched to the constructor by position. Three of them are TextView, so
        // swapping two of those ids would still compile but put the wrong view in a field.
        return new ActivityRuleTextBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvContent),
                rootView.findViewById(R.id.tvSetting));
    }
}
