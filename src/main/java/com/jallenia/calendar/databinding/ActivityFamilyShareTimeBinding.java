/*
 * Binds the activity_family_share_time layout: two WheelView pickers from the wheelview library, a
 * checkbox and two text views. inflate builds the tree and delegates to bind. bind resolves each
 * view by id and builds the binding through the private constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;
import com.wx.wheelview.widget.WheelView;

public final class ActivityFamilyShareTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held only as a reference; this class does not configure the wheel.
     */
    @NonNull
    public final WheelView wvHour;

    @NonNull
    public final WheelView wvMinute;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView tvOpen;

    /**
     * Declared as a TextView, so the view under id ivBack must be a TextView or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivBack;

    /**
     * wvHour and wvMinute are both WheelView, so swapping them in bind would compile and bind each
     * field to the other picker.
     */
    private ActivityFamilyShareTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView wvHour, @NonNull WheelView wvMinute, @NonNull CheckBox cbAgree, @NonNull TextView tvOpen, @NonNull TextView ivBack) {
        this.rootView = rootView;
        this.wvHour = wvHour;
        this.wvMinute = wvMinute;
        this.cbAgree = cbAgree;
        this.tvOpen = tvOpen;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyShareTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyShareTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching below keeps the returned root the same whatever the
        // flag is.
        View root = inflater.inflate(R.layout.activity_family_share_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyShareTimeBinding bind(@NonNull View rootView) {
        // The arguments follow the constructor's parameter order, and each is cast to the type
        // that sits in its position.
        return new ActivityFamilyShareTimeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.wvHour),
                rootView.findViewById(R.id.wvMinute),
                rootView.findViewById(R.id.cbAgree),
                rootView.findViewById(R.id.tvOpen),
                rootView.findViewById(R.id.ivBack));
    }
}
