/*
 * Abstract AnimatableValue with both type parameters set to T, constructed from a list.
 */
package unnamed;

import java.util.List;

public abstract class BaseListHolder<T> extends AnimatableValue<T, T> {
    public BaseListHolder(List list) {
        super(list);
    }
}
