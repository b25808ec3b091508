package unnamed;

import androidx.annotation.Nullable;

/**
 * 比较常用的通用工具
 */
public final class NumberUtils {

    /**
     * Limits the value to the range 0 to 1, for example -0.2 gives 0 and 1.5 gives 1.
     */
    public static float clampUnit(float f) {
        return f < 0.0f ? 0.0f : f > 1.0f ? 1.0f : f;
    }

    /**
     * Limits value to the range 0 to max, for example (7, 5) gives 5 and (-3, 5) gives 0.
     */
    public static int clampInt(final int value, final int max) {
        return value < 0 ? 0 : value > max ? max : value;
    }

    public static boolean isNullOrEmpty(@Nullable final CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }


}
