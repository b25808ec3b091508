/*
 * Provides an IntegerKeyframeAnimation as its data source. It casts the stored keyframes to a
 * List. The constructor passes keyframes and type straight to the base class.
 */
package unnamed;

import java.util.List;

public final class ListDataSourceFactory extends BaseKeyframeAnimatable {

   @Override
   public final AnimatableValue<Integer, Integer> createDataSource() {
      return new IntegerKeyframeAnimation((List)this.keyframes);
   }

   public ListDataSourceFactory(Object keyframes, int type) {
      super(keyframes, type);
   }
}
