/*
 * Sets a BottomAppBar's spot shadow color to transparent, so its elevation casts no visible spot
 * shadow.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarCompat {

    public static void disableSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }
}
