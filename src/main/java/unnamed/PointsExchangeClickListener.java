/*
 * Confirms a points exchange typed into a dialog. It reads the count from the input field,
 * multiplies it by the per-unit point price and compares the product with maxPoints. If the
 * product is too high it shows a toast and leaves the dialog open. Otherwise it passes the count,
 * as an int, to onConfirm and dismisses the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.databinding.DialogPointsTreasureExchangeBinding;

import java.math.BigDecimal;

public final class PointsExchangeClickListener implements View.OnClickListener {
    public final DialogPointsTreasureExchangeBinding binding;
    public final Function1 onConfirm;
    public final BigDecimal pointPrice;
    public final BigDecimal maxPoints;
    public final Dialog dialog;

    public PointsExchangeClickListener(DialogPointsTreasureExchangeBinding binding, BigDecimal pointPrice, BigDecimal maxPoints, Function1 onConfirm, Dialog dialog) {
        this.binding = binding;
        this.pointPrice = pointPrice;
        this.maxPoints = maxPoints;
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogPointsTreasureExchangeBinding dialogPointsTreasureExchangeBinding = this.binding;
        BigDecimal pointPrice = this.pointPrice;
        Function1 onConfirm = this.onConfirm;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialogPointsTreasureExchangeBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(pointPrice, "$needPoint");
        Intrinsics.checkNotNullParameter(onConfirm, "$block");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Editable text = dialogPointsTreasureExchangeBinding.etCount.getText();
        String input;
        BigDecimal amount;
        // Empty or non-numeric input counts as zero
        if (text == null || (input = text.toString()) == null || (amount = StringsKt.toBigDecimalOrNull(input)) == null) {
            amount = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(amount);
        // For example, with a count of 3, a price of 10 and a maximum of 25, the product is 30,
        // which exceeds 25 and is rejected, while a count of 2 gives 20 and passes.
        BigDecimal multiply = amount.multiply(pointPrice);
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply(...)");
        // A product exactly equal to maxPoints passes. Negative counts also pass, because they
        // give products no larger than zero.
        if (multiply.compareTo(this.maxPoints) > 0) {
            ToastUtil.INSTANCE.showShort("");
            return;
        }
        // The fraction is cut off here but was used in the check: with "2.7", a price of 10 and a
        // maximum of 30, 27 passes and onConfirm gets 2.
        onConfirm.invoke(amount.intValue());
        dialog.dismiss();
    }
}
