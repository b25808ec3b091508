/*
 * Keyframe animation over Float values. A frame's value comes from the value override when one is
 * set and returns non-null. Otherwise it is interpolated with lerp between the keyframe's start
 * and end values.
 */
package unnamed;

import java.util.List;

public final class FloatAnimation extends KeyframeValueAnimation {
    public FloatAnimation() {
        super(null);
        // This constructor always throws.
        throw null;
    }

    public FloatAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe2, float f) {
        // Boxes the primitive result, because the base class works with Object values.
        return Float.valueOf(interpolateValue(keyframe2, f));
    }

    /**
     * Reads the value for the current keyframe at the base class's interpolated progress.
     */
    public final float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public final float interpolateValue(Keyframe2<Float> keyframe2, float f) {
        if (keyframe2.startValue == null || keyframe2.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueOverride<Float> valueOverride = this.valueCallback;
        if (valueOverride != null) {
            getKeyframeProgress();
            // A null result from the override falls through to normal interpolation rather than
            // being returned.
            Float f2 = (Float) valueOverride.resolve(keyframe2.startValue, keyframe2.endValue);
            if (f2 != null) {
                return f2.floatValue();
            }
        }
        // -3987645.8f marks a cached value that is not set yet.
        if (keyframe2.startValueFloat == -3987645.8f) {
            // Each value is unboxed once and cached in the keyframe, so later frames read the
            // primitive fields directly.
            keyframe2.startValueFloat = keyframe2.startValue.floatValue();
        }
        float f3 = keyframe2.startValueFloat;
        if (keyframe2.endValueFloat == -3987645.8f) {
            keyframe2.endValueFloat = keyframe2.endValue.floatValue();
        }
        return Interpolation.lerp(f3, keyframe2.endValueFloat, f);
    }
}
