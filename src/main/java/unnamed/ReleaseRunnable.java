/*
 * Runnable that forwards to a static posted-task method chosen by kind. Kind 0 calls
 * DashMediaSource's method; every other kind calls SphericalGLSurfaceView's. The target must be an
 * instance of the class matching its kind, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DashMediaSource.runPostedTask((DashMediaSource) this.target);
                break;
            // Any kind other than 0 lands here, not only 1.
            default:
                SphericalGLSurfaceView.runPostedTask((SphericalGLSurfaceView) this.target);
                break;
        }
    }
}
