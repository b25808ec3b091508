/*
 * A ThreadLocal whose starting value for each thread comes from a Supplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(ValueSupplier valueSupplier) {
        this.supplier = valueSupplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        // Called on a thread's first get without a prior set, and again after remove, so the
        // supplier runs once per thread between removals.
        return this.supplier.get();
    }
}
