/*
 * Callback object shared by two screens, with owner cast to a different class in each method.
 * Wheel selections update a CustomDatePicker's year text and position. Date selections reload an
 * IncomeAndPayDetailsActivity's details for the chosen month. An instance must only be registered
 * for the callback that matches its owner.
 */
package unnamed;

import android.view.KeyEvent;

import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity;
import com.jallenia.calendar.ui.billdetail.viewmodel.IncomeAndPayDetailsViewModel;
import com.jallenia.calendar.view.CustomDatePicker;
import com.wx.wheelview.widget.WheelView;

import java.util.Calendar;
import java.util.Date;

public final class TimeSelectListener implements WheelView.OnWheelItemSelectedListener<String>, OnDateChangeListener {
    public final KeyEvent.Callback owner;

    public TimeSelectListener(KeyEvent.Callback callback) {
        this.owner = callback;
    }

    @Override // com.wx.wheelview.widget.WheelView.OnWheelItemSelectedListener
    public void onItemSelected(int position, String label) {
        CustomDatePicker picker = (CustomDatePicker) this.owner;
        // String.valueOf turns a null label into "null", which contains no digits, so year becomes
        // empty.
        String text = String.valueOf(label);
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            // Only digit characters are kept, so a label like "ab12c3" yields "123".
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String digits = sb.toString();
        picker.year = digits;
        picker.selectedPosition = position;
    }

    @Override // unnamed.OnDateChangeListener
    public void onDateSelected(Date date) {
        IncomeAndPayDetailsActivity activity = (IncomeAndPayDetailsActivity) this.owner;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; month index 2 becomes 3 and is formatted
        // "03" by the %02d pattern.
        int month = calendar.get(Calendar.MONTH) + 1;
        IncomeAndPayDetailsViewModel viewModel = activity.getMViewModel();
        // The stored query type, parameters and sort settings are reused, so only the month
        // changes.
        viewModel.loadDetails(viewModel.queryType, viewModel.queryParams, String.format("%d-%02d", year, month), viewModel.sortBy, viewModel.sortOrder, 1, false);
    }
}
