/*
 * Binds fragment_pay_ad: a LinearLayout root with an rvPay RecyclerView, a payment info TextView,
 * a tvAgreement AppCompatTextView, an actionView TextView and a tvMemberUrl TextView. inflate
 * produces the tree and bind resolves the ids. The fields stay fixed after construction.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout fragment_pay_ad (written by hand in the shape the generator gives).
 */
public final class FragmentPayAdBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvPay;
    public final TextView tvPayInfo;
    public final AppCompatTextView tvAgreement;
    public final TextView actionView;
    public final TextView tvMemberUrl;

    private FragmentPayAdBinding(LinearLayout rootView, RecyclerView rvPay, TextView tvPayInfo, AppCompatTextView tvAgreement, TextView actionView, TextView tvMemberUrl) {
        this.rootView = rootView;
        this.rvPay = rvPay;
        this.tvPayInfo = tvPayInfo;
        this.tvAgreement = tvAgreement;
        this.actionView = actionView;
        this.tvMemberUrl = tvMemberUrl;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attachment.
     */
    public static FragmentPayAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPayAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value. The addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pay_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPayAdBinding bind(View rootView) {
        // Four views go through typed locals. tv_member_url is looked up inline, with its type
        // inferred from the constructor's last TextView parameter. tv_agreement must be an
        // AppCompatTextView or the assignment throws.
        RecyclerView rvPay = rootView.findViewById(R.id.rv_pay);
        TextView tvPayInfo = rootView.findViewById(R.id.tv_pay_info);
        AppCompatTextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
        TextView actionView = rootView.findViewById(R.id.action_view);
        return new FragmentPayAdBinding((LinearLayout) rootView, rvPay, tvPayInfo, tvAgreement, actionView,
                rootView.findViewById(R.id.tv_member_url));
    }
}
