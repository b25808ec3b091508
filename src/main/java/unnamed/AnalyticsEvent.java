/*
 * Carries one analytics callback so a ListenerSet can deliver it to each AnalyticsListener through
 * invoke. eventType chooses both the call and the cast of data: 0 passes eventTime and data as an
 * Exception to DefaultAnalyticsCollector.v, and any other value passes them with data as a
 * DeviceInfo to DefaultAnalyticsCollector.F. Data of the wrong class throws ClassCastException on
 * delivery.
 */
package unnamed;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.data = obj;
    }

    public final Object data;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.v(this.eventTime, (Exception) this.data, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.F(this.eventTime, (DeviceInfo) this.data, (AnalyticsListener) obj);
                return;
        }
    }
}
