/*
 * Describes MetricsCollectorFactory to the Arc container as an application-scoped bean. The
 * constructor builds, once, an injection-point provider for the Boolean field `metricsEnabled`. It
 * stores the second supplier as the source for the `registry` field. `create` makes a new factory
 * and fills `metricsEnabled` and then `registry`, in that order. `get` never returns that
 * instance; it returns a client proxy, made lazily, that looks up the real instance in the
 * application context on each call.
 */
package io.smallrye.faulttolerance.metrics;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.metrics.MetricRegistry;

public class MetricsCollectorFactory_Bean implements InjectableBean, Supplier {

    private final Set types;

    @Override
    public java.lang.String getIdentifier() {
        return "978a5659999bfe173e37113639182d18c5d5a4a8";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return MetricsCollectorFactory.class;
    }

    public MetricsCollectorFactory_Bean(Supplier injectionPointSupplier1,
        Supplier injectionPointSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Qualifiers
            Set<Annotation> qualifiers = new HashSet<>();
            // This literal, built from "true" and "MP_Fault_Tolerance_Metrics_Enabled", is the
            // qualifier used to resolve the Boolean value. The annotations set below pairs the
            // same literal with @Inject to describe the injection point.
            qualifiers.add(
                new ConfigProperty_Shared_AnnotationLiteral("true", "MP_Fault_Tolerance_Metrics_Enabled"));
            // Annotations
            Set<Annotation> annotations = new HashSet<>();
            annotations.add(InjectLiteral.INSTANCE);
            annotations.add(
                new ConfigProperty_Shared_AnnotationLiteral("true", "MP_Fault_Tolerance_Metrics_Enabled"));
            // Bean members
            Field field = Reflections
                .findField(MetricsCollectorFactory.class, "metricsEnabled");
            // The injection point's declared type is Boolean, which matches the cast in `create`.
            Class type = Class.forName("java.lang.Boolean", true, classLoader);
            // FixedValueSupplier builds the CurrentInjectionPointProvider once, so every `create`
            // call reuses the same provider for `metricsEnabled`.
            injectProviderSupplier1 = new FixedValueSupplier(
                new CurrentInjectionPointProvider(this, injectionPointSupplier1,
                    type, qualifiers, annotations, field, -1));
            // Unlike the first supplier, this one is stored as given, with no injection-point
            // wrapper around it.
            this.injectProviderSupplier2 = injectionPointSupplier2;
            // Types
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.faulttolerance.metrics.MetricsCollectorFactory", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);

        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object get() {
        return this;
    }

    @Override
    public MetricsCollectorFactory create(CreationalContext creationalContext) {
        try {
            MetricsCollectorFactory instance = new MetricsCollectorFactory();
            try {
                // The supplier is read on each `create` call rather than in the constructor. The
                // child context is derived from `creationalContext`, so anything the provider
                // creates is recorded under this instance's context.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                CreationalContextImpl injectionContext = CreationalContextImpl.child(provider, creationalContext);
                instance.metricsEnabled = (Boolean) provider.get(injectionContext);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are wrapped, with a message naming the field. Errors pass
                // straight to the outer catch.
                throw new RuntimeException(
                    "Error injecting java.lang.Boolean io.smallrye.faulttolerance.metrics.MetricsCollectorFactory.metricsEnabled",
                    e);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
                CreationalContextImpl injectionContext = CreationalContextImpl.child(provider, creationalContext);
                // `registry` is injected after `metricsEnabled`. A failure in the first injection
                // stops `create` before this point.
                instance.registry = (MetricRegistry) provider.get(injectionContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                    "Error injecting org.eclipse.microprofile.metrics.MetricRegistry io.smallrye.faulttolerance.metrics.MetricsCollectorFactory.registry",
                    e);
            }
            return instance;
        } catch (final Throwable t) {
            // This rethrows everything unchanged, including the wrapped injection failures above.
            throw sneakyThrow(t);
        }
    }

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    /**
     * Created lazily by `proxy()`. Two threads racing can each build a proxy, but both wrap the
     * same bean, so either one can be used; volatile makes the stored reference visible to other
     * threads.
     */
    private volatile MetricsCollectorFactory_ClientProxy proxy;

    public MetricsCollectorFactory get(CreationalContext creationalContext) {
        // Callers get the proxy, so the real factory is not created until a method is called on
        // it.
        return proxy();
    }

    private MetricsCollectorFactory_ClientProxy proxy() {
        MetricsCollectorFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new MetricsCollectorFactory_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        // Equality goes by identifier alone, matching `hashCode`.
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
        throw (T) t;
    }
}
