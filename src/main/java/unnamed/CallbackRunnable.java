package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewKt;

import com.jallenia.calendar.databinding.FragmentPayAdBinding;
import com.jallenia.calendar.ui.billdetail.adapter.BillDetailFragmentVerticalVpAdapter;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;

public final class CallbackRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public CallbackRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // taskId decides both the action and the type target is cast to. A mismatched pair throws
        // ClassCastException.
        switch (taskId) {
            case 0:
                ActivityCompat.a((Activity) target);
                return;
            case 1:
                BillDetailFragmentVerticalVpAdapter.VerticalVpViewHolder holder =
                        (BillDetailFragmentVerticalVpAdapter.VerticalVpViewHolder) target;
                NullChecks.checkNotNullParameter(holder, "$holder");
                // Sets the footer back to its "pull up to load more" prompt.
                holder.footerView.setTitle("上拉加载更多");
                return;
            case 2:
                ((HlsSampleStreamWrapper.Callback) target).onPrepared();
                return;
            case 3:
                FragmentPayAdBinding binding = (FragmentPayAdBinding) target;
                NullChecks.checkNotNullParameter(binding, "$this_apply");
                binding.actionView.performClick();
                return;
            default:
                // Every taskId other than 0 to 3, including negatives, ends up here.
                ViewKt.a((NoArgFunction) target);
                return;
        }
    }
}
