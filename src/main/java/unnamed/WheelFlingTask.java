/*
 * Timer task that eases a wheel view through a fixed distance. Each run moves the view by a tenth
 * of what remains and posts message 1000 to the view's handler. It stops once at most 1 unit
 * remains or a scroll bound is hit, calling a() and posting message 3000.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final int flingDistance;
    public final WheelView wheelView;
    /**
     * Integer.MAX_VALUE marks that run has not yet executed.
     */
    public int remainingDistance = Integer.MAX_VALUE;
    public int stepSize = 0;

    public WheelFlingTask(WheelView wheelView, int i) {
        this.wheelView = wheelView;
        this.flingDistance = i;
    }

    @Override
    public final void run() {
        // On the first run the remaining distance is seeded from flingDistance.
        if (this.remainingDistance == Integer.MAX_VALUE) {
            this.remainingDistance = this.flingDistance;
        }
        // The step is a truncated tenth of the remainder, so 25 gives 2. A remainder of 5 gives 0,
        // which is bumped to plus or minus 1 so the remainder keeps shrinking and the task can
        // end.
        int remainingDistance = (int) (this.remainingDistance * 0.1f);
        this.stepSize = remainingDistance;
        if (remainingDistance == 0) {
            if (this.remainingDistance < 0) {
                this.stepSize = -1;
            } else {
                this.stepSize = 1;
            }
        }
        // A remainder of -1, 0 or 1 finishes the motion.
        if (Math.abs(this.remainingDistance) <= 1) {
            this.wheelView.a();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.stepSize);
        // The bounds check runs only when z is false.
        if (!this.wheelView.z) {
            float itemHeight = this.wheelView.getItemHeight();
            float initPosition = (-this.wheelView.getInitPosition()) * itemHeight;
            float initPosition2 = ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;
            // Bounds are the first and last item offsets relative to initPosition. For example,
            // item height 50, 10 items and initPosition 2 give -100 and 350. Reaching either bound
            // undoes the step and finishes.
            if (this.wheelView.getTotalScrollY() <= initPosition || this.wheelView.getTotalScrollY() >= initPosition2) {
                this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - this.stepSize);
                this.wheelView.a();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        this.wheelView.getHandler().sendEmptyMessage(1000);
        // The step is subtracted after posting, which moves the remainder toward zero for the next
        // run.
        this.remainingDistance -= this.stepSize;
    }
}
