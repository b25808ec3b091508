/*
 * Handles clicks for several screens in one listener: the kind passed in picks a branch, and
 * target is cast to that branch's screen type. Kind 0 reads every row of an asset edit form,
 * validates it, and either submits it through the view model or returns the edited bean as the
 * activity result. Kind 1 and the default branch close their screen. Kind 2 opens a monthly detail
 * screen for the ledger's selected date, and kind 3 opens the record screen unless a draw is
 * running.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jallenia.account.R;
import com.jallenia.base.extension.Extension_DateKt;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.data.bean.CategoryBean;
import com.jallenia.calendar.ui.billdetail.activity.EditAssetActivity;
import com.jallenia.calendar.ui.billdetail.activity.MonthPayOrIncomeDetailActivity;
import com.jallenia.calendar.ui.billdetail.activity.MoreToolsActivity;
import com.jallenia.calendar.ui.billdetail.adapter.EditAssetAdapter;
import com.jallenia.calendar.ui.billdetail.adapter.EditAssetNormalModel;
import com.jallenia.calendar.ui.billdetail.viewmodel.EditAssetViewModel;
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment;
import com.jallenia.calendar.ui.login.activity.ForgetPasswordActivity;
import com.jallenia.calendar.ui.points.activity.LottoActivity;
import com.jallenia.calendar.ui.points.activity.MyRecordActivity;

import java.util.Date;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 3 have their own cases, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the screen type that kind expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditAssetActivity editAssetActivity = (EditAssetActivity) this.target;
                // Throws NullPointerException if target is null.
                Intrinsics.checkNotNullParameter(editAssetActivity, "this$0");

                // Maps each row's postValue to its entered text, but only for rows that pass
                // validation, so its size shows how many rows were accepted.
                HashMap hashMap = new HashMap();
                Lazy lazy = editAssetActivity.adapterLazy;

                int index = 0;
                // index follows the row position so the matching et_value field can be read from
                // the adapter.
                for (Object row : ((EditAssetAdapter) lazy.getValue()).getData()) {
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow; throwCountOverflow then
                    // throws, so the throw null is never reached.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    } else {
                        EditAssetNormalModel editAssetNormalModel = (EditAssetNormalModel) row;
                        View viewByPosition = ((EditAssetAdapter) lazy.getValue()).getViewByPosition(index, R.id.et_value);
                        // A view that is missing or not an AppCompatEditText yields an empty
                        // string, the same as a field left blank.
                        AppCompatEditText appCompatEditText = (AppCompatEditText) (!(viewByPosition instanceof AppCompatEditText) ? null : viewByPosition);
                        Editable text;
                        String value;
                        if (appCompatEditText == null || (text = appCompatEditText.getText()) == null || (value = text.toString()) == null) {
                            value = "";
                        }

                        String postValue = editAssetNormalModel.getParamBean().getPostValue();
                        String key = postValue != null ? postValue : "";

                        String showType = editAssetNormalModel.getParamBean().getShowType();
                        String type = showType != null ? showType : "";

                        String showTxt = editAssetNormalModel.getParamBean().getShowTxt();
                        String label = showTxt != null ? showTxt : "";

                        String useCategoryName = editAssetNormalModel.getCategoryBean().getUseCategoryName();

                        Integer categoryNumberOrNull;
                        // Parses useCategoryName as an int, with null or non-numeric text giving
                        // 0; for example "12" gives 12 and "abc" gives 0.
                        int categoryNumber = (useCategoryName == null || (categoryNumberOrNull = StringsKt.toIntOrNull(useCategoryName)) == null) ? 0 : categoryNumberOrNull;

                        // A blank name row is rejected only when categoryNumber is 0, so a parsed
                        // nonzero category lets an empty name through.
                        if ("name".equals(key) && categoryNumber == 0 && value.length() == 0) {
                            ToastUtil.INSTANCE.showShort("请输入".concat(label));
                        } else if ("decimal".equals(type) && value.length() == 0) {
                            ToastUtil.INSTANCE.showShort("请输入".concat(label));
                        } else {
                            // Rows that share a postValue overwrite one another, which leaves the
                            // map smaller than the row count.
                            hashMap.put(key, value);
                        }
                        index = nextIndex;
                    }
                }

                // Acts only when every row added its own key. For example, with 4 rows and one
                // blank decimal row the map holds 3 entries, 3 ≠ 4, and nothing is submitted. An
                // empty data list also stops here because of the isEmpty check.
                if (!hashMap.isEmpty() && hashMap.size() == ((EditAssetAdapter) lazy.getValue()).getData().size()) {
                    // Mode 0 sends the values to the server through the view model; any other mode
                    // writes them back into categoryBean and returns it to the caller.
                    if (editAssetActivity.mode == 0) {
                        EditAssetViewModel mViewModel = editAssetActivity.getMViewModel();
                        CategoryBean categoryBean = editAssetActivity.categoryBean;

                        if (categoryBean == null) {
                            // categoryBean is read afresh before each use and throws if it was
                            // never set.
                            Intrinsics.throwUninitializedPropertyAccessException("categoryBean");
                            throw null;
                        }

                        String assetTypeId = categoryBean.getAssetTypeId();
                        // Null ids are sent as empty strings.
                        String typeId = (assetTypeId == null) ? "" : assetTypeId;

                        CategoryBean beanForCategoryId = editAssetActivity.categoryBean;

                        if (beanForCategoryId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryBean");
                            throw null;
                        }

                        String assetCategoryId = beanForCategoryId.getAssetCategoryId();

                        String categoryId = (assetCategoryId == null) ? "" : assetCategoryId;

                        mViewModel.submitAsset(typeId, categoryId, hashMap);
                    } else {
                        Intent intent = new Intent();
                        CategoryBean beanForName = editAssetActivity.categoryBean;

                        if (beanForName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryBean");
                            throw null;
                        }

                        // The values are read back by the fixed keys name, amount, remark and
                        // card_number; a key that no row supplied sets null on the bean.
                        beanForName.setName((String) hashMap.get("name"));
                        CategoryBean beanForAmount = editAssetActivity.categoryBean;

                        if (beanForAmount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryBean");
                            throw null;
                        }

                        beanForAmount.setAmount((String) hashMap.get("amount"));
                        CategoryBean beanForRemark = editAssetActivity.categoryBean;

                        if (beanForRemark == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryBean");
                            throw null;
                        }

                        beanForRemark.setRemark((String) hashMap.get("remark"));
                        CategoryBean beanForCardNumber = editAssetActivity.categoryBean;

                        if (beanForCardNumber == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryBean");
                            throw null;
                        }

                        beanForCardNumber.setCardNumber((String) hashMap.get("card_number"));
                        CategoryBean resultBean = editAssetActivity.categoryBean;

                        if (resultBean == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryBean");
                            throw null;
                        }

                        // The edited bean goes back under the extra "CategoryBean".
                        intent.putExtra("CategoryBean", resultBean);
                        // The result must be set before closing so the caller receives it.
                        editAssetActivity.setResult(Activity.RESULT_OK, intent);
                        editAssetActivity.onBackPressed();
                    }
                }
                break;
            case 1:
                ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
                // Closes the screen through the normal back handling.
                forgetPasswordActivity.onBackPressed();
                break;

            case 2:
                LedgerBillFragment ledgerBillFragment = (LedgerBillFragment) this.target;
                Intrinsics.checkNotNullParameter(ledgerBillFragment, "this$0");
                Intent detailIntent = new Intent(ledgerBillFragment.requireContext(), MonthPayOrIncomeDetailActivity.class);
                // selectedDate is read separately for the year and for the month; when it is null,
                // both extras are null.
                Date yearDate = ledgerBillFragment.getMViewModel().selectedDate.getValue();
                detailIntent.putExtra("year", yearDate != null ? Extension_DateKt.toFormatStringYear(yearDate) : null);

                Date monthDate = ledgerBillFragment.getMViewModel().selectedDate.getValue();
                detailIntent.putExtra("month", monthDate != null ? Extension_DateKt.toFormatStringMonth(monthDate) : null);

                // Marks the detail request with type "2" and the ledger books type.
                detailIntent.putExtra("type", "2");
                detailIntent.putExtra("books_type", BooksType.LEDGER);
                ledgerBillFragment.startActivity(detailIntent);
                break;

            case 3:
                LottoActivity lottoActivity = (LottoActivity) this.target;
                Intrinsics.checkNotNullParameter(lottoActivity, "this$0");
                // Clicks are ignored while isDrawing is true, so the record screen cannot be
                // opened during a draw.
                if (!lottoActivity.isDrawing) {
                    lottoActivity.startActivity(new Intent(lottoActivity.requireContext(), MyRecordActivity.class));
                }
                break;

            default:
                // Any kind other than 0 to 3 lands here, so target must then be a
                // MoreToolsActivity.
                MoreToolsActivity moreToolsActivity = (MoreToolsActivity) target;
                Intrinsics.checkNotNullParameter(moreToolsActivity, "this$0");
                moreToolsActivity.onBackPressed();
                break;
        }
    }
}
