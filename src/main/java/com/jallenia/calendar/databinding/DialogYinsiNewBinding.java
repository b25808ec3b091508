/*
 * Holds the dialog_yinsi_new views: a LinearLayout root and two TextViews, btnNo and btnYes.
 * Instances come only from inflate or bind, and both resolve the two ids in a single bind call.
 * Neither button is given behaviour here.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallenia.calendar.R;

public final class DialogYinsiNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    private DialogYinsiNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo, @NonNull TextView btnYes) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with a null parent.
     */
    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned. When attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_yinsi_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYinsiNewBinding bind(@NonNull View rootView) {
        // The cast requires a LinearLayout root. A btnNo or btnYes id absent from the layout
        // leaves that field null.
        return new DialogYinsiNewBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.btnNo), rootView.findViewById(R.id.btnYes));
    }
}
