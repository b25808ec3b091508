package unnamed;

import com.jallenia.calendar.databinding.ItemMyBudgetBinding;
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean;

public final class BudgetProgressUpdater implements Runnable {
    public final Object cachedAds;
    public final int type;
    public final Object viewBinding;

    public BudgetProgressUpdater(int i, Object obj, Object obj2) {
        this.type = i;
        this.viewBinding = obj;
        this.cachedAds = obj2;
    }

    @Override
    public final void run() {
        ItemMyBudgetBinding binding = (ItemMyBudgetBinding) this.viewBinding;
        MyBudgetBean item = (MyBudgetBean) this.cachedAds;
        binding.progressBar.setProgress(item.getMonthOfSurplusP());
    }
}
