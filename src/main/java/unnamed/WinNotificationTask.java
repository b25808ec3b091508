package unnamed;

/**
 * Task that dispatches a win notification with the bid's CPM.
 */
public final class WinNotificationTask implements Runnable {
    public final BidResult bid;

    public WinNotificationTask(BidResult bid) {
        this.bid = bid;
    }

    @Override
    public final void run() {
        BidResult bid = this.bid;
        // The CPM is truncated to an int, so 12.9 is sent as 12.
        bid.ad.sendWinNotification((int) bid.getCpm());
    }
}
