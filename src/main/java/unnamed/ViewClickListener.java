/*
 * Dispatches a click by action code to one of eight behaviours, each casting target to the type it
 * expects. A mismatched action and target fails with ClassCastException only when the view is
 * clicked. The cases cover web back navigation, starting a login, date pickers on three views,
 * closing a dialog, and back presses on two activities. Any code outside 0 to 6 is handled as the
 * SetLabelActivity back action.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.config.ProjectConfig;
import com.jallenia.base.extension.Extension_DateKt;
import com.jallenia.base.util.WXWrapper;
import com.jallenia.calendar.ui.billdetail.activity.SetLabelActivity;
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity;
import com.jallenia.calendar.ui.family.viewmodel.FamilyBillActivityViewModel;
import com.jallenia.calendar.ui.login.activity.LoginActivity;
import com.jallenia.calendar.view.CustomEditorAmountView;
import com.jallenia.calendar.view.KeyboardView;
import com.jallenia.smalltools.ui.LoanCountActivity;
import com.ralterix.android.ad.activity.AdWebViewActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; "action" selects what happens to "target" (a view, dialog or activity).
public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public ViewClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        KeyEvent.Callback target = this.target;
        switch(this.action) {
            case 0: {
                AdWebViewActivity activity = (AdWebViewActivity)target;
                // A null target throws NullPointerException here, before any other work.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WebView webView = activity.webView;
                // Reading webView before it is set throws UninitializedPropertyAccessException
                // from this call, so the throw null after it is never reached.
                if(webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                // Back navigation first goes through the web history; the activity finishes only
                // when there is no page to go back to.
                if(webView.canGoBack()) {
                    WebView webView2 = activity.webView;
                    if(webView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    webView2.goBack();
                } else {
                    activity.finish();
                }
                return;
            }
            case 1: {
                // The FragmentActivity is used only as the Context for the login flow.
                Context context = (FragmentActivity)target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The analytics event is logged on every click, before the branch.
                Analytics.INSTANCE.onEvent("button_login_vip_noadvertising");
                // With the config's ad switch on, login goes through WXWrapper with the tag
                // "AdVipDialog"; otherwise LoginActivity opens with extra Type set to 1.
                if(ProjectConfig.INSTANCE.getConfig().isShowAdSwitch()) {
                    new WXWrapper(context).login("AdVipDialog");
                    return;
                }

                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("Type", 1);
                // The context is an activity, so startActivity needs no new-task flag.
                context.startActivity(intent);
                return;
            }
            case 2: {
                // Cases 2 and 5 both delegate to a static pickDate on the clicked view's owner.
                CustomEditorAmountView.pickDate((CustomEditorAmountView)target);
                return;
            }
            case 3: {
                Dialog dialog = (Dialog)target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 4: {
                FamilyBillActivity activity = (FamilyBillActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When the view model holds no current date, the current time is used instead.
                Date value = ((FamilyBillActivityViewModel)activity.getMViewModel()).currentDate.getValue();
                if(value == null) {
                    value = new Date();
                }
                // Year and month are parsed from formatted strings, so the formatters must return
                // plain digits or parseInt throws NumberFormatException.
                activity.showDatePicker(Integer.parseInt(Extension_DateKt.toFormatStringYear(value)),
                        Integer.parseInt(Extension_DateKt.toFormatStringMonth(value)), "", 1, "date");
                return;
            }
            case 5: {
                KeyboardView.pickDate((KeyboardView)target);
                return;
            }
            case 6: {
                // Case 6 and the default case both just press back, differing only in the activity
                // type they expect.
                AdBaseActivity activity = (LoanCountActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            // Any action outside 0 to 6 lands here, so target must then be a SetLabelActivity.
            default: {
                SetLabelActivity activity = (SetLabelActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
        }
    }
}
