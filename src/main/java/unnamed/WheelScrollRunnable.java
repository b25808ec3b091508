/*
 * Runnable that reports the wheel's current item to its onItemSelectedListener when run; a null
 * listener throws NullPointerException.
 */
package unnamed;

import com.contrarywind.view.WheelView;

public final class WheelScrollRunnable implements Runnable {
    public final WheelView wheelView;

    public WheelScrollRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WheelView wheelView = this.wheelView;
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
