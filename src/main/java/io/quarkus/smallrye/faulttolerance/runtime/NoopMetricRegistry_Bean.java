/*
 * Registers NoopMetricRegistry with the Arc container as a singleton bean that can be injected as
 * MetricRegistry, NoopMetricRegistry or Object. The container asks for an instance through
 * get(CreationalContext), which hands this bean to the active Singleton context; that context
 * calls create when it needs a new object and hands back the one it holds otherwise. Equality and
 * hashing use only a fixed identifier string, so any InjectableBean that reports the same
 * identifier counts as equal to this one.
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

public class NoopMetricRegistry_Bean implements InjectableBean, Supplier {

    // Name: 4c69ddf4fb73d408af9a48a80e781b5e59c70636
    private final Set types;

    /**
     * Each type is loaded and initialized through the thread context class loader, so this class
     * loader must see the metrics API when the bean is built. A missing class is rethrown
     * unchanged by sneakyThrow and stops construction.
     */
    public NoopMetricRegistry_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            java.util.HashSet typesModifiable = new java.util.HashSet();
            typesModifiable.add(Class.forName("org.eclipse.microprofile.metrics.MetricRegistry", true, classLoader));
            typesModifiable.add(Class.forName("java.lang.Object", true, classLoader));
            typesModifiable.add(Class.forName("io.quarkus.smallrye.faulttolerance.runtime.NoopMetricRegistry", true, classLoader));
            // The set is read-only, so callers of getTypes cannot change which types this bean
            // matches.
            this.types = Collections.unmodifiableSet(typesModifiable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public String getIdentifier() {
        return "4c69ddf4fb73d408af9a48a80e781b5e59c70636";
    }

    @Override
    public Object get() {
        // The bean supplies itself, so it can be passed wherever a Supplier of the bean is
        // expected.
        return this;
    }

    @Override
    public NoopMetricRegistry create(CreationalContext creationalContext) {
        return new NoopMetricRegistry();
    }

    @Override
    @SuppressWarnings({ "unchecked", "cast" })
    public NoopMetricRegistry get(CreationalContext creationalContext) {
        // The caller's creational context is not used. A fresh context tied to this bean goes to
        // the Singleton context, which calls create only if it holds no instance yet.
        return (NoopMetricRegistry) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
    public Class getBeanClass() {
        return NoopMetricRegistry.class;
    }

    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            return "4c69ddf4fb73d408af9a48a80e781b5e59c70636".equals(other.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return "4c69ddf4fb73d408af9a48a80e781b5e59c70636".hashCode();
    }

    /**
     * The cast to E is erased, so the original throwable is rethrown as is, even a checked one.
     * The RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E{
        throw (E) throwable;
    }

}
