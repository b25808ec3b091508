/*
 * Opens the single-bill detail screen for a clicked row of the income and pay details list. The
 * clicked position is looked up in the activity's details adapter, and only rows whose data is a
 * FamilyCustomerRecordBean lead anywhere. The record's id and category name go into the Intent,
 * plus the customer id for family books, along with the book type.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.base.base.BaseActivity;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean;
import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity;
import com.jallenia.calendar.ui.billdetail.activity.SingleBillDetailActivity;
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsModel;

public final class IncomeDetailItemClickListener implements OnItemClickListener {
    public final IncomeAndPayDetailsActivity activity;

    public IncomeDetailItemClickListener(IncomeAndPayDetailsActivity incomeAndPayDetailsActivity) {
        this.activity = incomeAndPayDetailsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        IncomeAndPayDetailsActivity detailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // getOrNull yields null for an out-of-range position, so a stale click does nothing.
        IncomeAndPayDetailsModel itemData = (IncomeAndPayDetailsModel) CollectionsKt.getOrNull(detailsActivity.getDetailsAdapter().getData(), position);
        if (itemData != null) {
            Object data = itemData.getData();
            if (data != null) {
                // Rows holding any other data type are ignored.
                FamilyCustomerRecordBean record = data instanceof FamilyCustomerRecordBean ? (FamilyCustomerRecordBean) data : null;
                if (record != null) {
                    BaseActivity context = detailsActivity.requireContext();
                    Intent intent = new Intent(context, SingleBillDetailActivity.class);
                    String id = record.getId();
                    // An id of "12" becomes 12, while a null or non-numeric id such as "abc" is
                    // sent as 0.
                    Integer parsedId = id != null ? StringsKt.toIntOrNull(id) : null;
                    intent.putExtra("id", parsedId != null ? parsedId : 0);
                    String categoryName = record.getCategoryName();
                    // A missing category name is sent as an empty title rather than null.
                    if (categoryName == null) {
                        categoryName = "";
                    }
                    intent.putExtra("title", categoryName);
                    // Only family books get EditType 1 and a CustomerId extra; other book types
                    // get neither, though books_type is added in every case.
                    if (BooksType.FAMILY == detailsActivity.booksType) {
                        intent.putExtra("EditType", 1);
                        String customerId = record.getCustomerId();
                        if (customerId == null) {
                            customerId = "";
                        }
                        intent.putExtra("CustomerId", customerId);
                    }
                    intent.putExtra("books_type", detailsActivity.booksType);
                    detailsActivity.startActivity(intent);
                }
            }
        }
    }
}
