package unnamed;

/** Runnable that invokes its target's action. */
public final class ActionRunnable implements Runnable {
    /**
     * Callers supply the target; run simply delegates to its perform method each time.
     */
    public final ActionTarget target;

    public ActionRunnable(ActionTarget runner) {
        this.target = runner;
    }

    @Override
    public final void run() {
        this.target.perform();
    }
}
