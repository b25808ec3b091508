/*
 * Returns its argument cast to a callable member descriptor; any other type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableDescriptorMapper implements ObjectFunction {
    @Override
    public final Object invoke(Object descriptor) {
        return (CallableMemberDescriptor) descriptor;
    }
}
