/*
 * Static helper that starts a PrecomputedText.Params builder for the given TextPaint; the caller
 * configures and builds it.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextLayoutHelper {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
