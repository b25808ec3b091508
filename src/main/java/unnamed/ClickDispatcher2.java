/*
 * Serves as one click listener for several screens, with kind picking which of seven actions runs
 * on target. Each kind expects target to be a particular type: 0 a Dialog, 1 an ExportDataDialog,
 * 2 a FinishCycleActivity, 3 a LabelTitleProvider, 4 a LoginActivity, 5 a PayTypeFragment, and any
 * other value a PointsTreasureRulerActivity. If target does not match its kind, the cast throws a
 * ClassCastException when the click arrives.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jallenia.calendar.ui.billdetail.activity.PayOrIncomeRankingActivity;
import com.jallenia.calendar.ui.billdetail.dialog.ExportDataDialog;
import com.jallenia.calendar.ui.billdetail.fragment.PayTypeFragment;
import com.jallenia.calendar.ui.common.adapter.provider.LabelTitleProvider;
import com.jallenia.calendar.ui.login.activity.LoginActivity;
import com.jallenia.calendar.ui.login.activity.RegisterActivity;
import com.jallenia.calendar.ui.my.activity.FinishCycleActivity;
import com.jallenia.calendar.ui.points.activity.PointsTreasureRulerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Fixed at construction; every value outside 0 to 5 falls through to the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Throws if target is null, before the cast.
                Intrinsics.checkNotNullParameter(target, "$dialog");
                ((Dialog) target).dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(target, "");
                ((ExportDataDialog) target).dismiss();
                return;
            case 2:
                // Unlike the other kinds, this one has no null check and hands target straight to
                // a static method.
                FinishCycleActivity.saveAndClose((FinishCycleActivity) target);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(target, "");
                // The result of the type check is not used
                boolean isLabelAdapter = ((LabelTitleProvider) target).getAdapter() instanceof LabelAdapter;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(target, "");
                LoginActivity loginActivity = (LoginActivity) target;
                // Opens the registration screen using the login screen's host activity as the
                // Intent context.
                loginActivity.startActivity(new Intent(loginActivity.requireActivity(), RegisterActivity.class));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(target, "");
                PayTypeFragment payTypeFragment = (PayTypeFragment) target;
                // Sends the fragment's current year, month and books type to the ranking screen,
                // together with a fixed type value of "1".
                Intent intent = new Intent(payTypeFragment.requireContext(), PayOrIncomeRankingActivity.class);
                intent.putExtra("year", payTypeFragment.year);
                intent.putExtra("month", payTypeFragment.month);
                intent.putExtra("type", "1");
                intent.putExtra("books_type", payTypeFragment.booksType);
                payTypeFragment.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(target, "");
                ((PointsTreasureRulerActivity) target).onBackPressed();
                return;
        }
    }
}
