/*
 * Stands in for MetricsCollectorFactory. On each call, it fetches the current contextual instance
 * for its bean from the context it captured at construction, then forwards `createCollector` or
 * `toString` to that instance. `bean` is final and set in the constructor, so it can only be null
 * while the superclass constructor is still running. Calls made then fall back to the superclass
 * methods.
 */
package io.smallrye.faulttolerance.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

public class MetricsCollectorFactory_ClientProxy
        extends io.smallrye.faulttolerance.metrics.MetricsCollectorFactory
        implements ClientProxy {

    private final MetricsCollectorFactory_Bean bean;
    private final InjectableContext context;

    public MetricsCollectorFactory_ClientProxy(MetricsCollectorFactory_Bean bean) {
        this.bean = bean;
        // The context is looked up once here, so every later call goes through this same context
        // object.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    private io.smallrye.faulttolerance.metrics.MetricsCollectorFactory arc$delegate() {
        MetricsCollectorFactory_Bean bean = this.bean;
        InjectableContext context = this.context;
        // The first lookup only returns an existing instance or null. If it is null, the second
        // lookup, given a fresh creational context, has the context create one through the bean's
        // `create`.
        Object instance = context.get(bean);
        if (instance == null) {
            CreationalContextImpl<io.smallrye.faulttolerance.metrics.MetricsCollectorFactory> creationalContext = new CreationalContextImpl<>(
                    bean);
            instance = context.get(bean, creationalContext);
        }
        return (io.smallrye.faulttolerance.metrics.MetricsCollectorFactory) instance;
    }

    public io.smallrye.faulttolerance.metrics.MetricsCollector createCollector(
            io.smallrye.faulttolerance.config.FaultToleranceOperation operation) {
        // A null `bean` means the superclass constructor is still running. Delegating then would
        // fail, so the superclass method is used instead.
        if (bean != null) {
            return arc$delegate().createCollector(operation);
        }
        return super.createCollector(operation);
    }

    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

}
