/*
 * Binds the dialog_points_treasure_exchange layout, a LinearLayout holding a title, an etCount
 * EditText and cancel, confirm and tvMinus TextViews. inflate produces the view tree and bind
 * looks up all five ids once, passing them to the private constructor. After that, the public
 * final fields are the only state. Any counting or exchange logic lives with the caller.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class DialogPointsTreasureExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMinus;

    private DialogPointsTreasureExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull EditText etCount, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMinus) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.etCount = etCount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMinus = tvMinus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root's XML layout_ attributes get no LayoutParams until a
     * container adds it.
     */
    @NonNull
    public static DialogPointsTreasureExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPointsTreasureExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater hands back the layout's own root, which is what
        // bind must receive. Passing attachToRoot true would make it return parent. attachToParent
        // true also needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_points_treasure_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPointsTreasureExchangeBinding bind(@NonNull View rootView) {
        // The argument order, tvTitle, etCount, tvCancel, tvConfirm, tvMinus, must match the
        // constructor's parameters. Reordering them would bind the wrong view or throw
        // ClassCastException where an EditText is expected.
        return new DialogPointsTreasureExchangeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.etCount),
                rootView.findViewById(R.id.tvCancel),
                rootView.findViewById(R.id.tvConfirm),
                rootView.findViewById(R.id.tvMinus));
    }
}
