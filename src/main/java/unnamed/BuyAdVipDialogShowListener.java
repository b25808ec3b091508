/*
 * Runs when the ad-membership purchase dialog appears. It stretches the dialog window to full
 * width with content height, then logs one analytics event. The event chosen depends on whether
 * the project config marks the account as an ad member.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.Window;
import android.content.DialogInterface;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.calendar.ui.my.BuyAdVipDialog;

public final class BuyAdVipDialogShowListener implements DialogInterface.OnShowListener {
    public final BuyAdVipDialog dialog;

    public BuyAdVipDialogShowListener(BuyAdVipDialog buyAdVipDialog) {
        this.dialog = buyAdVipDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Window window = this.dialog.getWindow();
        // The window can be null, for example before the dialog is attached, so the layout is only
        // changed when one exists.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Exactly one of the two events is sent on each show.
        if (ProjectConfig.INSTANCE.getConfig().isAdMember()) {
            Analytics.INSTANCE.onEvent("vip_noadvertising_renew_window");
        } else {
            Analytics.INSTANCE.onEvent("noadvertising_window");
        }
    }
}
