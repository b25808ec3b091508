/*
 * Sets a budget row's progress bar from the item's getMonthOfSurplusP value when run.
 */
package unnamed;

import com.jallenia.calendar.databinding.ItemMyBudgetBinding;
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean;

public final class BudgetProgressUpdater implements Runnable {
    public final Object budget;
    public final int type;
    public final Object viewBinding;

    public BudgetProgressUpdater(int type, Object viewBinding, Object budget) {
        this.type = type;
        this.viewBinding = viewBinding;
        this.budget = budget;
    }

    @Override
    public final void run() {
        // Both fields are held as Object and cast here: viewBinding must be an ItemMyBudgetBinding
        // and budget a MyBudgetBean, or run throws ClassCastException.
        ItemMyBudgetBinding binding = (ItemMyBudgetBinding) this.viewBinding;
        MyBudgetBean item = (MyBudgetBean) this.budget;
        binding.progressBar.setProgress(item.getMonthOfSurplusP());
    }
}
