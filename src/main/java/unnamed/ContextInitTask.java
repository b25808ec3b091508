/*
 * Runs a ContextInitializer against a stored Context, then records the run with InitRecorder under
 * this class's name.
 */
package unnamed;

import android.content.Context;

public final class ContextInitTask implements Runnable {
    public final Context context;
    public final ContextInitializer task;

    public ContextInitTask(ContextInitializer initializer, Context context) {
        this.task = initializer;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContextInitializer initializer = this.task;
        Context context = this.context;
        initializer.initialize(context);
        // The record happens only after initialize returns, so if initialize throws, nothing is
        // recorded.
        InitRecorder.record(context, ContextInitTask.class.getName());
    }
}
