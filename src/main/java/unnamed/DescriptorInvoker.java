/*
 * Single-argument function bound to a dispatcher and a fixed descriptor. Each call casts its
 * argument to a CallableMemberDescriptor, passes the bound descriptor first and the argument
 * second to dispatch, and returns the Unit value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DescriptorInvoker implements SingleArgFunction {
    public final DescriptorDispatcher dispatcher;
    public final CallableMemberDescriptor descriptor;

    public DescriptorInvoker(DefaultDescriptorDispatcher dispatcher, CallableMemberDescriptor descriptor) {
        this.dispatcher = dispatcher;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(Object o) {
        CallableMemberDescriptor callableDescriptor = (CallableMemberDescriptor) o;
        this.dispatcher.dispatch(this.descriptor, callableDescriptor);
        return UnitValue.INSTANCE;
    }
}
