/*
 * Dialog button listener that closes the dialog and asks the activity's view model to delete the
 * asset shown on a card. Both fields are typed Object and cast only in onClick, so a wrong type
 * fails with ClassCastException at click time, not at construction.
 */
package unnamed;

import com.jallenia.calendar.ui.billdetail.activity.AssetManagementActivity;
import com.jallenia.calendar.ui.billdetail.adapter.child.AMAdapterCardModel;
import com.jallenia.calendar.ui.billdetail.viewmodel.AssetManagementViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * The delete action of an asset card's dialog: target is an AssetManagementActivity and extra a
 * card model.
 */
public final class AssetCardHandler implements QMUIDialogAction.ActionListener {
    public final Object target;
    public final Object extra;

    public AssetCardHandler(Object target, Object extra) {
        super();
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        AssetManagementActivity activity = (AssetManagementActivity)this.target;
        // A null target or card model throws NullPointerException here, before the dialog is
        // dismissed.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AMAdapterCardModel cardModel = (AMAdapterCardModel)this.extra;
        Intrinsics.checkNotNullParameter(cardModel, "$cardModel");
        // The dialog is dismissed before the delete request, so it is already closed if the later
        // calls throw.
        dialog.dismiss();
        AssetManagementViewModel mViewModel = activity.getMViewModel();
        String id = cardModel.getCategoryBean().getCustomerAssetId();
        // A missing asset id is replaced, so deleteAsset is still called, with an empty string.
        if(id == null) {
            id = "";
        }

        mViewModel.deleteAsset(id);
    }
}
