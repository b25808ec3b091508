package unnamed;

import android.content.Intent;
import android.graphics.Canvas;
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
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;

/**
 * owner is a NavigationView when used as a canvas operation and a PointsFragment when used as an
 * item listener; each method casts it, so an instance serves one role only.
 */
public final class PointsItemClickListener implements CanvasCompat.CanvasOperation, OnItemClickListener {
    public final Object owner;

    public PointsItemClickListener(Object obj) {
        this.owner = obj;
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        NavigationView.a((NavigationView) this.owner, canvas);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PointsFragment pointsFragment = (PointsFragment) this.owner;
        PointsFragment.Companion companion = PointsFragment.Companion;
        Intrinsics.f(pointsFragment, "this$0");
        Intrinsics.f(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.f(view, "<anonymous parameter 1>");
        // Logged-out users are sent to login and the tapped item is ignored.
        if (!UserInfoManager.INSTANCE.isLogin()) {
            pointsFragment.startActivity(new Intent(pointsFragment.requireActivity(), LoginActivity.class));
            return;
        }
        // The item is looked up by its adapter position i.
        int type = ((PointsLotteryItemModel) ((PointsLotteryAdapter) pointsFragment.adapterLazy.getValue()).getItem(i)).getType();
        // Type 0 opens the turntable, 1 the lotto screen, 2 the treasure list; other types do
        // nothing.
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
