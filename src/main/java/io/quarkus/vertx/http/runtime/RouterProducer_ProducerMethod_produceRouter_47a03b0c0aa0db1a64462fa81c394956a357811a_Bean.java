/*
 * Describes to Arc an application-scoped producer-method bean whose instances are vert.x Router
 * objects. create reaches the RouterProducer through the declaring-bean supplier and calls
 * produceRouter on it, while get hands this bean and a creational context bound to it to the
 * active ApplicationScoped context. The declaring bean is looked up only when getDeclaringBean
 * runs, so the supplier must yield an InjectableBean by the time create is first called.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.ext.web.Router;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean implements InjectableBean, Supplier {

    /**
     * Kept as a Supplier so the declaring bean is resolved anew on each getDeclaringBean call
     * rather than once at construction.
     */
    private final Supplier declaringBean;
    private final Set types;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier declaringBean) {
        this.declaringBean = declaringBean;
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Besides Router and Object the type set holds Handler<HttpServerRequest> built with
            // ParameterizedTypeImpl, so injection points declared with that generic type can
            // resolve to this bean as well.
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("io.vertx.ext.web.Router", true, cl), new ParameterizedTypeImpl(Class.forName("io.vertx.core.Handler", true, cl), new Type[] { Class.forName("io.vertx.core.http.HttpServerRequest", true, cl) }), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
    }

    public Object get() {
        return this;
    }

    public Router create(CreationalContext ctx) {
        // The declaring bean's get receives its own new creational context rather than ctx, so the
        // RouterProducer instance comes from that bean's scope handling, not from this router's
        // context.
        return ((RouterProducer) getDeclaringBean().get(new CreationalContextImpl(null))).produceRouter();
    }

    public Router get(CreationalContext ctx) {
        // The ctx argument is not used; a new CreationalContextImpl bound to this bean is created
        // on every call.
        return (Router) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public InjectableBean getDeclaringBean() {
        // A supplier that yields anything other than an InjectableBean fails here with a
        // ClassCastException.
        return (InjectableBean) declaringBean.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return RouterProducer.class;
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
