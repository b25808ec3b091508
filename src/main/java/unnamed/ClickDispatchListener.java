/*
 * One click listener class is shared by several screens and views, and the action code fixed at
 * construction decides what a click does with the stored target. Action 0 and the default close
 * the add asset or password login screen through onBackPressed. Action 1 opens the member URL in a
 * web view, actions 2 and 4 start date picking on the amount editor or the keyboard view, and
 * action 3 forwards the click to a text view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.calendar.ui.billdetail.activity.AddAssetActivity;
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity;
import com.jallenia.calendar.ui.web.WebViewActivity;
import com.jallenia.calendar.view.CustomEditorAmountView;
import com.jallenia.calendar.view.KeyboardView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value outside 0 to 4 falls through to the password login
     * branch.
     */
    public final int action;
    /**
     * This must have the runtime type that the chosen branch casts to, or the click throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ClickDispatchListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        switch (this.action) {
            case 0:
                AddAssetActivity addAssetActivity = (AddAssetActivity) callback;
                Intrinsics.checkNotNullParameter(addAssetActivity, "this$0");
                addAssetActivity.onBackPressed();
                return;
            case 1:
                FragmentActivity fragmentActivity = (FragmentActivity) callback;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$context");
                // The URL is looked up on each click, not at construction.
                String memberUrl = KoinPropertyUtilsKt.getMemberUrlKoin();
                WebViewActivity.Companion.start(fragmentActivity, memberUrl);
                return;
            case 2:
                CustomEditorAmountView.pickDate((CustomEditorAmountView) callback);
                return;
            case 3:
                ((TextView) callback).performClick();
                return;
            case 4:
                KeyboardView.pickDate((KeyboardView) callback);
                return;
            default:
                PasswordLoginActivity passwordLoginActivity = (PasswordLoginActivity) callback;
                Intrinsics.checkNotNullParameter(passwordLoginActivity, "this$0");
                passwordLoginActivity.onBackPressed();
                return;
        }
    }
}
