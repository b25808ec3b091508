/*
 * Executor that hands each submitted runnable straight to the static ArchTaskExecutor.b method.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskRunnableExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        ArchTaskExecutor.b(runnable);
    }
}
