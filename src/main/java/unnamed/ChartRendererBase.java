package unnamed;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Base renderer with helpers for the visible entry bounds and the animation phase.
 */
public abstract class ChartRendererBase extends ChartRenderer2 {

    public final XBounds xBounds = new XBounds();

    public ChartRendererBase(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Checks if the provided entry lies within the current animation phase.
     */
    public final boolean isEntryInPhase(Entry entry, nf0 dataSet) {
            if (entry == null) {
                return false;
            } else if (dataSet.d(entry) >= dataSet.w0() * this.animator.mPhaseX) {
                return false;
            } else {
                return true;
            }
        }


    /**
     * Helper class that indicates which X index range to iterate over (the minimum X and maximum X)
     */
    public final class XBounds {

        /**
         * minimum visible entry index
         */
        public int min;

        /**
         * maximum visible entry index
         */
        public int max;

        /**
         * range of visible entries
         */
        public int range;

        /**
         * Calculates the minimum and maximum visible entry indices as well as the range between them.
         */
        public final void update(jc chart, nf0 dataSet) {
            //mPhaseX should be in [0,1]
            final float phaseX = Math.max(0.f, Math.min(1.f, ChartRendererBase.this.animator.mPhaseX));

            // The low edge is looked up rounding down and the high edge rounding up, so entries at
            // both edges are kept.
            final float low = chart.getLowestVisibleX();
            final float high = chart.getHighestVisibleX();

            Entry entryFrom = dataSet.k0(low, Float.NaN,
                    DataSet.Rounding.DOWN);
            Entry entryTo = dataSet.k0(high, Float.NaN,
                    DataSet.Rounding.UP);

            // When a lookup finds no entry, that bound falls back to 0.
            min = (entryFrom == null) ? 0 : dataSet.d(entryFrom);
            max = (entryTo == null) ? 0 : dataSet.d(entryTo);
            // The span is scaled by the clamped phase and truncated. Example: min 2, max 12 and
            // phase 0.55 give (int) 5.5, which is 5.
            range = (int) ((max - min) * phaseX);
        }
    }

    /**
     * Returns true if the given data set is visible and one of its drawing flags is set.
     */
    public static boolean hasVisibleData(nf0 dataSet) {
        return dataSet.isVisible() && (dataSet.D() || dataSet.X());
    }
}
