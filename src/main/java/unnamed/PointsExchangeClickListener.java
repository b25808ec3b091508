package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.databinding.DialogPointsTreasureExchangeBinding;

import java.math.BigDecimal;

public final class PointsExchangeClickListener implements View.OnClickListener {
    public final DialogPointsTreasureExchangeBinding binding;
    public final vb0 onConfirm;
    public final BigDecimal pointPrice;
    public final BigDecimal maxPoints;
    public final Dialog dialog;

    public PointsExchangeClickListener(DialogPointsTreasureExchangeBinding dialogPointsTreasureExchangeBinding, BigDecimal bigDecimal, BigDecimal bigDecimal2, vb0 function1, Dialog dialog) {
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
        vb0 function1 = this.onConfirm;
        Dialog dialog = this.dialog;
        kk0.f(dialogPointsTreasureExchangeBinding, "$this_apply");
        kk0.f(bigDecimal, "$needPoint");
        kk0.f(function1, "$block");
        kk0.f(dialog, "$dialog");
        Editable text = dialogPointsTreasureExchangeBinding.etCount.getText();
        String input;
        BigDecimal amount;
        // Empty or non-numeric input counts as zero
        if (text == null || (input = text.toString()) == null || (amount = bs1.d(input)) == null) {
            amount = BigDecimal.ZERO;
        }
        kk0.c(amount);
        BigDecimal multiply = amount.multiply(bigDecimal);
        kk0.e(multiply, "multiply(...)");
        if (multiply.compareTo(this.maxPoints) > 0) {
            ToastUtil.INSTANCE.showShort("");
            return;
        }
        function1.invoke(amount.intValue());
        dialog.dismiss();
    }
}
