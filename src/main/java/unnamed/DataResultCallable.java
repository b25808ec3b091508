/*
 * Callable that fetches the provider's data only when called, so an executor can run the fetch and
 * return the result as the task's value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DataResultCallable implements Callable {
    public final AdDataProvider provider;

    public DataResultCallable(AdDataProvider adDataProvider) {
        this.provider = adDataProvider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.provider.fetchData();
    }
}
