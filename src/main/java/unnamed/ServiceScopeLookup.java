/*
 * Supplies the Koin scope tied to a service, reusing the existing scope or creating one with the
 * service as its source.
 */
package unnamed;

import android.app.Service;

public final class ServiceScopeLookup implements Function0 {
    public final Service service;

    public ServiceScopeLookup(Service service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        Service service = this.service;
        Intrinsics.checkNotNullParameter(service, "<this>");
        // A service that does not implement AndroidScopeComponent fails fast with
        // IllegalStateException before Koin is touched.
        if (!(service instanceof AndroidScopeComponent)) {
            throw new IllegalStateException("Service should implement AndroidScopeComponent".toString());
        }
        // The scope id from ScopeNaming is used both for the lookup and for creation, so repeated
        // calls return the same scope once it exists.
        Koin koin = KoinAccess.getKoin(service);
        // Reuse the service's scope if it already exists, otherwise create it
        Scope scope = koin.getScopeOrNull(ScopeNaming.getScopeId(service));
        return scope == null ? koin.createScope(ScopeNaming.getScopeId(service), ScopeNaming.getScopeName(service), service) : scope;
    }
}
