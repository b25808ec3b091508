/*
 * Puts a budget's surplus value onto a progress bar when run. The constructor keeps a kind, a
 * target and an argument; run reads only the target and the argument.
 */
package unnamed;

import com.jallenia.calendar.databinding.ItemMyBudgetBinding;
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean;

public final class BudgetRunnable implements java.lang.Runnable {
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public BudgetRunnable(int kind, java.lang.Object target, java.lang.Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Needs an ItemMyBudgetBinding target and a MyBudgetBean argument.
        ItemMyBudgetBinding binding = (ItemMyBudgetBinding) target;
        // ProgressBar clamps the value to its own min and max, and no scaling is done here.
        binding.progressBar.setProgress(((MyBudgetBean) argument).getMonthOfSurplusP());
    }
}
