package unnamed;

import android.content.Context;

import androidx.lifecycle.ComputableLiveData;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.jallenia.calendar.ui.addbill.activity.AddBillActivity;
import com.google.android.material.timepicker.MaterialTimePicker;

public final class LifecycleRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public LifecycleRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // taskId fixes the type target must have. Every value other than 0 to 2 treats target as a
        // Context.
        switch (taskId) {
            case 0:
                AddBillActivity activity = (AddBillActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The event is posted before finish() is called. Event and finish happen only
                // after the null check passes.
                EventHub.getInstance().post(new EventMessage());
                activity.finish();
                return;
            case 1:
                ComputableLiveData.b((ComputableLiveData) target);
                return;
            case 2:
                MaterialTimePicker.f((MaterialTimePicker) target);
                return;
            default:
                ProfileInstallerInitializer.b((Context) target);
                return;
        }
    }
}
