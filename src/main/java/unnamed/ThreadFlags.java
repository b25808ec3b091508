/*
 * Per-thread Boolean flag; each thread reads FALSE until it sets its own value.
 */
package unnamed;

public final class ThreadFlags {
    public static final ThreadLocal flag = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public final Object initialValue() {
            return Boolean.FALSE;
        }
    };
}
