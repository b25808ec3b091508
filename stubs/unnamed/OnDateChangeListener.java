package unnamed;

import java.util.Date;

/** Stand-in for Android-PickerView's time-select listener (JitPack only): the date confirmed in the picker. */
public interface OnDateChangeListener {
    void onDateSelected(Date date);
}
