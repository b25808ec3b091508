package unnamed

import android.graphics.Color

/**
 * Pie slice colours: [slice/legend colour, legend text colour]; entry 5 is the "other" slice.
 */
object ChartColors {
    /**
     * Indices 0-4 are for named slices and index 5 for "other". Every legend text uses the same
     * dark grey.
     */
    val pieColors: List<List<Int>> = listOf(
        "#FFF5A623", "#FF4A90E2", "#FF7ED321", "#FFD0021B", "#FF9013FE", "#FF9B9B9B"
    ).map { listOf(Color.parseColor(it), Color.parseColor("#FF333333")) }
}
