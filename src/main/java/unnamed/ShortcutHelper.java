/*
 * Sets the shortcut categories on a builder; ShortcutInfo.Builder exists from API level 25.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

import java.util.Set;

public final class ShortcutHelper {
    public static void applyCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }
}
