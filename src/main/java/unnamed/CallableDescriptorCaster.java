/*
 * Function1 that returns its argument cast to CallableMemberDescriptor, throwing
 * ClassCastException for any other non-null type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableDescriptorCaster implements Function1 {
    @Override
    public final Object invoke(Object any) {
        return (CallableMemberDescriptor)any;
    }
}
