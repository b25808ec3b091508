/*
 * Click listener that carries two untyped objects whose meaning depends on action. Action 0 treats
 * them as a share callback and a dialog. Any other action treats them as an adapter and a
 * recent-bill item, and opens the monthly family bill screen for that item.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.jallenia.calendar.ui.common.adapter.RecentBillAdapter;
import com.jallenia.calendar.ui.common.adapter.provider.RecentBillData;
import com.jallenia.calendar.ui.family.activity.MonthFamilyBillActivity;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object source;
    public final Object payload;

    public MultiActionClickListener2(int action, Object source, Object payload) {
        this.action = action;
        this.source = source;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 expects source to be a Function1 and payload to be a Dialog. Every
        // other action expects a RecentBillAdapter and a RecentBillData, and a mismatch throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                Function1<Boolean, ?> shareWx = (Function1<Boolean, ?>) source;
                Dialog dialog = (Dialog) payload;
                Intrinsics.checkNotNullParameter(shareWx, "$shareWx");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback receives TRUE and only then is the dialog dismissed, so a throwing
                // callback leaves the dialog open.
                shareWx.invoke(Boolean.TRUE);
                dialog.dismiss();
                return;
            default:
                RecentBillAdapter adapter = (RecentBillAdapter) source;
                RecentBillData item = (RecentBillData) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The adapter's context both builds the intent and starts the activity, so the
                // screen launches from wherever the adapter lives.
                Intent intent = new Intent(adapter.getContext(), MonthFamilyBillActivity.class);
                // Year and month come from the clicked item, so the screen opens on that item's
                // month. For example, an item for 2 of year 2023 sends year 2023 and month 2.
                intent.putExtra("year", item.getYear());
                intent.putExtra("month", item.getMonth());
                adapter.getContext().startActivity(intent);
                return;
        }
    }
}
