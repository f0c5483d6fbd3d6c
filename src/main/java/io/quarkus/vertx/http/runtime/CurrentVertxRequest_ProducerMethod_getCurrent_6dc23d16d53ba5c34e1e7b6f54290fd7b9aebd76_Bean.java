/*
 * Describes the producer method CurrentVertxRequest.getCurrent as a request-scoped bean of type
 * RoutingContext. get asks the request context for the value, passing this descriptor and a new
 * creational context. create fetches the declaring CurrentVertxRequest and returns its current
 * RoutingContext. Unlike the other producer descriptors, it does not mark itself a default bean.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean implements InjectableBean, Supplier {

    private final Supplier declaringBean;
    private final Set types;

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier declaringBean) {
        this.declaringBean = declaringBean;
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("io.vertx.ext.web.RoutingContext", true, cl), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "829d4c411ba464dc4404d780931853771c3a2740";
    }

    public Object get() {
        return this;
    }

    public RoutingContext create(CreationalContext ctx) {
        // If the declaring descriptor is CurrentVertxRequest_Bean, its get returns the client
        // proxy, so getCurrent is forwarded to the active request's own CurrentVertxRequest.
        return ((CurrentVertxRequest) getDeclaringBean().get(new CreationalContextImpl(null))).getCurrent();
    }

    public RoutingContext get(CreationalContext ctx) {
        // Uses requestContext() directly rather than getActiveContext, so the RoutingContext is
        // held per request; the passed context is ignored.
        return (RoutingContext) Arc.container().requestContext().get(this, new CreationalContextImpl(this));
    }

    /**
     * The supplier's value is cast to InjectableBean, so it must return a bean descriptor.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringBean.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
