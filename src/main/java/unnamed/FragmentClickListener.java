/*
 * Serves as one click handler for three screens, with the action code choosing the branch: 0
 * toggles amount hiding on the bill detail screen, 1 closes a dialog and then runs its confirm
 * callback, and any other code reports the selected tab position. target and payload hold the
 * objects that branch needs, cast to its own types, so a caller must pair each code with matching
 * objects or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.ad.util.MMKVUtil;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.databinding.FragmentBookDetailBinding;
import com.jallenia.calendar.databinding.ItemProgressProviderBinding;
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment;
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter;
import com.jallenia.calendar.ui.common.adapter.provider.ProgressProvider;
import com.jallenia.calendar.ui.my.BuyVipDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Codes 0 and 1 are matched explicitly, and every other value, negative ones included, falls
     * to the tab branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public FragmentClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FragmentBookDetailBinding binding = (FragmentBookDetailBinding) this.target;
                // The Kotlin null check throws here on a null target, before any view or setting
                // is touched.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                BillDetailFragment fragment = (BillDetailFragment) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only members can switch amount hiding; everyone else is shown the purchase
                // dialog with type 14.
                if (ProjectConfig.INSTANCE.getConfig().isMember()) {
                    // The new selected state is the inverse of the current hidden flag, so a
                    // hidden amount gives an unselected icon and a shown amount gives a selected
                    // one.
                    boolean selected = !AmountDisplay.isAmountHidden();
                    binding.ivHideAmount.setSelected(selected);
                    Analytics.INSTANCE.onEvent("home_hide_amount_click");
                    // Saves the inverted flag under the PERSONAL books-type key, then redraws both
                    // the pay and the income text from it.
                    MMKVUtil.INSTANCE.save(BooksType.PERSONAL.toString(), !AmountDisplay.isAmountHidden());
                    AppCompatTextView tvPay = fragment.getMDataBinding().tvPay;
                    Intrinsics.checkNotNullExpressionValue(tvPay, "tvPay");
                    AmountDisplay.refreshAmount(tvPay);
                    AppCompatTextView tvIncome = fragment.getMDataBinding().tvIncome;
                    Intrinsics.checkNotNullExpressionValue(tvIncome, "tvIncome");
                    AmountDisplay.refreshAmount(tvIncome);
                } else {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    BuyVipDialog.Builder builder = new BuyVipDialog.Builder(requireActivity);
                    builder.setType(14);
                    builder.show();
                }
                return;
            }
            case 1: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Function0 onConfirm = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
                // Dismissing first means the confirm callback runs with the dialog already closed.
                dialog.dismiss();
                onConfirm.invoke();
                return;
            }
            default: {
                ItemProgressProviderBinding binding = (ItemProgressProviderBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ProgressProvider provider = (ProgressProvider) this.payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                RecyclerView.Adapter adapter = binding.rvTabs.getAdapter();
                TabCellAdapter tabCellAdapter = adapter instanceof TabCellAdapter ? (TabCellAdapter) adapter : null;
                // Falls back to index 0 when the tab list has no adapter, or has one that is not a
                // TabCellAdapter.
                int selectedIndex = tabCellAdapter != null ? tabCellAdapter.selectedPosition : 0;
                Object owner = provider.getAdapter();
                // A listener is notified only when the provider's adapter implements
                // TabChangeListener; otherwise the click changes nothing.
                TabChangeListener listener = owner instanceof TabChangeListener ? (TabChangeListener) owner : null;
                if (listener != null) {
                    listener.onTabChanged(selectedIndex);
                    return;
                }
                return;
            }
        }
    }
}
