/*
 * Handles clicks for three screens, chosen by type. Type 0 sends a verification code from the
 * forgot-password form, and type 1 lowers the lotto cost shown in points. Any other value toggles
 * password visibility on the register form. primary and secondary are cast per type, so a pair
 * that does not match its branch throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jallenia.account.R;
import com.jallenia.base.extension.Extension_BusKt;
import com.jallenia.base.extension.Extension_TextViewKt;
import com.jallenia.calendar.databinding.ActivityForgetPasswordBinding;
import com.jallenia.calendar.databinding.ActivityLottoBinding;
import com.jallenia.calendar.databinding.ActivityRegisterBinding;
import com.jallenia.calendar.ui.login.activity.ForgetPasswordActivity;
import com.jallenia.calendar.ui.login.activity.RegisterActivity;
import com.jallenia.calendar.ui.points.activity.LottoActivity;

public final class ViewClickHandler5 implements View.OnClickListener {
    public final int type;
    public final Object primary;
    public final Object secondary;

    /**
     * For type 0, primary is the forgot-password binding and secondary its activity; for other
     * types, primary is the activity and secondary its binding. Both must be non-null, or the
     * branch throws NullPointerException.
     */
    public ViewClickHandler5(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        boolean isVisible;
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.type) {
            case 0:
                ActivityForgetPasswordBinding activityForgetPasswordBinding = (ActivityForgetPasswordBinding) first;
                Intrinsics.checkNotNullParameter(activityForgetPasswordBinding, "$this_apply");
                ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) second;
                Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
                Editable text = activityForgetPasswordBinding.etPhone.getText();
                // A null Editable is read as an empty string, so mobileCheck always gets a string.
                String phone = text != null ? text.toString() : null;
                if (phone == null) {
                    phone = "";
                }
                // Only a number accepted by mobileCheck reaches sendVerifyCode; otherwise the
                // click does nothing.
                if (Extension_BusKt.mobileCheck(phone)) {
                    forgetPasswordActivity.getMViewModel().sendVerifyCode(phone);
                    return;
                }
                return;
            case 1:
                LottoActivity lottoActivity = (LottoActivity) first;
                Intrinsics.checkNotNullParameter(lottoActivity, "this$0");
                ActivityLottoBinding activityLottoBinding = (ActivityLottoBinding) second;
                Intrinsics.checkNotNullParameter(activityLottoBinding, "$this_apply");
                // Points drop only while no draw is running and totalCost lies in singleCost*2
                // .. singleCost*maxMultiplier. For example, singleCost 10 and maxMultiplier 5
                // allow 20 to 50.
                if (!lottoActivity.isDrawing
                        && lottoActivity.singleCost * 2 <= lottoActivity.totalCost
                        && lottoActivity.totalCost <= lottoActivity.singleCost * lottoActivity.maxMultiplier) {
                    // A fixed 10 is subtracted, not singleCost. With singleCost 10, 20 becomes 10,
                    // which is under the lower bound, so the next click is refused.
                    int points = lottoActivity.totalCost - 10;
                    lottoActivity.totalCost = points;
                    // The label shows the new total followed by the points suffix, and totalCost
                    // holds the same value.
                    activityLottoBinding.tvPoints.setText(points + "积分");
                    return;
                }
                return;
            default:
                RegisterActivity registerActivity = (RegisterActivity) first;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) second;
                Intrinsics.checkNotNullParameter(activityRegisterBinding, "$this_apply");
                // Flips the stored flag, and both the icon and the text field follow the new
                // value.
                if (registerActivity.isPasswordVisible) {
                    isVisible = false;
                } else {
                    isVisible = true;
                }
                registerActivity.isPasswordVisible = isVisible;
                // The open icon is shown while the password is visible and the hide icon
                // otherwise.
                activityRegisterBinding.ivPasswordToggle.setImageResource(isVisible ? R.drawable.icon_common_pwd_open : R.drawable.icon_common_pwd_hide);
                AppCompatEditText appCompatEditText = activityRegisterBinding.etPassword;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etPassword");
                Extension_TextViewKt.textVisible(appCompatEditText, registerActivity.isPasswordVisible);
                return;
        }
    }
}
