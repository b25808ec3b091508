/*
 * Runnable that, when run, casts target to a VerticalVpViewHolder and sets one fixed title on that
 * holder's header. The switch on kind has only a default branch, so every kind value does the same
 * thing.
 */
package unnamed;

import com.jallenia.calendar.ui.ledger.adapter.LedgerBillFragmentVerticalVpAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadOrTitleTask implements Runnable {
    public final int kind;
    public final Object target;

    public DownloadOrTitleTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind expects a VerticalVpViewHolder, and a mismatch throws ClassCastException.
        switch (this.kind) {
            default:
                // A null target passes the cast and is rejected here with an exception naming
                // "$holder", before the header is touched.
                Intrinsics.checkNotNullParameter((LedgerBillFragmentVerticalVpAdapter.VerticalVpViewHolder) this.target, "$holder");
                ((LedgerBillFragmentVerticalVpAdapter.VerticalVpViewHolder) this.target).header.setTitle("松开加载上月数据");
                return;
        }
    }
}
