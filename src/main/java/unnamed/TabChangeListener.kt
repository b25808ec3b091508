package unnamed

/** Told the index of the tab picked in a ranking cell. */
interface TabChangeListener {
    /**
     * index is the picked tab's position within the cell.
     */
    fun onTabChanged(index: Int)
}
