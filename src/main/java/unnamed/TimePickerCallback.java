package unnamed;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.jallenia.base.util.LogUtil;
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;

import java.util.LinkedHashMap;

/**
 * Holds no state. Each interface method forwards to a single static call.
 */
public final class TimePickerCallback implements OnTimeSelectChangeListener, Bundleable.Creator, Interpolator {

    /**
     * Returns a mutable map with one entry that keeps insertion order.
     */
    public static LinkedHashMap singletonMap(String str, String str2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(str, str2);
        return linkedHashMap;
    }

    @Override
    public void onTimeSelectChanged() {
        int calendarInit = CalendarActivity.initTrigger;
        // Only logs. The selected time is not read.
        LogUtil.INSTANCE.i("pvTime", "onTimeSelectChanged");
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return Timeline.a(bundle);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.h(f);
    }
}
