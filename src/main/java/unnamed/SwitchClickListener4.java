/*
 * Click handler that sends each click to one of four screen actions: save and close the
 * finish-cycle screen, forward a label-title click to the provider's host, open password login
 * from the login screen, or go back from the timing bookkeeping screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.calendar.ui.common.adapter.provider.LabelTitleProvider;
import com.jallenia.calendar.ui.login.activity.LoginActivity;
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity;
import com.jallenia.calendar.ui.my.activity.FinishCycleActivity;
import com.jallenia.calendar.ui.my.activity.TimingBookkeepingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Four click actions in one class. Type picks the action, and target must match that case's cast.
 */
public final class SwitchClickListener4 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Case 0 skips the null check that the other cases make and hands the activity
                // straight to the static saveAndClose.
                FinishCycleActivity.saveAndClose((FinishCycleActivity) target);
                return;
            case 1: {
                ItemProviderBase provider = (LabelTitleProvider) target;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                // The host is called only if it implements LabelTitleCallback; a null host or a
                // host of any other type makes the click a no-op.
                Object host = provider.getHost();
                LabelTitleCallback callback;
                if (host instanceof LabelTitleCallback) {
                    callback = (LabelTitleCallback) host;
                } else {
                    callback = null;
                }
                if (callback != null) {
                    callback.onTitleClick();
                }
                return;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent takes its context from requireActivity() and opens the password login
                // screen with no extras.
                activity.startActivity(new Intent(activity.requireActivity(), PasswordLoginActivity.class));
                return;
            }
            // Types 3 and above, and negative types, land here. Target must be a
            // TimingBookkeepingActivity.
            default: {
                AdBaseActivity activity = (TimingBookkeepingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back goes through onBackPressed, so the activity's own back handling runs rather
                // than a plain finish.
                activity.onBackPressed();
                return;
            }
        }
    }
}
