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
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "$dialog");
                ((Dialog) obj).dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "");
                ((ExportDataDialog) obj).dismiss();
                return;
            case 2:
                FinishCycleActivity.saveAndClose((FinishCycleActivity) obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "");
                // The result of the type check is not used
                boolean isLabelAdapter = ((LabelTitleProvider) obj).getAdapter() instanceof LabelAdapter;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(obj, "");
                LoginActivity loginActivity = (LoginActivity) obj;
                loginActivity.startActivity(new Intent(loginActivity.requireActivity(), RegisterActivity.class));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(obj, "");
                PayTypeFragment payTypeFragment = (PayTypeFragment) obj;
                Intent intent = new Intent(payTypeFragment.requireContext(), PayOrIncomeRankingActivity.class);
                intent.putExtra("year", payTypeFragment.year);
                intent.putExtra("month", payTypeFragment.month);
                intent.putExtra("type", "1");
                intent.putExtra("books_type", payTypeFragment.booksType);
                payTypeFragment.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, "");
                ((PointsTreasureRulerActivity) obj).onBackPressed();
                return;
        }
    }
}
