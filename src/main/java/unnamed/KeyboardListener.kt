package unnamed

/** A tap on the amount of [com.jallenia.calendar.view.CustomEditorAmountView]: the host brings up its keyboard. */
interface KeyboardListener {
    /**
     * Only signals the tap; bringing up the keyboard is left to the host.
     */
    fun onAmountClick()
}
