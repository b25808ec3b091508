/*
 * Binds dialog_modify_family_nickname, a LinearLayout root with a nicknameInput EditText and a
 * btnSure TextView. Every route to an instance passes through bind, which resolves both ids
 * against the given root. The fields never change after construction, so reading text or wiring
 * the button is done by the holder of the binding.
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

public final class DialogModifyFamilyNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText nicknameInput;

    @NonNull
    public final TextView btnSure;

    private DialogModifyFamilyNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText nicknameInput, @NonNull TextView btnSure) {
        this.rootView = rootView;
        this.nicknameInput = nicknameInput;
        this.btnSure = btnSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation; the caller attaches the root itself if needed.
     */
    @NonNull
    public static DialogModifyFamilyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogModifyFamilyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching is done
        // separately below. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_modify_family_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogModifyFamilyNicknameBinding bind(@NonNull View rootView) {
        // The two lookups fill the constructor in order, EditText then TextView. Each type comes
        // from the parameter, so a mismatched widget throws ClassCastException.
        return new DialogModifyFamilyNicknameBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.nicknameInput),
                rootView.findViewById(R.id.btnSure));
    }
}
