/*
 * Binds the activity_family_setting layout, whose LinearLayout root holds six text views and no
 * back control. The inflate overloads create the tree and delegate to bind. bind resolves all six
 * views by id and passes them by position to the private constructor, which stores them in public
 * final fields.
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

public final class ActivityFamilySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvAddDesktop;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvExport;

    @NonNull
    public final TextView tvSkin;

    @NonNull
    public final TextView tvQuit;

    /**
     * All six view parameters share the TextView type, so the compiler cannot catch two arguments
     * passed in the wrong order.
     */
    private ActivityFamilySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname, @NonNull TextView tvAddDesktop, @NonNull TextView tvMember, @NonNull TextView tvExport, @NonNull TextView tvSkin, @NonNull TextView tvQuit) {
        this.rootView = rootView;
        this.tvNickname = tvNickname;
        this.tvAddDesktop = tvAddDesktop;
        this.tvMember = tvMember;
        this.tvExport = tvExport;
        this.tvSkin = tvSkin;
        this.tvQuit = tvQuit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_family_setting, parent, false);
        // With attachToParent true a null parent throws NullPointerException on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilySettingBinding bind(@NonNull View rootView) {
        // The order must match the constructor exactly: nickname, add desktop, member, export,
        // skin, quit.
        return new ActivityFamilySettingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvNickname),
                rootView.findViewById(R.id.tvAddDesktop),
                rootView.findViewById(R.id.tvMember),
                rootView.findViewById(R.id.tvExport),
                rootView.findViewById(R.id.tvSkin),
                rootView.findViewById(R.id.tvQuit));
    }
}
