/*
 * Runnable that sends a win notification on the session's ad, passing the session's getCpm value
 * cast to int.
 */
package unnamed;

public final class BidNotifyRunnable implements Runnable {
    public final BidTracker.BannerAdSession task;

    public BidNotifyRunnable(BidTracker.BannerAdSession bannerAdSession) {
        this.task = bannerAdSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.ad.sendWinNotification((int) this.task.getCpm());
    }
}
