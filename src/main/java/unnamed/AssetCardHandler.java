package unnamed;

import com.jallenia.base.base.BaseActivity;
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementActivity;
import com.jallenia.calendar.ui.billdetail.adapter.child.AMAdapterCardModel;
import com.jallenia.calendar.ui.billdetail.viewmodel.AssetManagementViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Serves two unrelated callbacks: for the dialog, target is an AssetManagementActivity and extra a
 * card model; for the listener event, target is an EventTime and extra a String.
 */
public final class AssetCardHandler implements QMUIDialogAction.a_2, ListenerSet.Event {
    public final Object target;
    public final Object extra;

    public AssetCardHandler(Object target, Object extra) {
        super();
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void b(QMUIDialog dialog) {
        BaseActivity activity = (AssetManagementActivity)this.target;
        NullChecks.checkNotNullParameter(activity, "this$0");
        AMAdapterCardModel cardModel = (AMAdapterCardModel)this.extra;
        NullChecks.checkNotNullParameter(cardModel, "$cardModel");
        // The dialog is closed before the delete request is made.
        dialog.dismiss();
        AssetManagementViewModel mViewModel = (AssetManagementViewModel)activity.getMViewModel();
        String id = cardModel.getCategoryBean().getCustomerAssetId();
        // A missing asset id becomes "", so deleteAsset is always called.
        if(id == null) {
            id = "";
        }

        mViewModel.deleteAsset(id);
    }

    @Override
    public void invoke(Object analyticsListener) {
        // Throws ClassCastException if extra is not a String.
        String getLogMessage = (String)this.extra;
        AnalyticsListener analyticsListener2 = (AnalyticsListener)analyticsListener;

        DefaultAnalyticsCollector.i0(((AnalyticsListener.EventTime)this.target), getLogMessage, analyticsListener2);
    }
}
