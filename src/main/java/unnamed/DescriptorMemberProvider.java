/*
 * Supplies the neighbours of a CallableMemberDescriptor for DepthFirstSearch, reading them with
 * j(). When useOriginal is set, the descriptor is first replaced by the result of its a() call. A
 * null descriptor, or a null result from j(), gives EmptyList, so the search sees no members
 * instead of failing.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DescriptorMemberProvider implements DepthFirstSearch.MemberProvider {
    public final boolean useOriginal;

    public DescriptorMemberProvider(boolean z) {
        this.useOriginal = z;
    }

    @Override
    public final Iterable getMembers(Object obj) {
        Collection members;
        Collection collection;
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        if (this.useOriginal) {
            callableMemberDescriptor = callableMemberDescriptor == null ? null : callableMemberDescriptor.a();
        }
        if (callableMemberDescriptor == null) {
            collection = null;
        } else {
            members = callableMemberDescriptor.j();
            collection = members;
        }
        return collection == null ? EmptyList.INSTANCE : collection;
    }
}
