/*
 * Registers QuarkusFaultToleranceOperationProvider with the Arc container as a singleton bean. It
 * can be injected as that class, as FaultToleranceOperationProvider or as Object, and it is an
 * alternative with priority 1. Lookups through get(CreationalContext) go to the active Singleton
 * context, which calls create only when it holds no instance. create just calls the no-argument
 * constructor and injects nothing. Equality and hashing depend only on a fixed identifier string.
 */
package io.quarkus.smallrye.faulttolerance.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class QuarkusFaultToleranceOperationProvider_Bean implements InjectableBean, Supplier {

    // Name: 18f06b4e3a732dfb8ab1f461bc97a8dfab10e082
    private final Set types;

    /**
     * Every type is loaded through the thread context class loader. If the SmallRye fault
     * tolerance classes cannot be found, the error is rethrown as is and the bean cannot be built.
     */
    public QuarkusFaultToleranceOperationProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            java.util.HashSet typesModifiable = new java.util.HashSet();
            typesModifiable.add(Class.forName("io.quarkus.smallrye.faulttolerance.runtime.QuarkusFaultToleranceOperationProvider", true, classLoader));
            typesModifiable.add(Class.forName("java.lang.Object", true, classLoader));
            typesModifiable.add(Class.forName("io.smallrye.faulttolerance.FaultToleranceOperationProvider", true, classLoader));
            this.types = Collections.unmodifiableSet(typesModifiable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public String getIdentifier() {
        return "18f06b4e3a732dfb8ab1f461bc97a8dfab10e082";
    }

    @Override
    public Object get() {
        // Returning itself lets the bean serve as its own Supplier.
        return this;
    }

    @Override
    public QuarkusFaultToleranceOperationProvider create(CreationalContext creationalContext) {
        return new QuarkusFaultToleranceOperationProvider();
    }

    @Override
    @SuppressWarnings({ "unchecked", "cast" })
    public QuarkusFaultToleranceOperationProvider get(CreationalContext creationalContext) {
        // A new context bound to this bean is passed in place of the caller's, so the singleton is
        // not tied to whichever context first asked for it.
        return (QuarkusFaultToleranceOperationProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Integer getAlternativePriority() {
        // Priority 1 makes this bean an alternative. When it competes with another enabled
        // alternative for FaultToleranceOperationProvider, CDI picks the one with the higher
        // priority.
        return 1;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusFaultToleranceOperationProvider.class;
    }

    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with the same identifier is equal to this one, even if it is a
        // different class, which matches hashCode being derived from that identifier.
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            return "18f06b4e3a732dfb8ab1f461bc97a8dfab10e082".equals(other.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return "18f06b4e3a732dfb8ab1f461bc97a8dfab10e082".hashCode();
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E{
        // The cast is erased, so checked throwables pass through unchanged.
        throw (E) throwable;
    }

}
