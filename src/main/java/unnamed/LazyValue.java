/*
 * Computes a value once, on the first getValue, and caches it using double-checked locking on the
 * instance.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public abstract class LazyValue<P, T> {
    public abstract Boolean compute();

    public volatile boolean initialized = false;
    public T value;

    public final Object getValue() {
        if (this.initialized) {
            return this.value;
        }
        synchronized (this) {
            if (!this.initialized) {
                this.value = (T) compute();
                // Set after value, so threads reading true also see it; a throwing compute leaves
                // it false for a retry.
                this.initialized = true;
            }
        }
        return this.value;
    }
}
