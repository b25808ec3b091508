/*
 * Transformer whose offset matrix moves the origin to the content rect's left edge and to the
 * chart height minus its bottom offset.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageMatrixTranslator extends ChartTransformer {
    public ImageMatrixTranslator(ChartViewport viewport) {
        super(viewport);
    }

    @Override // unnamed.ChartTransformer
    public final void prepareOffsetMatrix() {
        Matrix matrix = this.mMatrixOffset;
        // Resetting first stops translations from piling up across repeated calls.
        matrix.reset();
        ChartViewport viewport = this.chart;
        matrix.postTranslate(viewport.contentRect.left, viewport.height - viewport.offsetBottom());
    }
}
