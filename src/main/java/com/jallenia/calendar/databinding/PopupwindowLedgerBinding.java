/*
 * Binds the popupwindow_ledger layout: a LinearLayout root with two plain views, an ImageView and
 * a RecyclerView of ledgers. The one-argument inflate inflates with no parent, and bind then looks
 * each child up by id and keeps it in a public final field.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout popupwindow_ledger (written by hand in the shape the generator gives).
 */
public final class PopupwindowLedgerBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * popupActionView and personalBookView are typed as View, so only View members such as click
     * listeners and visibility are reachable without a cast.
     */
    public final View popupActionView;
    public final View personalBookView;
    public final ImageView ivPersonalBook;
    public final RecyclerView rvLedgerList;

    private PopupwindowLedgerBinding(LinearLayout rootView, View popupActionView, View personalBookView, ImageView ivPersonalBook, RecyclerView rvLedgerList) {
        this.rootView = rootView;
        this.popupActionView = popupActionView;
        this.personalBookView = personalBookView;
        this.ivPersonalBook = ivPersonalBook;
        this.rvLedgerList = rvLedgerList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupwindowLedgerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupwindowLedgerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps parent's layout params on the root; attachToParent
        // then adds the root, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popupwindow_ledger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupwindowLedgerBinding bind(View rootView) {
        View popupActionView = rootView.findViewById(R.id.popup_action_view);
        View personalBookView = rootView.findViewById(R.id.personal_book_view);
        ImageView ivPersonalBook = rootView.findViewById(R.id.iv_personal_book);
        RecyclerView rvLedgerList = rootView.findViewById(R.id.rv_ledger_list);
        // The root must be a LinearLayout, or the cast throws.
        return new PopupwindowLedgerBinding((LinearLayout) rootView, popupActionView, personalBookView, ivPersonalBook, rvLedgerList);
    }
}
