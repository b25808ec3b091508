package unnamed;

import com.jallenia.ad.util.LogUtil;

import java.util.LinkedHashMap;

/**
 * Holds no state; the calendar's date picker tells it each move of a wheel.
 */
public final class TimePickerCallback implements OnTimeSelectChangeListener {

    /**
     * Returns a mutable map with one entry that keeps insertion order.
     */
    public static LinkedHashMap singletonMap(String key, String value) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(key, value);
        return linkedHashMap;
    }

    @Override
    public void onTimeSelectChanged() {
        // Only logs. The selected time is not read.
        LogUtil.INSTANCE.i("pvTime", "onTimeSelectChanged");
    }
}
