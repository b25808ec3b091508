package unnamed

/** The bill keyboard's done key ("完成"): the host takes the amount, label and date. */
interface KeyboardActionListener {
    /**
     * Takes no arguments, so the host reads the amount, label and date itself.
     */
    fun onAction()
}
