/*
 * Builds an endlessly repeating ObjectAnimator for a target from keyframe sets registered per
 * property. addFloatKeyframes and addIntKeyframes store fractions and values keyed by property
 * name, while setEaseInOut and the duration field set timing. buildAnimator turns every stored set
 * into a PropertyValuesHolder, rotated so that keyframe startIndex plays first. Only sets present
 * when buildAnimator is called are included.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PropertyAnimatorBuilder {
    public long duration = 2000;

    public final AnimationTarget target;

    public Interpolator interpolator;

    /**
     * Index of the keyframe that becomes time 0 in every set. It must be below the length of each
     * set's fractions, or buildAnimator throws ArrayIndexOutOfBoundsException.
     */
    public int startIndex;

    /**
     * Maps property name to its KeyframeSet; adding a second set for the same name replaces the
     * first.
     */
    public final HashMap keyframeSets;

    public class KeyframeSet<T> {
        public final float[] fractions;
        public final Property property;
        public final T[] values;

        public KeyframeSet(float[] fArr, Property property, Object[] objArr) {
            this.fractions = fArr;
            this.property = property;
            this.values = (T[]) objArr;
        }
    }

    public final class FloatKeyframes extends KeyframeSet<Float> {
        public FloatKeyframes(float[] fArr, Property property, Object[] objArr) {
            super(fArr, property, objArr);
        }
    }

    public final class IntKeyframes extends KeyframeSet<Integer> {
        public IntKeyframes(float[] fArr, Property property, Object[] objArr) {
            super(fArr, property, objArr);
        }
    }

    public PropertyAnimatorBuilder(AnimationTarget animationTarget) {
        this.startIndex = 0;
        HashMap hashMap = new HashMap();
        this.keyframeSets = hashMap;
        this.target = animationTarget;
        this.startIndex = 0;
    }

    public final void setEaseInOut(float... fArr) {
        // The control points (0.42, 0) and (0.58, 1) form the common cubic ease-in-out curve. The
        // given fractions are stored on the wrapping FractionInterpolator.
        FractionInterpolator fractionInterpolator = new FractionInterpolator(new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f));
        fractionInterpolator.fractions = fArr;
        this.interpolator = fractionInterpolator;
    }

    public final ObjectAnimator buildAnimator() {
        HashMap hashMap = this.keyframeSets;
        PropertyValuesHolder[] propertyValuesHolderArr = new PropertyValuesHolder[hashMap.size()];
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            KeyframeSet keyframeSet = (KeyframeSet) entry.getValue();
            float[] fArr = keyframeSet.fractions;
            Keyframe[] keyframeArr = new Keyframe[fArr.length];
            // The source index wraps with modulo while the destination index counts from 0, and
            // each time is shifted so the start keyframe sits at 0. A shifted time below 0 has the
            // last fraction added. Example: fractions {0, 0.25, 0.5, 1} with startIndex 1 give
            // times 0, 0.25 and 0.75 for entries 1 to 3, then entry 0 wraps to 0 - 0.25 + 1 =
            // 0.75.
            float f = fArr[this.startIndex];
            int i2 = this.startIndex;
            while (true) {
                int i3 = this.startIndex;
                Object[] objArr = keyframeSet.values;
                if (i2 < objArr.length + i3) {
                    int i4 = i2 - i3;
                    int length = i2 % objArr.length;
                    float f2 = fArr[length] - f;
                    if (f2 < 0.0f) {
                        f2 += fArr[fArr.length - 1];
                    }
                    // The keyframe kind follows the set's class: int for IntKeyframes, float for
                    // FloatKeyframes, object for any other KeyframeSet.
                    boolean z = keyframeSet instanceof IntKeyframes;
                    if (z) {
                        keyframeArr[i4] = Keyframe.ofInt(f2, ((Integer) objArr[length]).intValue());
                    } else if (keyframeSet instanceof FloatKeyframes) {
                        keyframeArr[i4] = Keyframe.ofFloat(f2, ((Float) objArr[length]).floatValue());
                    } else {
                        keyframeArr[i4] = Keyframe.ofObject(f2, objArr[length]);
                    }
                    i2++;
                } else {
                    break;
                }
            }
            propertyValuesHolderArr[i] = PropertyValuesHolder.ofKeyframe(keyframeSet.property, keyframeArr);
            i++;
        }
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(this.target, propertyValuesHolderArr);
        ofPropertyValuesHolder.setDuration(this.duration);
        // -1 is ValueAnimator.INFINITE, so the animation loops until cancelled. If setEaseInOut
        // was never called, the interpolator is null, which gives linear timing.
        ofPropertyValuesHolder.setRepeatCount(-1);
        ofPropertyValuesHolder.setInterpolator(this.interpolator);
        return ofPropertyValuesHolder;
    }

    public final void addFloatKeyframes(float[] fArr, AnimProperty animProperty, Float[] fArr2) {
        // Fractions and values must pair one to one; unequal lengths throw IllegalStateException
        // reporting both lengths.
        if (fArr.length == fArr2.length) {
            this.keyframeSets.put(animProperty.getName(), new FloatKeyframes(fArr, animProperty, fArr2));
            return;
        }
        throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", Integer.valueOf(fArr.length), Integer.valueOf(fArr2.length)));
    }

    public final void addIntKeyframes(float[] fArr, AnimProperty animProperty, Integer[] numArr) {
        // Same length rule as addFloatKeyframes, but it stores an IntKeyframes so buildAnimator
        // creates int keyframes.
        if (fArr.length == numArr.length) {
            this.keyframeSets.put(animProperty.getName(), new IntKeyframes(fArr, animProperty, numArr));
            return;
        }
        throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", Integer.valueOf(fArr.length), Integer.valueOf(numArr.length)));
    }
}
