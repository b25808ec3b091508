/*
 * Adapts a BidTracker.Task to a Callable so it can be submitted to an executor, returning whatever
 * execute produces.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable2 implements Callable {
    public final BidTracker.Task task;

    public ResultCallable2(BidTracker.Task cVar) {
        this.task = cVar;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return this.task.execute();
    }
}
