/*
 * Describes the application-scoped CommandLineArgumentsProducer bean. create instantiates the
 * producer directly. get resolves it through the active ApplicationScoped context, so one instance
 * serves the application. Its types are the producer class and Object, and equality and hashing
 * depend only on the identifier string.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CommandLineArgumentsProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CommandLineArgumentsProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.quarkus.arc.runtime.CommandLineArgumentsProducer", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe";
    }

    public Object get() {
        return this;
    }

    public CommandLineArgumentsProducer create(CreationalContext creationalContext) {
        return new CommandLineArgumentsProducer();
    }

    public CommandLineArgumentsProducer get(CreationalContext creationalContext) {
        // The context calls create on this bean only when it holds no instance yet, and returns
        // the stored one after that.
        return (CommandLineArgumentsProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CommandLineArgumentsProducer.class;
    }

    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return (other instanceof InjectableBean) && "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe".hashCode();
    }

    /**
     * Throws t unchanged, even when it is checked, through an unchecked cast; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
