package unnamed

import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment

/** Run when the home ledger popup closes: reloads the ledgers that the ledger button lists. */
class FragmentLedgerCallback(private val fragment: BillDetailFragment) : () -> Unit {
    /**
     * Reloads on every close, whether or not anything changed in the popup.
     */
    override fun invoke() {
        fragment.mViewModel.loadBooks()
    }
}
