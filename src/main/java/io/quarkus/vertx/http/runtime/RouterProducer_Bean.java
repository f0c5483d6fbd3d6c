/*
 * Describes one singleton bean to the Arc container whose instances are plain RouterProducer
 * objects. The constructor resolves the type set once, create builds a new RouterProducer, and get
 * hands this bean and a fresh creational context bound to it to the active Singleton context,
 * which supplies the instance. Equality and hashing depend only on the fixed identifier string.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RouterProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public RouterProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Classes load through the thread context class loader with initialization on, so the
            // types come from whichever loader is current at construction; a class that cannot be
            // found aborts construction.
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("io.quarkus.vertx.http.runtime.RouterProducer", true, cl), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
    }

    public Object get() {
        // As a Supplier the bean yields itself, so it can be handed to code that takes a Supplier
        // and casts the result to InjectableBean.
        return this;
    }

    public RouterProducer create(CreationalContext ctx) {
        return new RouterProducer();
    }

    public RouterProducer get(CreationalContext ctx) {
        return (RouterProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RouterProducer.class;
    }

    /**
     * Beans are equal whenever their identifiers match, even across classes; hashCode hashes the
     * same string, so sets and maps stay consistent with equals.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    /**
     * The unchecked cast to T lets a checked Throwable such as ClassNotFoundException leave
     * unwrapped; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
