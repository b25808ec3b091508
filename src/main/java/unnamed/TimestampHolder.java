/*
 * Holds one mutable last-timestamp value, starting at -1.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class TimestampHolder {
    public long lastTimestamp;

    public TimestampHolder() {
        new CountDownLatch(1);
        this.lastTimestamp = -1L;
    }
}
