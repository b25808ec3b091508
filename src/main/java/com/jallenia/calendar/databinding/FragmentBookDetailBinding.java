/*
 * Wraps the fragment_book_detail layout, exposing a LinearLayout root with date, ledger and action
 * TextViews, an ivHideAmount ImageView, two AppCompatTextView fields for pay and income, and an
 * rvPages RecyclerView. inflate builds the tree and bind resolves all seven ids in one constructor
 * call. After that, the fields are fixed for the life of the binding. How the amounts, dates or
 * pages are filled and hidden is decided by the code that holds the binding.
 */
package com.jallenia.calendar.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class FragmentBookDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView ledgerView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final ImageView ivHideAmount;

    @NonNull
    public final AppCompatTextView tvPay;

    @NonNull
    public final AppCompatTextView tvIncome;

    @NonNull
    public final RecyclerView rvPages;

    private FragmentBookDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView ledgerView, @NonNull TextView actionView, @NonNull ImageView ivHideAmount, @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvIncome, @NonNull RecyclerView rvPages) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.ledgerView = ledgerView;
        this.actionView = actionView;
        this.ivHideAmount = ivHideAmount;
        this.tvPay = tvPay;
        this.tvIncome = tvIncome;
        this.rvPages = rvPages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment; use the three-argument form to get
     * parent-derived LayoutParams.
     */
    @NonNull
    public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the method gets the layout root back. If attaching, it
        // adds the root by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookDetailBinding bind(@NonNull View rootView) {
        // Each findViewById takes its type from the matching constructor parameter. So tvPay and
        // tvIncome must be AppCompatTextView instances in the layout, and ivHideAmount an
        // ImageView, or this call throws ClassCastException. Ids not found yield null fields.
        return new FragmentBookDetailBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvDate),
                rootView.findViewById(R.id.ledgerView),
                rootView.findViewById(R.id.actionView),
                rootView.findViewById(R.id.ivHideAmount),
                rootView.findViewById(R.id.tvPay),
                rootView.findViewById(R.id.tvIncome),
                rootView.findViewById(R.id.rvPages));
    }
}
