/*
 * Inflates or wraps the dialog_buy_ad_vip layout and keeps typed references to its root
 * LinearLayout, a close ImageView and two TextViews, so callers need no lookups of their own. Both
 * inflate overloads end in bind, which resolves every id once; the binding holds no other state.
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

public final class DialogBuyAdVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvLogin;

    private DialogBuyAdVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
     * until some container adds it.
     */
    @NonNull
    public static DialogBuyAdVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyAdVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return parent rather than the inflated view. Passing parent still lets it build the
        // root's LayoutParams. If attachToParent is true, parent must be non-null, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.dialog_buy_ad_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyAdVipBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout root is not a LinearLayout. Each
        // findViewById result goes straight in and is null when no view carries that id.
        return new DialogBuyAdVipBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivClose),
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvLogin));
    }
}
