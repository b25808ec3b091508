package unnamed;

import com.jallenia.calendar.ui.ledger.adapter.LedgerBillFragmentVerticalVpAdapter;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class DownloadOrTitleTask implements Runnable {
    public final int kind;
    public final Object target;

    public DownloadOrTitleTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects target to be a DownloadHelper; any other kind expects a
        // VerticalVpViewHolder, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                DownloadHelper.g((DownloadHelper) this.target);
                return;
            default:
                // The holder is checked before use, so a null target fails here rather than at
                // setTitle.
                kk0.f((LedgerBillFragmentVerticalVpAdapter.VerticalVpViewHolder) this.target, "$holder");
                ((LedgerBillFragmentVerticalVpAdapter.VerticalVpViewHolder) this.target).d.setTitle("松开加载上月数据");
                return;
        }
    }
}
