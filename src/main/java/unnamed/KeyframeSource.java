/*
 * Supplies a list of keyframes, a static flag and a KeyframeAnimation.
 */
package unnamed;

import java.util.List;

public interface KeyframeSource<K, A> {
  List<Keyframe2<K>> getKeyframes();

  boolean isStatic();

  KeyframeAnimation<K, A> getValueCallback();
}
