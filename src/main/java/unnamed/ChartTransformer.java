/*
 * Converts between chart values and screen pixels with three matrices applied in order. A value
 * matrix shifts and scales data to the content size, the view port's touch matrix applies zoom and
 * pan, and an offset matrix moves the origin to the bottom-left corner of the content rect.
 * prepareValueMatrix and prepareOffsetMatrix must run before any conversion, or those matrices
 * stay at identity. Pixel-to-value conversion applies the inverses in reverse order, and
 * single-point methods share one two-element buffer instead of allocating.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public class ChartTransformer {
    /**
     * Scratch pair for single-point conversions; each call overwrites it.
     */
    public final float[] pointBuffer = new float[2];
    public final ViewPortHandler chart;
    public float[] bufferFour = new float[1];
    /**
     * Returned by getFullMatrix and rewritten on every call, so a caller holding the reference
     * sees later changes.
     */
    public final Matrix fullMatrix = new Matrix();
    public final Matrix invertMatrix = new Matrix();
    public float[] bufferOne = new float[1];
    public float[] bufferThree = new float[1];
    public float[] bufferTwo = new float[1];
    public final Matrix mMatrixTouch = new Matrix();
    public final Matrix mMatrixOffset = new Matrix();

    public ChartTransformer(ViewPortHandler viewPortHandler) {
        new Matrix();
        this.chart = viewPortHandler;
    }

    public final DataPoint valueToPixel(float x, float y) {
        float[] points = this.pointBuffer;
        points[0] = x;
        points[1] = y;
        valuesToPixels(points);
        // obtain gets the coordinates as plain numbers, so later reuse of the buffer does not
        // change the returned point.
        return DataPoint.obtain(points[0], points[1]);
    }

    public final Matrix getFullMatrix() {
        Matrix matrix = this.fullMatrix;
        // Combines the matrices in the same order as valuesToPixels, so mapping through this
        // matrix gives the same pixels.
        matrix.set(this.mMatrixTouch);
        matrix.postConcat(this.chart.touchMatrix);
        matrix.postConcat(this.mMatrixOffset);
        return matrix;
    }

    public final DataPoint pixelToValue(float x, float y) {
        // Starts from a pooled point at zero and fills it in place.
        DataPoint point = DataPoint.obtain(0.0d, 0.0d);
        pixelToValueInto(x, y, point);
        return point;
    }

    public final void pixelToValueInto(float x, float y, DataPoint point) {
        float[] points = this.pointBuffer;
        points[0] = x;
        points[1] = y;
        pixelsToValues(points);
        point.x = points[0];
        point.y = points[1];
    }

    public final void transformPath(Path path) {
        // Same order as valuesToPixels, so the path ends up in pixel space.
        path.transform(this.mMatrixTouch);
        path.transform(this.chart.touchMatrix);
        path.transform(this.mMatrixOffset);
    }

    public final void pixelsToValues(float[] points) {
        Matrix matrix = this.invertMatrix;
        matrix.reset();
        // The inverses run in reverse order, offset first, then touch, then value, which undoes
        // valuesToPixels step by step.
        this.mMatrixOffset.invert(matrix);
        matrix.mapPoints(points);
        this.chart.touchMatrix.invert(matrix);
        matrix.mapPoints(points);
        this.mMatrixTouch.invert(matrix);
        matrix.mapPoints(points);
    }

    public final void valuesToPixels(float[] points) {
        this.mMatrixTouch.mapPoints(points);
        this.chart.touchMatrix.mapPoints(points);
        this.mMatrixOffset.mapPoints(points);
    }

    public void prepareOffsetMatrix() {
        Matrix matrix = this.mMatrixOffset;
        matrix.reset();
        ViewPortHandler viewPort = this.chart;
        // Example: content left 20, chart height 500 and bottom offset 30 put the origin at pixel
        // (20, 470), the bottom-left corner of the content area.
        matrix.postTranslate(viewPort.contentRect.left, viewPort.chartHeight - viewPort.offsetBottom());
    }

    public final void prepareValueMatrix(float xMin, float deltaX, float deltaY, float yMin) {
        ViewPortHandler viewPort = this.chart;
        // Pixels per data unit; a content width of 300 over deltaX 10 gives 30.
        float fWidth = viewPort.contentRect.width() / deltaX;
        float fHeight = viewPort.contentRect.height() / deltaY;
        // A zero delta with a nonzero size divides to infinity; the scale becomes zero instead, so
        // all values collapse onto one line.
        if (Float.isInfinite(fWidth)) {
            fWidth = 0.0f;
        }
        if (Float.isInfinite(fHeight)) {
            fHeight = 0.0f;
        }
        Matrix matrix = this.mMatrixTouch;
        matrix.reset();
        matrix.postTranslate(-xMin, -yMin);
        // The negative y scale flips the axis so that larger values go up. Example: with scales 30
        // and 40, value (xMin + 2, yMin + 1) maps to (60, -40) before the offset.
        matrix.postScale(fWidth, -fHeight);
    }
}
