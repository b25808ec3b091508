/*
 * Dispatches a click to one of several screens by an integer action code fixed at construction.
 * The action code decides what type the untyped target must be; a mismatched pair fails with a
 * ClassCastException only when the click happens. Handled actions are saving a budget, opening the
 * calendar or offering a VIP purchase, cancelling an amount editor, going back, exporting ledger
 * data, sending the user to login, and opening points details.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.base.BaseActivity;
import com.jallenia.base.config.ProjectConfig;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.databinding.ActivityLedgerSettingBinding;
import com.jallenia.calendar.ui.billdetail.activity.AddBudgetTypeActivity;
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity;
import com.jallenia.calendar.ui.billdetail.activity.ExportDataActivity;
import com.jallenia.calendar.ui.billdetail.activity.FamilyShareTimeActivity;
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment;
import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity;
import com.jallenia.calendar.ui.ledger.viewmodel.LedgerSettingViewModel;
import com.jallenia.calendar.ui.login.activity.LoginActivity;
import com.jallenia.calendar.ui.my.BuyVipDialog;
import com.jallenia.calendar.ui.my.activity.PatternValidateActivity;
import com.jallenia.calendar.ui.points.activity.PointsDetailActivity;
import com.jallenia.calendar.ui.points.fragment.PointsFragment;
import com.jallenia.calendar.view.CustomEditorAmountView;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The constructor takes the target first and the code second, the reverse of the field order,
     * so callers must not swap them.
     */
    public ClickHandler(Object target, int kind) {
        this.action = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 5 are matched explicitly, and any other value falls through to the
        // PointsFragment branch.
        switch (action) {
            case 0:
                AddBudgetTypeActivity.saveBudget((AddBudgetTypeActivity) target);
                break;
            case 1: {
                Fragment fragment = (BillDetailFragment) target;
                // Members go straight to CalendarActivity; everyone else sees the purchase dialog
                // instead, built on the fragment's host activity.
                if (ProjectConfig.INSTANCE.getConfig().isMember()) {
                    Context context = fragment.requireContext();
                    fragment.startActivity(new Intent(context, CalendarActivity.class));
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    BuyVipDialog.Builder builder = new BuyVipDialog.Builder(activity);
                    builder.setType(7);
                    builder.show();
                }
                break;
            }
            case 2: {
                CustomEditorAmountView amountView = (CustomEditorAmountView) target;
                CustomEditorAmountView.Callback callback = amountView.callback;
                // The editor's callback may be unset, in which case the cancel click does nothing.
                if (callback != null) {
                    callback.cancel();
                }
                break;
            }
            case 3: {
                // The target must be a FamilyShareTimeActivity, but only its AdBaseActivity back
                // handling is used.
                AdBaseActivity activity = (FamilyShareTimeActivity) target;
                activity.onBackPressed();
                break;
            }
            case 4: {
                LedgerSettingActivity activity = (LedgerSettingActivity) target;
                BaseActivity<LedgerSettingViewModel, ActivityLedgerSettingBinding> context = activity.requireContext();
                Intent intent = new Intent(context, ExportDataActivity.class);
                // The extra tells ExportDataActivity to export the ledger books rather than
                // another kind of books.
                intent.putExtra("books_type", BooksType.LEDGER);
                activity.startActivity(intent);
                break;
            }
            case 5: {
                PatternValidateActivity activity = (PatternValidateActivity) target;
                BaseActivity context = activity.requireActivity();
                activity.startActivity(new Intent(context, LoginActivity.class));
                // The activity finishes after starting login, so going back from login does not
                // return to pattern validation.
                activity.finish();
                break;
            }
            default: {
                Fragment fragment = (PointsFragment) target;
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, PointsDetailActivity.class));
                break;
            }
        }
    }
}
