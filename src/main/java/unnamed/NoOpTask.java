/*
 * Runnable whose run only calls getClass on its manager, so it throws NullPointerException if the
 * manager is null.
 */
package unnamed;

public final class NoOpTask implements Runnable {
    public final DelayedInitManager manager;

    public NoOpTask(DelayedInitManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.getClass();
    }
}
