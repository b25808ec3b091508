/*
 * Runs a deferred action chosen by taskId. Only task 0 is handled: it posts an EventMessage on the
 * default EventBus and then finishes the activity. Other ids do nothing.
 */
package unnamed;

import com.jallenia.calendar.ui.addbill.activity.AddBillActivity;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public LifecycleRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // taskId 0: target is the AddBillActivity whose bill was saved.
        switch (taskId) {
            case 0:
                // If target is not an AddBillActivity, the cast throws ClassCastException.
                AddBillActivity activity = (AddBillActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EventBus.getDefault().post(new EventMessage());
                activity.finish();
                return;
        }
    }
}
