/*
 * Runs one deferred UI action on a stored target, picked by taskId. Task 1 sets a bill-detail view
 * holder's footer title to a fixed string, and task 3 performs a click on a pay-ad binding's
 * action view. Any other taskId does nothing.
 */
package unnamed;

import com.jallenia.calendar.databinding.FragmentPayAdBinding;
import com.jallenia.calendar.ui.billdetail.adapter.BillDetailFragmentVerticalVpAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public CallbackRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 1:
                // The cast throws ClassCastException if target is not a view holder, so each
                // taskId must be paired with its matching target type.
                BillDetailFragmentVerticalVpAdapter.VerticalVpViewHolder holder =
                        (BillDetailFragmentVerticalVpAdapter.VerticalVpViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.footerView.setTitle("上拉加载更多");
                return;
            case 3:
                FragmentPayAdBinding binding = (FragmentPayAdBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.actionView.performClick();
                return;
        }
    }
}
