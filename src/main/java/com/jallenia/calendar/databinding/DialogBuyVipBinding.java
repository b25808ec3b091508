/*
 * Binds the dialog_buy_vip layout: a root LinearLayout holding a close icon, the rvCombo
 * RecyclerView, and price, pay and login TextViews. Callers get an instance only through inflate
 * or bind. Every inflate path funnels into bind, where ids become typed fields. The instance is
 * immutable once built, and the adapter and text setup are left to the caller.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class DialogBuyVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvCombo;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvLogin;

    private DialogBuyVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvCombo, @NonNull TextView tvPrice, @NonNull TextView tvPay, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvCombo = rvCombo;
        this.tvPrice = tvPrice;
        this.tvPay = tvPay;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated view as the return value, which
        // bind needs as its root. The manual addView then attaches it when asked. A null parent
        // combined with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyVipBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's parameter order, close, combo, price, pay, login.
        // Each lookup's type is inferred from that parameter, so a view of another class under an
        // id fails with ClassCastException here.
        return new DialogBuyVipBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivClose),
                rootView.findViewById(R.id.rvCombo),
                rootView.findViewById(R.id.tvPrice),
                rootView.findViewById(R.id.tvPay),
                rootView.findViewById(R.id.tvLogin));
    }
}
