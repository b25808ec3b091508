/*
 * Refreshes a wheel on whichever thread runs the task. It sets the stored list as the wheel's
 * data, then calls WheelView's static a and d on the same wheel, in that order, with true passed
 * to d.
 */
package unnamed;

import com.wx.wheelview.widget.WheelView;

import java.util.List;

public final class WheelDataUpdater implements Runnable {

    public final WheelView wheelView;
    public final List data;

    public WheelDataUpdater(WheelView wheelView, List data) {
        this.wheelView = wheelView;
        this.data = data;
    }

    @Override
    public final void run() {
        wheelView.setWheelData(data);
        WheelView.a(wheelView);
        WheelView.d(wheelView, true);
    }
}
