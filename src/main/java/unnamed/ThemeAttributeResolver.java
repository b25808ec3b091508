/*
 * Loads the drawable for a resolved theme attribute and hands it to the subclass. resolveAttribute
 * gets it through ThemeDrawableLoader using the view's context, the resource id and the theme. It
 * then passes the drawable and the property name to onDrawableResolved.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeAttributeResolver implements ThemeAttributeCallback {
    public abstract void onDrawableResolved(@NonNull View view, @NonNull String propertyName, Drawable drawable);

    @Override
    public final void resolveAttribute(@NonNull @NotNull View view, @NonNull @NotNull Resources.Theme theme, @NonNull @NotNull String propertyName, int resourceId) {
        onDrawableResolved(view, propertyName, ThemeDrawableLoader.getDrawable(view.getContext(), resourceId, theme));
    }
}
