/*
 * Runnable that sends a loss notification on the owner's ad, passing 0, the stored reason and
 * null.
 */
package unnamed;

public final class LossNotifyRunnable implements Runnable {
    public final BidResult owner;
    public final int reason;

    public LossNotifyRunnable(BidResult bidResult, int i) {
        this.owner = bidResult;
        this.reason = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.ad.sendLossNotification(0, this.reason, null);
    }
}
