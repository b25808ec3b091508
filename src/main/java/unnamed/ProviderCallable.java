/*
 * Callable that returns the result of source.load() each time it is called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final DataSource2 source;

    public ProviderCallable(DataSource2 dataSource2) {
        this.source = dataSource2;
    }

    @Override
    public Object call() {
        return this.source.load();
    }
}
