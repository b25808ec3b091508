package unnamed

/** A cell provider; a click on its cell goes to its adapter when that is a CellClickHandler. */
interface CellItemProvider {
    /**
     * Typed Any?, so a caller must check for null and for CellClickHandler before forwarding a
     * click.
     */
    fun getAdapter(): Any?
}
