/*
 * A click listener whose type code picks between two actions, using a target and an extra object.
 * Code 0 marks a FinishCycleActivity finished and swaps its binding to the finished view, hiding
 * the cycle view and the finish button. Any other code dismisses a LedgerPopupWindow and opens
 * ledger management from the activity passed as extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.calendar.databinding.ActivityFinishCycleBinding;
import com.jallenia.calendar.ui.ledger.activity.LedgerManagementActivity;
import com.jallenia.calendar.ui.my.activity.FinishCycleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishCycleClickAction implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * Its expected type depends on type: the activity binding for code 0, a FragmentActivity for
     * the other branch.
     */
    public final Object extra;

    public FinishCycleClickAction(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                FinishCycleActivity activity = (FinishCycleActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityFinishCycleBinding binding = (ActivityFinishCycleBinding) extra;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The flag is set before the views change, so the activity's state and the visible
                // views agree.
                activity.finished = Boolean.TRUE;
                binding.finishedView.setVisibility(View.VISIBLE);
                binding.cycleView.setVisibility(View.GONE);
                binding.finishButton.setVisibility(View.GONE);
                break;
            }
            default -> {
                PopupWindow window = (LedgerPopupWindow) target;
                Intrinsics.checkNotNullParameter(window, "this$0");
                // The launch uses the context from extra, not the popup window.
                Context context = (FragmentActivity) extra;
                Intrinsics.checkNotNullParameter(context, "$context");
                window.dismiss();
                context.startActivity(new Intent(context, LedgerManagementActivity.class));
            }
        }
    }
}
