/*
 * Runnable that, when run, calls sendLossNotification on the holder's ad with 0, the stored price
 * and null.
 */
package unnamed;

public final class LossNotificationRunnable2 implements Runnable {
    public final AdHolder owner;
    public final int price;

    public LossNotificationRunnable2(AdHolder owner, int price) {
        this.owner = owner;
        this.price = price;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.ad.sendLossNotification(0, this.price, null);
    }
}
