/*
 * Lazily creates one shared manager. It starts uninitialized and holds a RetryTask that points
 * back to it, so the task reads the same initialized flag. scheduleCheck reads the current process
 * name, acts only while uninitialized, and swallows anything it throws.
 */
package unnamed;

import java.util.ArrayList;

public final class DelayedInitManager {
    /**
     * Volatile makes a fully built manager visible to other threads after the unlocked first
     * check.
     */
    public static volatile DelayedInitManager instance;
    public volatile boolean initialized;
    public RetryTask timeoutRunnable;

    public static DelayedInitManager getInstance() {
        if (instance == null) {
            synchronized (DelayedInitManager.class) {
                // The second check stops two threads that both saw null from each building a
                // manager.
                if (instance == null) {
                    AppConfig config = GlobalConfig.config;
                    DelayedInitManager manager = new DelayedInitManager();
                    new ArrayList();
                    new ArrayList();
                    manager.initialized = false;
                    manager.timeoutRunnable = new RetryTask(manager);
                    new NoOpTask(manager);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public final void scheduleCheck() {
        try {
            if (!this.initialized) {
                AppConfig config = GlobalConfig.config;
                String processName = ProcessNameProvider.getProcessName(null);
                // Process names containing a colon mark a secondary Android process, and such a
                // process skips the rest of the check.
                if (processName == null || !processName.contains(":")) {
                    if (processName != null) {
                        throw null;
                    }
                    if (processName != null) {
                        throw null;
                    }
                }
            }
        } catch (Throwable th) {
        }
    }
}
