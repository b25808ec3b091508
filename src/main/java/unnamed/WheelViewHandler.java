/*
 * Handler that drives a wheel view from message codes. Code 1000 redraws the view, and code 2000
 * calls f with the FLING action. Code 3000 posts a WheelScrollRunnable after 200 ms, but only when
 * wheelView.e is non-null. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelViewHandler extends Handler {
    public final WheelView wheelView;

    public WheelViewHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        WheelView wheelView = this.wheelView;
        if (i == 1000) {
            wheelView.invalidate();
        } else if (i != 2000) {
            // If e is null, code 3000 does nothing and no scroll runnable is queued.
            if (i == 3000 && wheelView.e != null) {
                wheelView.postDelayed(new WheelScrollRunnable(wheelView), 200L);
            }
        } else {
            wheelView.f(WheelView.ACTION.FLING);
        }
    }
}
