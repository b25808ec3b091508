/*
 * Reports a bid win to the task's bidding ad, sending its CPM as an int.
 */
package unnamed;

public final class WinNotificationRunnable implements Runnable {
    public final BidTracker.BidTask task;

    public WinNotificationRunnable(BidTracker.BidTask bidTask) {
        this.task = bidTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BidTracker.BidTask bidTask = this.task;
        // The cast drops the fraction, so a CPM of 12.9 is sent as 12.
        bidTask.biddingAd.sendWinNotification((int) bidTask.getCpm());
    }
}
