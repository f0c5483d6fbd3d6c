/*
 * Stands in for CurrentVertxRequest: each overridden method resolves the instance held by the
 * container's request context and forwards the call, so one proxy can serve every request.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final CurrentVertxRequest_Bean bean;

    public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolves the target on every call instead of caching it, so each request sees its own
     * instance.
     */
    private CurrentVertxRequest delegate() {
        InjectableContext context = Arc.container().requestContext();
        // First asks for an existing instance. Only on null does it use the two-argument get with
        // a fresh creational context to obtain one.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (CurrentVertxRequest) instance;
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public RoutingContext getCurrent() {
        return delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        return delegate().setCurrent(current);
    }

    /**
     * toString is forwarded as well, so it describes the current request's instance, not the
     * proxy.
     */
    @Override
    public String toString() {
        return delegate().toString();
    }
}
