/*
 * Data provider for combined charts: it joins all five chart-type providers and adds access to the
 * combined data.
 */
package unnamed;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {
    CombinedData getCombinedData();
}
