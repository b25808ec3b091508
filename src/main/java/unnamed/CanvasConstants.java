/*
 * VALUE is 0; loading the class also constructs one Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        new Canvas();
    }
}
