/*
 * Converts dp and sp to pixels and estimates the height of the on-screen navigation bar.
 * getNavigationBarOffset returns 0 when the device reports a permanent menu key or a back key.
 * Otherwise it returns the system navigation_bar_height dimension. Only if that resource is
 * missing does it subtract getFullScreenHeight from the display's real height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import com.qmuiteam.qmui.util.QMUIDeviceHelper;

public final class DisplayUtils {

    /**
     * Density of the system display, read once when the class loads.
     */
    public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before truncation rounds to nearest: at density 2.75, 10 dp gives 27.5 + 0.5
        // = 28 px.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5d);
    }

    public static int spToPx(Context context, int sp) {
        // Same rounding, but with scaledDensity, so the user's font scale affects the result.
        return (int) ((context.getResources().getDisplayMetrics().scaledDensity * sp) + 0.5d);
    }

    public static int getNavigationBarOffset(FragmentActivity fragmentActivity) {
        int navBarHeight;

        boolean hasMenuKey = ViewConfiguration.get(fragmentActivity).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (hasMenuKey || hasBackKey) {
            return 0;
        }
        int identifier = fragmentActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            navBarHeight = fragmentActivity.getResources().getDimensionPixelSize(identifier);
        } else {
            // -1 marks a missing resource so the display-size fallback below runs.
            navBarHeight = -1;
        }
        if (navBarHeight >= 0) {
            return navBarHeight;
        }
        Display defaultDisplay = ((WindowManager) fragmentActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int metricsWidth = displayMetrics.widthPixels;
        int metricsHeight = displayMetrics.heightPixels;
        int rawWidth = metricsWidth;
        int rawHeight = metricsHeight;
        // Raw size is read by reflection; if those methods are absent, the metrics size stays in
        // place.
        try {
            rawWidth = ((Integer) Display.class.getMethod("getRawWidth", new Class[0]).invoke(defaultDisplay, new Object[0])).intValue();
            rawHeight = ((Integer) Display.class.getMethod("getRawHeight", new Class[0]).invoke(defaultDisplay, new Object[0])).intValue();
        } catch (Exception ignored) {
        }
        int realWidth = rawWidth;
        int realHeight = rawHeight;
        try {
            Object[] args = new Object[1];
            Point point = new Point();
            defaultDisplay.getRealSize((Point) (args[0] = point));
            Display.class.getMethod("getRealSize", new Class[]{Point.class}).invoke(defaultDisplay, args);
            int pointX = point.x;
            int pointY = point.y;
            realWidth = pointX;
            realHeight = pointY;
        } catch (Exception ignored) {
        }
        // Real height minus usable height gives the bar's size: a real height of 2400 with 2280
        // usable yields 120.
        return (new int[]{realWidth, realHeight})[1] - getFullScreenHeight(fragmentActivity);
    }

    public static int getFullScreenHeight(Context context) {
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        // On MIUI with the force_fsg_nav_bar global setting nonzero, the navigation bar height is
        // added to the metrics height.
        if (QMUIDeviceHelper.isMIUI() && Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
            int navBarHeight = -1;
            int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                navBarHeight = context.getResources().getDimensionPixelSize(identifier);
            }
            heightPixels += navBarHeight;
        }
        return heightPixels;
    }
}
