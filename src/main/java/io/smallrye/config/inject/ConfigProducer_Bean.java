/*
 * Describes to Arc an application-scoped bean whose instances are ConfigProducer objects, the
 * objects on which the config producer-method beans call their producer methods. create returns a
 * new ConfigProducer on each call, and get passes this bean to the active ApplicationScoped
 * context, which supplies the instance. Types are loaded once in the constructor, and identity
 * rests on the identifier string.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ConfigProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Serializable is listed with ConfigProducer and Object, so an injection point of any
            // of these three types can match this bean.
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("io.smallrye.config.inject.ConfigProducer", true, cl), Class.forName("java.io.Serializable", true, cl), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "bea4318a6f2b0d71e0898eb2bef25cd5560b90dd";
    }

    public Object get() {
        return this;
    }

    public ConfigProducer create(CreationalContext ctx) {
        return new ConfigProducer();
    }

    public ConfigProducer get(CreationalContext ctx) {
        // The ctx argument is ignored; each call builds a new CreationalContextImpl bound to this
        // bean for the context lookup.
        return (ConfigProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    public boolean equals(Object other) {
        // Identifier equality works across bean classes, and hashCode uses the same string,
        // keeping equals and hashCode consistent.
        return this == other || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked generic cast rethrows the caught Throwable as it is, so a
        // ClassNotFoundException escapes the constructor unwrapped.
        throw (T) t;
    }
}
