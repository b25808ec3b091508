/*
 * Binds the activity_vip layout to ten typed references: the LinearLayout root plus a plain View,
 * a back image, two RecyclerViews, a price text, an agreement AppCompatTextView, an action text,
 * and member agreement and auto renewal texts. inflate builds the tree and calls bind. bind looks
 * up each child by its snake_case id in turn and passes all nine to the private constructor in
 * field order.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_vip (written by hand in the shape the generator gives).
 */
public final class ActivityVipBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View vStatusBar;
    public final ImageView ivBack;
    /**
     * rvService and rvCombo come from different ids, so they are separate lists and each takes its
     * own adapter.
     */
    public final RecyclerView rvService;
    public final RecyclerView rvCombo;
    public final TextView tvPrice;
    /**
     * Typed AppCompatTextView, narrower than the TextView fields, so the view with id tv_agreement
     * must be an AppCompatTextView or a subclass of it.
     */
    public final AppCompatTextView tvAgreement;
    public final TextView actionButton;
    public final TextView tvMemberAgreement;
    public final TextView tvAutoRenewal;

    private ActivityVipBinding(LinearLayout rootView, View vStatusBar, ImageView ivBack, RecyclerView rvService, RecyclerView rvCombo, TextView tvPrice, AppCompatTextView tvAgreement, TextView actionButton, TextView tvMemberAgreement, TextView tvAutoRenewal) {
        this.rootView = rootView;
        this.vStatusBar = vStatusBar;
        this.ivBack = ivBack;
        this.rvService = rvService;
        this.rvCombo = rvCombo;
        this.tvPrice = tvPrice;
        this.tvAgreement = tvAgreement;
        this.actionButton = actionButton;
        this.tvMemberAgreement = tvMemberAgreement;
        this.tvAutoRenewal = tvAutoRenewal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVipBinding bind(View rootView) {
        View vStatusBar = rootView.findViewById(R.id.v_status_bar);
        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        RecyclerView rvService = rootView.findViewById(R.id.rv_service);
        RecyclerView rvCombo = rootView.findViewById(R.id.rv_combo);
        TextView tvPrice = rootView.findViewById(R.id.tv_price);
        AppCompatTextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
        TextView actionButton = rootView.findViewById(R.id.action_button);
        TextView tvMemberAgreement = rootView.findViewById(R.id.tv_member_agreement);
        TextView tvAutoRenewal = rootView.findViewById(R.id.tv_auto_renewal);
        // Argument order must match the constructor's parameter order. Four parameters are
        // TextView and two are RecyclerView, so swapping two of the same type still compiles but
        // binds the wrong views.
        return new ActivityVipBinding((LinearLayout) rootView, vStatusBar, ivBack, rvService, rvCombo, tvPrice, tvAgreement, actionButton, tvMemberAgreement, tvAutoRenewal);
    }
}
