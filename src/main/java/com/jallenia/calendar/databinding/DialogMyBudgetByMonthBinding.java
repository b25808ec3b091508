/*
 * Wraps the dialog_my_budget_by_month layout: a LinearLayout root, a budgetInput EditText and a
 * btnSure TextView. Control runs inflate → bind → private constructor. The binding only exposes
 * the views and does not read or check the typed budget.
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

public final class DialogMyBudgetByMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText budgetInput;

    @NonNull
    public final TextView btnSure;

    private DialogMyBudgetByMonthBinding(@NonNull LinearLayout rootView, @NonNull EditText budgetInput, @NonNull TextView btnSure) {
        this.rootView = rootView;
        this.budgetInput = budgetInput;
        this.btnSure = btnSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the full overload with null parent and false, so nothing is attached.
     */
    @NonNull
    public static DialogMyBudgetByMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyBudgetByMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false. addView attaches it
        // afterwards when requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_my_budget_by_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyBudgetByMonthBinding bind(@NonNull View rootView) {
        // Ids are resolved within rootView's subtree only. A missing id gives a null field, and a
        // non-LinearLayout root throws at the cast.
        return new DialogMyBudgetByMonthBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.budgetInput),
                rootView.findViewById(R.id.btnSure));
    }
}
