/*
 * Describes JsonbProducer as a singleton bean whose types are its own class and Object. create
 * instantiates the class directly, while get goes through the container's active Singleton
 * context, passing this descriptor and a new creational context. equals and hashCode both rest on
 * one fixed identifier string, so descriptors reporting the same identifier are treated as the
 * same bean.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JsonbProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public JsonbProducer_Bean() {
        try {
            // Each type is loaded through the thread context class loader, and any load or
            // initialization failure is rethrown unwrapped.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.quarkus.jsonb.JsonbProducer", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "2ebec872623a36018a5368ccc7395f8279178145";
    }

    /**
     * Returning the descriptor itself lets it serve wherever a Supplier of the bean is expected,
     * as in the producer-method descriptors' constructors.
     */
    public Object get() {
        return this;
    }

    public JsonbProducer create(CreationalContext creationalContext) {
        return new JsonbProducer();
    }

    public JsonbProducer get(CreationalContext creationalContext) {
        return (JsonbProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return JsonbProducer.class;
    }

    /**
     * Reference equality short-circuits first; otherwise only another InjectableBean with the
     * identical identifier string is equal.
     */
    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            return (other instanceof InjectableBean) && "2ebec872623a36018a5368ccc7395f8279178145".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "2ebec872623a36018a5368ccc7395f8279178145".hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
