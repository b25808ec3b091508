package unnamed

import com.jallenia.calendar.ui.common.adapter.CommonCellModel

/** An adapter told of the cell clicked. */
interface CellClickHandler {
    /**
     * Receives the model behind the clicked cell, not its position or view.
     */
    fun onCellClick(model: CommonCellModel)
}
