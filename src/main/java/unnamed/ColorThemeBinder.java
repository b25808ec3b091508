/*
 * Turns a theme color change into a tint. When a theme resource changes, the color resource is
 * resolved against the new theme into a color state list, which is passed to the subclass's
 * setTintColor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * A helper class for binding view (having a tint color setter) with theme color provider.
 */
public abstract class ColorThemeBinder implements ThemeResourceBinder {
    /**
     * Subclasses apply the resolved list to the view.
     */
    public abstract void setTintColor(@NonNull View view, ColorStateList colorStateList);

    @Override
    public final void onThemeResourceChanged(@NotNull View view,
                                             @NotNull Resources.Theme theme,
                                             @NotNull String attrName,
                                             int colorRes) {
        setTintColor(view, ThemeColors.resolveColorStateList(view.getContext(), colorRes, theme));
    }
}
