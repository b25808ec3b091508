/*
 * While the manager is still uninitialized, run posts the manager's timeoutRunnable through the
 * dispatcher with a delay of 5000. This repeats the check until initialized becomes true.
 */
package unnamed;

import android.os.Message;

public final class RetryTask implements Runnable {
    public final DelayedInitManager manager;

    public RetryTask(DelayedInitManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        DelayedInitManager manager = this.manager;
        if (!manager.initialized) {
            try {
                throw null;
            } catch (Exception e) {
                MessageDispatcher dispatcher = DispatcherProvider.getDispatcher();
                // Message.obtain with a callback takes a pooled message, and the callback runs
                // when the dispatcher's handler processes it.
                dispatcher.sendDelayed(Message.obtain(dispatcher.handler, manager.timeoutRunnable), 5000L);
            }
        }
    }
}
