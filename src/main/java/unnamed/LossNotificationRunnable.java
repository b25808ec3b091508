/*
 * Tells the holder's bidding ad that it lost, sending the stored price with a fixed 0 and null as
 * the other arguments.
 */
package unnamed;

public final class LossNotificationRunnable implements Runnable {
    public final BiddingAdHolder owner;
    public final int price;

    public LossNotificationRunnable(BiddingAdHolder holder, int i) {
        this.owner = holder;
        this.price = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.biddingAd.sendLossNotification(0, this.price, null);
    }
}
