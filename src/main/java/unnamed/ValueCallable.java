/*
 * Reads the source's value at each call, so every call returns the current value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public ValueCallable(ValueHost.Source source) { this.source = source;  }
    public final ValueHost.Source source;
    @Override
    public Object call() {

        return source.getValue();
    }
}
