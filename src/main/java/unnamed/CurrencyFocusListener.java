/*
 * Reacts to focus changes on the currency screen by attaching or detaching the activity's
 * convertedWatcher on the converted-amount field and by setting input length limits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.jallenia.smalltools.databinding.ActivityCurrencyBinding;
import com.jallenia.smalltools.ui.CurrencyActivity;

public final class CurrencyFocusListener implements View.OnFocusChangeListener {
    public final ActivityCurrencyBinding binding;
    public final CurrencyActivity activity;

    public CurrencyFocusListener(ActivityCurrencyBinding binding, CurrencyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityCurrencyBinding activityCurrencyBinding = this.binding;
        Intrinsics.checkNotNullParameter(activityCurrencyBinding, "$this_apply");
        CurrencyActivity currencyActivity = this.activity;
        Intrinsics.checkNotNullParameter(currencyActivity, "this$0");
        TextView textView = activityCurrencyBinding.convertedInput;
        TextWatcher textWatcher = currencyActivity.convertedWatcher;
        // The watcher is attached only while focus is held and detached on focus loss. Each gain
        // pairs with one removal, and text set on the field while it is unfocused does not reach
        // the watcher.
        if (hasFocus) {
            textView.addTextChangedListener(textWatcher);
            // setFilters replaces any filters already on a field: the amount field is capped at 15
            // characters and the converted field at 9. These limits stay in place after focus is
            // lost.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(15);
            activityCurrencyBinding.amountInput.setFilters(new InputFilter[]{lengthFilter});
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        } else {
            textView.removeTextChangedListener(textWatcher);
        }
    }
}
