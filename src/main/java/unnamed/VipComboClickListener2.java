/*
 * Handles a tap on a VIP plan in BuyVipDialog by looking up the plan at the tapped position. It
 * marks that row as selected in the plan adapter and passes the activity and the plan to
 * onComboSelected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.calendar.ui.my.BuyVipDialog;
import com.jallenia.calendar.ui.my.adapter.VipComboDialogAdapter;
import com.jallenia.calendar.ui.my.adapter.VipComboModel;

public final class VipComboClickListener2 implements OnItemClickListener {
    public final BuyVipDialog dialog;
    public final FragmentActivity context;

    /**
     * Arguments arrive as the activity and then the dialog, and both must be non-null or
     * onItemClick throws NullPointerException.
     */
    public VipComboClickListener2(FragmentActivity fragmentActivity, BuyVipDialog buyVipDialog) {
        this.dialog = buyVipDialog;
        this.context = fragmentActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BuyVipDialog buyVipDialog = this.dialog;
        Intrinsics.checkNotNullParameter(buyVipDialog, "this$0");
        FragmentActivity fragmentActivity = this.context;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$context");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // getOrNull returns null for a position outside the data, so such a tap changes nothing.
        VipComboModel vipComboModel = (VipComboModel) CollectionsKt.getOrNull(buyVipDialog.getComboAdapter().getData(), position);
        if (vipComboModel != null) {
            VipComboDialogAdapter comboAdapter = buyVipDialog.getComboAdapter();
            comboAdapter.selectedPosition = position;
            // Redraws every row rather than only the tapped one, so the row selected before is
            // redrawn too.
            comboAdapter.notifyDataSetChanged();
            buyVipDialog.onComboSelected(fragmentActivity, vipComboModel);
        }
    }
}
