package unnamed

/** The host of a label list, told when its title row ("+ 添加标签") is clicked. */
interface LabelTitleCallback {
    /**
     * Takes no arguments; the host already knows which list it owns.
     */
    fun onTitleClick()
}
