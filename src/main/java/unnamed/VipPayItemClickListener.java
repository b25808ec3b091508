/*
 * Handles taps on the payment option list of a PayAdFragment. It records the tapped item's type,
 * marks that position selected in the adapter and redraws the list. It then pushes the selected
 * item's type to the view model and refreshes the shown pay info.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.calendar.ui.my.adapter.VipPayDialogAdapter;
import com.jallenia.calendar.ui.my.adapter.VipPayModel;
import com.jallenia.calendar.ui.my.fragment.PayAdFragment;

public final class VipPayItemClickListener implements ItemListener, OnItemClickListener {
    public final Object owner;

    public VipPayItemClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PayAdFragment fragment = (PayAdFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        fragment.payType = ((VipPayModel) fragment.getPayAdapter().getData().get(position)).getType();
        VipPayDialogAdapter payAdapter = fragment.getPayAdapter();
        payAdapter.selectedPosition = position;
        // notifyDataSetChanged redraws every row, so the previously selected row is redrawn as
        // well.
        payAdapter.notifyDataSetChanged();
        fragment.getViewModel().setPayType(fragment.getPayAdapter().getSelectedItem().getType());
        fragment.updatePayInfo(fragment.getViewModel().getPayInfo());
    }
}
