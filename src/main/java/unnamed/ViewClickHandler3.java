/*
 * One click listener whose behaviour is picked by kind, with target cast to the object each case
 * needs. Kind 0 opens search or a VIP offer, 1 deletes a character from an amount, 2 forwards the
 * click to a TextView, 3 opens label management for ledger books, 4 calls a close function, and
 * any other value opens the points rules screen. A kind paired with the wrong target type fails
 * with a ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.base.BaseActivity;
import com.jallenia.base.config.ProjectConfig;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.databinding.ActivityLedgerSettingBinding;
import com.jallenia.calendar.databinding.CustomEditorAmountLayoutBinding;
import com.jallenia.calendar.ui.billdetail.activity.LabelManageActivity;
import com.jallenia.calendar.ui.billdetail.activity.SearchActivity;
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment;
import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity;
import com.jallenia.calendar.ui.ledger.viewmodel.LedgerSettingViewModel;
import com.jallenia.calendar.ui.my.BuyVipDialog;
import com.jallenia.calendar.ui.points.activity.PointRulerActivity;
import com.jallenia.calendar.ui.points.fragment.PointsFragment;
import com.jallenia.calendar.view.CustomEditorAmountView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (BillDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Members go straight to search; everyone else gets the buy-VIP dialog, built with
                // type 11, instead.
                if (ProjectConfig.INSTANCE.getConfig().isMember()) {
                    fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
                    return;
                }
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                BuyVipDialog.Builder builder = new BuyVipDialog.Builder(requireActivity);
                builder.setType(11);
                builder.show();
                return;
            }
            case 1: {
                final CustomEditorAmountView amountView = (CustomEditorAmountView) target;
                Intrinsics.checkNotNullParameter(amountView, "this$0");
                CustomEditorAmountLayoutBinding binding = amountView.binding;
                CharSequence text = binding.amountText.getText();
                // Backspace on the amount: "12.5" becomes "12.", while a one-character amount such
                // as "7", or an empty one, resets to "0", so the field never shows blank.
                if (text.length() - 1 > 0) {
                    binding.amountText.setText(text.subSequence(0, text.length() - 1).toString());
                } else {
                    binding.amountText.setText("0");
                }
                return;
            }
            // Forwarding through performClick runs the TextView's own click listener as if it had
            // been tapped.
            case 2: {
                ((TextView) target).performClick();
                return;
            }
            case 3: {
                LedgerSettingActivity activity = (LedgerSettingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseActivity<LedgerSettingViewModel, ActivityLedgerSettingBinding> baseActivity = activity.requireContext();
                Intent intent = new Intent(baseActivity, LabelManageActivity.class);
                // Label management opens with books_type set to LEDGER, taken from the activity's
                // context.
                intent.putExtra("books_type", BooksType.LEDGER);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                Function1 close = (Function1) target;
                Intrinsics.checkNotNullParameter(close, "$close");
                // Passes false to the close function supplied as target.
                close.invoke(false);
                return;
            }
            default: {
                // Every kind outside 0 to 4 lands here, opening the rules screen from the
                // fragment's host activity.
                PointsFragment pointsFragment = (PointsFragment) target;
                Intrinsics.checkNotNullParameter(pointsFragment, "this$0");
                FragmentActivity requireActivity = pointsFragment.requireActivity();
                pointsFragment.startActivity(new Intent(requireActivity, PointRulerActivity.class));
                return;
            }
        }
    }
}
