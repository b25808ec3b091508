/*
 * Click handler for a splash-screen dialog. Depending on the channel value read from Koin
 * properties, it either finishes the activity or replaces the dialog with the allow dialog that
 * carries onAllowClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.calendar.util.DialogHelper;
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AllowClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final boolean dialogEnabled;

    public final Dialog dialog;

    public final Function0 onAllowClick;

    public AllowClickListener(SplashAdLauncherActivity splashActivity, Dialog dialog, Function0 onAllowClick) {
        this.activity = splashActivity;
        this.dialogEnabled = true;
        this.dialog = dialog;
        this.onAllowClick = onAllowClick;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function0 onAllowClick = this.onAllowClick;
        Intrinsics.checkNotNullParameter(onAllowClick, "$onAllowClick");

        // A channel equal to "003" finishes the activity. Otherwise, with dialogEnabled set, the
        // current dialog is dismissed and DialogHelper shows the allow dialog with the same
        // callback.
        if (Objects.equals(KoinPropertyUtilsKt.getChannelKoin(), "003")) {
            activity.finish();
        } else if (dialogEnabled) {
            dialog.dismiss();
            DialogHelper.showAllowDialog(activity, onAllowClick);
        } else {
            activity.finish();
        }
        // This dismiss runs on every path, including after the activity has been finished.
        dialog.dismiss();
    }
}
