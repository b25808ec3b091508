/*
 * Keyframe animation that moves a point along each keyframe's path. For a given progress it
 * measures the path and returns the position at that fraction of its length. When a value callback
 * is set and returns a point, that point is used instead. The last measured keyframe is cached so
 * its path is measured only once.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimation extends BaseListHolder {
    public PathKeyframe lastPathKeyframe;
    public final PointF point;
    public final float[] pointBuffer;
    public final PathMeasure pathMeasure;

    public PathKeyframeAnimation(List<Keyframe2> arg2) {
        super(arg2);
        this.point = new PointF();
        this.pointBuffer = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float percentage) {
        PathKeyframe pathKeyframe = (PathKeyframe)keyframe;
        Path path = pathKeyframe.path;
        if(path == null) {
            // A keyframe without a path returns its start value, whatever the progress.
            return (PointF)keyframe.startValue;
        }

        if(this.valueCallback != null) {
            pathKeyframe.endFrame.getClass();
            Object endValue = pathKeyframe.endValue;
            this.getLinearProgress();
            Object o = pathKeyframe.startValue;
            PointF val = (PointF)this.valueCallback.getValueInternal(o, endValue);
            // A null callback result falls through to path measurement.
            if(val != null) {
                return val;
            }
        }

        // PathMeasure is reset only when the keyframe changes, so repeated frames within one
        // keyframe reuse the same measurement.
        if(this.lastPathKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastPathKeyframe = pathKeyframe;
        }

        // A percentage of 0.5 on a 200 px path gives distance 100, and getPosTan writes the x and
        // y at that distance into the buffer.
        float length = this.pathMeasure.getLength() * percentage;
        float[] buffer = this.pointBuffer;
        this.pathMeasure.getPosTan(length, buffer, null);
        this.point.set(buffer[0], buffer[1]);
        // The same PointF is returned on every call and overwritten by the next call, so callers
        // that keep a value must copy it.
        return this.point;
    }
}
