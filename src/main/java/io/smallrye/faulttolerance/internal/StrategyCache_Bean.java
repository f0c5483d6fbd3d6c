/*
 * Describes StrategyCache to the Arc container as a singleton bean. The constructor resolves the
 * bean types through the thread's context class loader, and `create` builds a plain StrategyCache.
 * `get(CreationalContext)` hands the lookup to the container's active Singleton context, which
 * returns the stored instance or makes one through this bean. Equality and hashing rest only on
 * the fixed identifier string.
 */
package io.smallrye.faulttolerance.internal;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class StrategyCache_Bean implements InjectableBean, Supplier {

    /**
     * Filled once in the constructor and wrapped as unmodifiable, so `getTypes` can return it
     * directly without copying.
     */
    private final Set types;

    @Override
    public java.lang.String getIdentifier() {
        return "ff31df8f66ab6a87c8ff66aafd1bfaba40bdc89b";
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
        return StrategyCache.class;
    }

    public StrategyCache_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Types
            Set<java.lang.reflect.Type> types = new HashSet<>();
            // Loads and initializes each class; a missing class throws ClassNotFoundException,
            // which the catch below rethrows unchanged.
            types.add(Class.forName("io.smallrye.faulttolerance.internal.StrategyCache", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);

        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object get() {
        // As a Supplier this returns the bean object itself, not a StrategyCache.
        return this;
    }

    @Override
    public StrategyCache create(CreationalContext creationalContext) {
        return new StrategyCache();

    }

    public StrategyCache get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl<?> ctx = new CreationalContextImpl<>(this);
        // The cast holds because the Singleton context builds values through this bean's `create`.
        return (StrategyCache) container.getActiveContext(Singleton.class)
            .get(this, ctx);
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        // Two distinct bean objects with the same identifier count as equal, which keeps this
        // consistent with `hashCode`.
        if (obj != null && obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so a checked exception leaves unwrapped. The RuntimeException
        // return type only lets callers write `throw sneakyThrow(t)`.
        throw (T) t;
    }
}
