/*
 * Describes the Coordinator singleton to the Arc container: its identity, bean types, scope and
 * how an instance is built. create builds a Coordinator_Subclass wired to the interceptor that the
 * constructor's supplier yields. get asks the active Singleton context, which creates the instance
 * through this bean when none exists yet. Equality and hashing use only the fixed identifier
 * string.
 */
package io.narayana.lra.coordinator.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class Coordinator_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the interceptor bean applied to startLRA; it is queried on each create rather than
     * stored.
     */
    private final Supplier interceptorProviderSupplier1;

    @Override
    public String getIdentifier() {
        return "b984262cec0694c99d28011c3dc628e534c85b30";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Coordinator create(CreationalContext creationalContext) {
        return new Coordinator_Subclass(creationalContext, (InjectableInterceptor) interceptorProviderSupplier1.get());
    }

    @Override
    public Coordinator get(CreationalContext creationalContext) {
        return (Coordinator) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return Coordinator.class;
    }

    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            return (other != null) ? ((other instanceof InjectableBean)?("b984262cec0694c99d28011c3dc628e534c85b30".equals(((InjectableBean) other).getIdentifier())):false) : false;
        }
        return true;
    }

    public int hashCode() {
        return "b984262cec0694c99d28011c3dc628e534c85b30".hashCode();
    }

    public Coordinator_Bean(Supplier interceptorProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.interceptorProviderSupplier1 = interceptorProviderSupplier1;
            Set typeClosure = new HashSet();
            // Classes load through the thread context class loader, so Coordinator and Object are
            // the only types the bean is exposed as.
            typeClosure.add(Class.forName("io.narayana.lra.coordinator.api.Coordinator", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, through an unchecked cast
     * to the inferred T; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
