/*
 * Describes the request-scoped CurrentVertxRequest. get never touches a context. It returns one
 * lazily built client proxy, which looks up the real instance in the request context on each
 * method call. create builds the plain instance that the request context holds.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * One proxy for the whole descriptor; volatile so that a proxy published by one thread is seen
     * by others.
     */
    private volatile CurrentVertxRequest_ClientProxy proxy;

    public CurrentVertxRequest_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", true, cl), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "9260aa608251c44230eeb9b234f605844a7622bf";
    }

    public Object get() {
        return this;
    }

    public CurrentVertxRequest create(CreationalContext ctx) {
        return new CurrentVertxRequest();
    }

    public CurrentVertxRequest get(CreationalContext ctx) {
        // Reads the field once into a local. Two racing threads may each build a proxy, but both
        // delegate through this same bean, so either one can be returned.
        CurrentVertxRequest_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CurrentVertxRequest_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
