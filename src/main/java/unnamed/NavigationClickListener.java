/*
 * One click listener shared by several screens, with action choosing both the cast of target and
 * what happens: 0, 1 and 3 run onBackPressed on AddBillActivity, AssetManagementChartActivity and
 * LedgerManagementActivity, 2 clicks actionView of a FragmentBookDetailBinding, 4 opens
 * MyBIllActivity from MyFragment, and any other value finishes WebViewActivity. A target that does
 * not match its action throws ClassCastException on click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.jallenia.calendar.databinding.FragmentBookDetailBinding;
import com.jallenia.calendar.ui.addbill.activity.AddBillActivity;
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementChartActivity;
import com.jallenia.calendar.ui.billdetail.activity.MyBIllActivity;
import com.jallenia.calendar.ui.ledger.activity.LedgerManagementActivity;
import com.jallenia.calendar.ui.my.fragment.MyFragment;
import com.jallenia.calendar.ui.web.WebViewActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 4 all fall through to the WebViewActivity branch.
     */
    public final int action;

    public NavigationClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddBillActivity addBillActivity = (AddBillActivity) this.target;
                Intrinsics.checkNotNullParameter(addBillActivity, "this$0");
                addBillActivity.onBackPressed();
                return;
            case 1:
                AssetManagementChartActivity assetManagementChartActivity = (AssetManagementChartActivity) this.target;
                Intrinsics.checkNotNullParameter(assetManagementChartActivity, "this$0");
                assetManagementChartActivity.onBackPressed();
                return;
            case 2:
                FragmentBookDetailBinding fragmentBookDetailBinding = (FragmentBookDetailBinding) this.target;
                Intrinsics.checkNotNullParameter(fragmentBookDetailBinding, "$this_apply");
                // performClick runs whatever listener actionView has, so this click behaves like a
                // tap on actionView itself.
                fragmentBookDetailBinding.actionView.performClick();
                return;
            case 3:
                LedgerManagementActivity ledgerManagementActivity = (LedgerManagementActivity) this.target;
                Intrinsics.checkNotNullParameter(ledgerManagementActivity, "this$0");
                ledgerManagementActivity.onBackPressed();
                return;
            case 4:
                MyFragment myFragment = (MyFragment) this.target;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                myFragment.startActivity(new Intent(myFragment.requireContext(), MyBIllActivity.class));
                return;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                // finish closes the activity directly and does not go through onBackPressed as the
                // other back branches do.
                webViewActivity.finish();
                return;
        }
    }
}
