/*
 * Handles taps on the points list: a logged-out user is sent to LoginActivity, and otherwise the
 * tapped item's type picks the screen to open. Type 0 opens TurntableActivity, 1 LottoActivity, 2
 * PointsTreasureListActivity, and any other type does nothing. Every screen is started from the
 * fragment with its host activity as context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.calendar.ui.login.activity.LoginActivity;
import com.jallenia.calendar.ui.points.activity.LottoActivity;
import com.jallenia.calendar.ui.points.activity.PointsTreasureListActivity;
import com.jallenia.calendar.ui.points.activity.TurntableActivity;
import com.jallenia.calendar.ui.points.adapter.PointsLotteryAdapter;
import com.jallenia.calendar.ui.points.adapter.PointsLotteryItemModel;
import com.jallenia.calendar.ui.points.fragment.PointsFragment;

/**
 * The draw list of the points tab; owner is the PointsFragment.
 */
public final class PointsItemClickListener implements OnItemClickListener {
    public final Object owner;

    public PointsItemClickListener(Object owner) {
        this.owner = owner;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PointsFragment pointsFragment = (PointsFragment) this.owner;
        Intrinsics.checkNotNullParameter(pointsFragment, "this$0");
        // The adapter and view are only checked for null; the item is looked up through the
        // fragment's own adapter instead.
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Login is checked first, so a logged-out tap never reads the item.
        if (!UserInfoManager.INSTANCE.isLogin()) {
            pointsFragment.startActivity(new Intent(pointsFragment.requireActivity(), LoginActivity.class));
            return;
        }
        // Position indexes the adapter from adapterLazy, cast to PointsLotteryAdapter, and its
        // item is cast to PointsLotteryItemModel.
        int type = ((PointsLotteryItemModel) ((PointsLotteryAdapter) pointsFragment.adapterLazy.getValue()).getItem(position)).getType();
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    pointsFragment.startActivity(new Intent(pointsFragment.requireActivity(), PointsTreasureListActivity.class));
                    return;
                }
                return;
            }
            pointsFragment.startActivity(new Intent(pointsFragment.requireActivity(), LottoActivity.class));
            return;
        }
        pointsFragment.startActivity(new Intent(pointsFragment.requireActivity(), TurntableActivity.class));
    }
}
