package unnamed;

/** Task that dispatches a loss notification for a bid. */
public final class LossNotificationTask implements Runnable {
    public final BidTracker.BidEntry bid;
    public final int lossReason;

    public LossNotificationTask(BidTracker.BidEntry bid, int reason) {
        this.bid = bid;
        this.lossReason = reason;
    }

    @Override
    public final void run() {
        // The first argument is always 0 and the last always null; only the reason varies.
        this.bid.ad.sendLossNotification(0, lossReason, null);
    }
}
