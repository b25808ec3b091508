/*
 * One click handler class for seven unrelated actions, chosen by type, with each case casting
 * target to the type it needs. The actions are: forward a click to another view, start a login or
 * export screen, notify a keyboard listener, or leave a screen. Types from 6 upward and all
 * negatives reach the default, which finishes a WebViewActivity. A target that doesn't match the
 * case's cast throws ClassCastException on click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.config.ProjectConfig;
import com.jallenia.base.util.WXWrapper;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.databinding.FragmentBookDetailBinding;
import com.jallenia.calendar.ui.billdetail.activity.ExportDataActivity;
import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity;
import com.jallenia.calendar.ui.login.activity.LoginActivity;
import com.jallenia.calendar.ui.points.activity.PastWinnersActivity;
import com.jallenia.calendar.ui.web.WebViewActivity;
import com.jallenia.calendar.view.KeyboardView;

public final class ViewClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FragmentBookDetailBinding binding = (FragmentBookDetailBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Case 0 simulates a click on the binding's actionView, so that view's own
                // listener does the work.
                binding.actionView.performClick();
                return;
            }
            case 1: {
                Context context = (FragmentActivity) target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The analytics event is sent before the branch, so both login paths are counted.
                Analytics.INSTANCE.onEvent("button_login_vip_window");
                // With the ad switch on, login goes through WXWrapper tagged "VipDialog";
                // otherwise LoginActivity opens with the extra "Type" set to 1.
                if (ProjectConfig.INSTANCE.getConfig().isShowAdSwitch()) {
                    new WXWrapper(context).login("VipDialog");
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("Type", 1);
                    context.startActivity(intent);
                }
                return;
            }
            // Case 2 forwards the click to the TextView target.
            case 2:
                ((TextView) target).performClick();
                return;
            case 3: {
                FamilySettingActivity activity = (FamilySettingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The export screen is told the family book type through the "books_type" extra.
                Intent intent = new Intent(activity.requireContext(), ExportDataActivity.class);
                intent.putExtra("books_type", BooksType.FAMILY);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                KeyboardView keyboardView = (KeyboardView) target;
                Intrinsics.checkNotNullParameter(keyboardView, "this$0");
                KeyboardActionListener listener = keyboardView.listener;
                // If no listener is set, the key action is dropped silently.
                if (listener != null) {
                    listener.onAction();
                }
                return;
            }
            case 5: {
                AdBaseActivity activity = (PastWinnersActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Case 5 goes back through onBackPressed, while the default case calls finish
                // directly and so bypasses back handling.
                activity.onBackPressed();
                return;
            }
            default: {
                AdBaseActivity activity = (WebViewActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
