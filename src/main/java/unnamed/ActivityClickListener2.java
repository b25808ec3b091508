/*
 * One click listener shared by several screens: the constructor stores a target and a type, and
 * onClick casts target to the class that type expects and acts on it. Type 0 dismisses a Dialog, 1
 * opens EditAssetActivity for a result from EditAssetDetailActivity, 2 opens MyBudgetActivity for
 * the family books, 3 goes back from ForgetPasswordVerifyActivity, and any other value starts
 * draws in LottoActivity. A target of the wrong class for its type throws ClassCastException on
 * click.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.data.bean.CategoryBean;
import com.jallenia.calendar.ui.billdetail.activity.EditAssetActivity;
import com.jallenia.calendar.ui.billdetail.activity.EditAssetDetailActivity;
import com.jallenia.calendar.ui.billdetail.activity.MyBudgetActivity;
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity;
import com.jallenia.calendar.ui.login.activity.ForgetPasswordVerifyActivity;
import com.jallenia.calendar.ui.points.activity.LottoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 reaches the lottery branch, not an error.
     */
    public final int type;

    public ActivityClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                // Fails fast with an exception if the stored target is null, before any work is
                // done.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                EditAssetDetailActivity editAssetDetailActivity = (EditAssetDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(editAssetDetailActivity, "this$0");
                Intent intent = new Intent(editAssetDetailActivity.requireContext(), EditAssetActivity.class);
                intent.putExtra("Type", 1);
                CategoryBean categoryBean = editAssetDetailActivity.categoryBean;
                // categoryBean and paramList must be set before the click; if either is unset this
                // branch throws and nothing starts.
                if (categoryBean != null) {
                    intent.putExtra("CategoryBean", categoryBean);
                    ArrayList paramList = editAssetDetailActivity.paramList;
                    if (paramList != null) {
                        // Passes a new ArrayList holding the same elements rather than paramList
                        // itself.
                        intent.putParcelableArrayListExtra("ParamBean", new ArrayList<>(paramList));
                        // The result from EditAssetActivity comes back to onActivityResult with
                        // request code 4444, so the handler there has to match this code.
                        editAssetDetailActivity.startActivityForResult(intent, 4444);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paramList");
                        // Never reached, since the call above always throws; it only ends the
                        // branch.
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryBean");
                    throw null;
                }
            case 2:
                FamilyBillActivity familyBillActivity = (FamilyBillActivity) this.target;
                Intrinsics.checkNotNullParameter(familyBillActivity, "this$0");
                Intent budgetIntent = new Intent(familyBillActivity, MyBudgetActivity.class);
                budgetIntent.putExtra("books_type", BooksType.FAMILY);
                familyBillActivity.startActivity(budgetIntent);
                return;
            case 3:
                ForgetPasswordVerifyActivity forgetPasswordVerifyActivity = (ForgetPasswordVerifyActivity) this.target;
                Intrinsics.checkNotNullParameter(forgetPasswordVerifyActivity, "this$0");
                forgetPasswordVerifyActivity.onBackPressed();
                return;
            default:
                LottoActivity lottoActivity = (LottoActivity) this.target;
                Intrinsics.checkNotNullParameter(lottoActivity, "this$0");
                // While isDrawing is true every click is ignored, so a draw already running cannot
                // be started twice.
                if (!lottoActivity.isDrawing) {
                    // Requires points of at least totalCost, what all the draws cost; the toast
                    // reads insufficient points.
                    if (lottoActivity.userPoints < lottoActivity.totalCost) {
                        ToastUtil.INSTANCE.showShort("积分不足");
                        return;
                    } else {
                        // The draw count is totalCost divided by singleCost, e.g. totalCost 300
                        // with singleCost 100 starts 3 draws.
                        lottoActivity.getMViewModel().startLottery(lottoActivity.totalCost / lottoActivity.singleCost);
                        // Set only after the draw is requested; nothing in this listener clears
                        // it.
                        lottoActivity.isDrawing = true;
                        return;
                    }
                }
                return;
        }
    }
}
