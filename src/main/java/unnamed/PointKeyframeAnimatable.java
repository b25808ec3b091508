/*
 * Builds a point animation from stored keyframes. createAnimation casts the keyframes field to a
 * List, so that field must hold one.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimatable extends BaseKeyframeAnimatable {
  @Override
  public final AnimatableValue<PointF, PointF> createAnimation() {
    return new PointKeyframeValue((List) keyframes);
  }

  public PointKeyframeAnimatable(Object keyframes, int kind) {
    super(keyframes, kind);
  }
}
