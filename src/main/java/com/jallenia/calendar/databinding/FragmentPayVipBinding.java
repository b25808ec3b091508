/*
 * Binds fragment_pay_vip: a LinearLayout root with an rvCombo RecyclerView and price and pay
 * TextViews. Control goes inflate → bind → private constructor, and bind performs all three
 * lookups. What the list shows and what pressing pay does are handled outside this binding.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout fragment_pay_vip (written by hand in the shape the generator gives).
 */
public final class FragmentPayVipBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvCombo;
    public final TextView tvPrice;
    public final TextView tvPay;

    private FragmentPayVipBinding(LinearLayout rootView, RecyclerView rvCombo, TextView tvPrice, TextView tvPay) {
        this.rootView = rootView;
        this.rvCombo = rvCombo;
        this.tvPrice = tvPrice;
        this.tvPay = tvPay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation, with no parent LayoutParams applied.
     */
    public static FragmentPayVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPayVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent. A non-null parent is
        // needed when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pay_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPayVipBinding bind(View rootView) {
        // Lookups use the snake_case ids rv_combo, tv_price and tv_pay. A view of another class
        // under one of them throws ClassCastException at its assignment.
        RecyclerView rvCombo = rootView.findViewById(R.id.rv_combo);
        TextView tvPrice = rootView.findViewById(R.id.tv_price);
        TextView tvPay = rootView.findViewById(R.id.tv_pay);
        return new FragmentPayVipBinding((LinearLayout) rootView, rvCombo, tvPrice, tvPay);
    }
}
