/*
 * When run, clicks the VIP screen's action button in code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.jallenia.calendar.databinding.ActivityVipBinding;

public final class ViewClickRunnable implements Runnable {
    public final ActivityVipBinding binding;

    public ViewClickRunnable(ActivityVipBinding activityVipBinding) {
        this.binding = activityVipBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityVipBinding thisApply = this.binding;
        Intrinsics.checkNotNullParameter(thisApply, "$this_apply");
        // performClick invokes the button's click listener as a tap would, so the same handler
        // runs whether the user taps or this runnable fires.
        thisApply.actionButton.performClick();
    }
}
