/*
 * Closes a Scope when invoked. It logs the scope id, calls each registered close callback in
 * insertion order, clears them, detaches the parent and marks the scope closed. It then tells
 * every ScopedEntry in the manager's registry to drop this scope and finally removes the scope
 * from the manager's map by id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ScopeCloseAction implements Function0 {
    public final Scope scope;

    public ScopeCloseAction(final Scope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        final Scope scope = this.scope;
        final Logger logger = scope.context.logger;
        final String id = scope.id;
        logger.log("|- (-) Scope - id:'" + id + "'");
        final LinkedHashSet<ScopeCallback> closeables = scope.closeables;
        final Iterator<ScopeCallback> iterator = closeables.iterator();
        while (iterator.hasNext()) {
            iterator.next().close(scope);
        }
        closeables.clear();
        scope.parent = null;
        scope.closed = true;
        final ScopeManager manager = scope.context.manager;
        manager.getClass();
        final InstanceRegistry store = manager.registry.store;
        store.getClass();
        final Iterable values = store.entries.values();
        // ScopedEntry values are first collected into a separate list, so drop runs over that list
        // instead of the live map view.
        final ArrayList list = new ArrayList<>();
        for (final Object next : values) {
            if (next instanceof ScopedEntry) {
                list.add(next);
            }
        }
        final Iterator scopedIterator = list.iterator();
        while (scopedIterator.hasNext()) {
            ((ScopedEntry) scopedIterator.next()).drop(scope);
        }
        // The id is removed last, after the callbacks and the registry entries have been handled.
        manager.scopes.remove(id);
        return Unit.INSTANCE;
    }
}
