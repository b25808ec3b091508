/*
 * Skin applier that passes the tint color list to QMUIQQFaceView views as their more-action
 * background color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

/**
 * QQFace View 更多按钮背景色的换肤 Applier
 */
public final class QQFaceSkinApplier extends ColorThemeBinder {
    @Override
    public final void setTintColor(@NotNull View view, ColorStateList tintColor) {
        // Views of any other type take the else branch, which leaves the view's colors unchanged.
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionBgColor(tintColor);
        } else {
            int ignored = com.qmuiteam.qmui.skin.a_2.a;
            view.getClass();
        }
    }
}
