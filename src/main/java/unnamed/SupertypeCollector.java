/*
 * Neighbor function for a graph search. It casts the current node, then maps each element of its
 * j() collection through getOriginal() to give the next nodes to visit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class SupertypeCollector
    implements GraphSearch.Neighbors {
        /**
         * The instance holds no state, so this single shared INSTANCE can serve every search.
         */
        public static final SupertypeCollector INSTANCE = new SupertypeCollector();

    public SupertypeCollector() {
    }

    @Override
    public final Iterable getNeighbors(Object current) {
        kotlin.reflect.jvm.internal.impl.descriptors.a_2 descriptor = (ValueParameter) current;
        int flag = DescriptorUtilsKt.a;
        Iterable superSpace = descriptor.j();
        // The list is presized by CollectionsHelper.collectionSizeOrDefault from the iterable
        // before filling.
        ArrayList types = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(superSpace));
        Iterator it = superSpace.iterator();
        while (it.hasNext()) {
            types.add(((ValueParameter) it.next()).getOriginal());
        }
        return types;
    }
}
