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

    public PointsExchangeClickListener(DialogPointsTreasureExchangeBinding dialogPointsTreasureExchangeBinding, BigDecimal bigDecimal, BigDecimal bigDecimal2, Function1 function1, Dialog dialog) {
        this.binding = dialogPointsTreasureExchangeBinding;
        this.pointPrice = bigDecimal;
        this.maxPoints = bigDecimal2;
        this.onConfirm = function1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogPointsTreasureExchangeBinding dialogPointsTreasureExchangeBinding = this.binding;
        BigDecimal bigDecimal = this.pointPrice;
        Function1 function1 = this.onConfirm;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialogPointsTreasureExchangeBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(bigDecimal, "$needPoint");
        Intrinsics.checkNotNullParameter(function1, "$block");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Editable text = dialogPointsTreasureExchangeBinding.etCount.getText();
        String input;
        BigDecimal amount;
        // Empty or non-numeric input counts as zero
        if (text == null || (input = text.toString()) == null || (amount = StringsKt.toBigDecimalOrNull(input)) == null) {
            amount = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(amount);
        BigDecimal multiply = amount.multiply(bigDecimal);
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply(...)");
        if (multiply.compareTo(this.maxPoints) > 0) {
            ToastUtil.INSTANCE.showShort("");
            return;
        }
        function1.invoke(amount.intValue());
        dialog.dismiss();
    }
}
