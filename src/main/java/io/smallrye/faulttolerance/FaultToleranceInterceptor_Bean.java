/*
 * Registers FaultToleranceInterceptor with the container as an around-invoke interceptor, bound by
 * FaultToleranceBinding at priority 4010. Each create resolves seven dependencies through their
 * providers and passes them to the interceptor's constructor. get creates a new instance on every
 * call and links it to the parent context when it has dependents. intercept forwards to
 * interceptCommand. Five suppliers arrive through the constructor, while the intercepted-bean
 * metadata and the state-change event providers are built inside it.
 */
package io.smallrye.faulttolerance;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InterceptedBeanMetadataProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.smallrye.faulttolerance.internal.StrategyCache;
import io.smallrye.faulttolerance.metrics.MetricsCollectorFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

public class FaultToleranceInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    /**
     * Holds a single FaultToleranceBinding literal, so this interceptor applies where that binding
     * is present.
     */
    private final Set bindings;
    
    /**
     * Suppliers 1 and 3 to 6 come from the constructor, while 2 and 7 are built in it. That is why
     * the constructor's parameter names skip those numbers.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier7;
    @Override
    public String getIdentifier() {
        return "d04b403b0335211efd519013f1f3fd72b2147bfc";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public FaultToleranceInterceptor create(CreationalContext creationalContext) {
        // Each dependency is resolved the same way. The code gets the provider from its supplier,
        // gives it a child of the caller's creational context so its dependent objects are
        // released with the interceptor, and then asks it for the value.
        Object fallbackHandlerProviderRef = injectProviderSupplier1.get();
        CreationalContextImpl fallbackHandlerProviderContext = CreationalContextImpl.child((InjectableReferenceProvider) fallbackHandlerProviderRef, creationalContext);
        Object fallbackHandlerProvider = ((InjectableReferenceProvider) fallbackHandlerProviderRef).get(fallbackHandlerProviderContext);
        Object interceptedBeanRef = injectProviderSupplier2.get();
        CreationalContextImpl interceptedBeanContext = CreationalContextImpl.child((InjectableReferenceProvider) interceptedBeanRef, creationalContext);
        Object interceptedBean = ((InjectableReferenceProvider) interceptedBeanRef).get(interceptedBeanContext);
        Object metricsCollectorFactoryRef = injectProviderSupplier3.get();
        CreationalContextImpl metricsCollectorFactoryContext = CreationalContextImpl.child((InjectableReferenceProvider) metricsCollectorFactoryRef, creationalContext);
        Object metricsCollectorFactory = ((InjectableReferenceProvider) metricsCollectorFactoryRef).get(metricsCollectorFactoryContext);
        Object operationProviderRef = injectProviderSupplier4.get();
        CreationalContextImpl operationProviderContext = CreationalContextImpl.child((InjectableReferenceProvider) operationProviderRef, creationalContext);
        Object operationProvider = ((InjectableReferenceProvider) operationProviderRef).get(operationProviderContext);
        Object strategyCacheRef = injectProviderSupplier5.get();
        CreationalContextImpl strategyCacheContext = CreationalContextImpl.child((InjectableReferenceProvider) strategyCacheRef, creationalContext);
        Object strategyCache = ((InjectableReferenceProvider) strategyCacheRef).get(strategyCacheContext);
        Object executorProviderRef = injectProviderSupplier6.get();
        CreationalContextImpl executorProviderContext = CreationalContextImpl.child((InjectableReferenceProvider) executorProviderRef, creationalContext);
        Object executorProvider = ((InjectableReferenceProvider) executorProviderRef).get(executorProviderContext);
        Object stateChangedEventRef = injectProviderSupplier7.get();
        CreationalContextImpl stateChangedEventContext = CreationalContextImpl.child((InjectableReferenceProvider) stateChangedEventRef, creationalContext);
        Object stateChangedEvent = ((InjectableReferenceProvider) stateChangedEventRef).get(stateChangedEventContext);
        // Constructor injection needs all seven values resolved before the instance exists, unlike
        // the reflective field writes in ExecutorProvider_Bean. The casts follow the constructor's
        // parameter order.
        FaultToleranceInterceptor instance = new FaultToleranceInterceptor((FallbackHandlerProvider) fallbackHandlerProvider,(Bean) interceptedBean,(MetricsCollectorFactory) metricsCollectorFactory,(FaultToleranceOperationProvider) operationProvider,(StrategyCache) strategyCache,(ExecutorProvider) executorProvider,(Event) stateChangedEvent);
        return instance;
    }
    
    @Override
    public FaultToleranceInterceptor get(CreationalContext creationalContext) {
        // There is no scope cache here, so every get builds a new interceptor. When the child
        // contexts picked up dependent objects, the interceptor is recorded with the parent so
        // that they are destroyed together.
        FaultToleranceInterceptor result = create(creationalContext);
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
        }
        return result;
    }
    
    
    public Set getTypes() {
        return types;
    }
    
    
    public Class getBeanClass() {
        return FaultToleranceInterceptor.class;
    }
    
    public Set getInterceptorBindings() {
        return bindings;
    }
    
    /**
     * Only around-invoke interception is reported, and intercept returns null for any other type
     * without touching the instance.
     */
    public boolean intercepts(InterceptionType type) {
        return InterceptionType.AROUND_INVOKE.equals(type);
    }
    
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        }
        // The instance is the interceptor the container built through create, and ctx carries the
        // intercepted call.
        return ((FaultToleranceInterceptor) instance).interceptCommand(ctx);
    }
    
    public int getPriority() {
        // CDI calls enabled interceptors with lower priority values first, so 4010 places this one
        // after any that have smaller values.
        return 4010;
    }
    
    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            // Two bean objects are equal when their identifiers match, which keeps equals
            // consistent with hashCode below.
            return (other != null) ? ((other instanceof InjectableBean)?("d04b403b0335211efd519013f1f3fd72b2147bfc".equals(((InjectableBean) other).getIdentifier())):false) : false;
        }
        return true;
    }
    
    public int hashCode() {
        return "d04b403b0335211efd519013f1f3fd72b2147bfc".hashCode();
    }
    
    
    public FaultToleranceInterceptor_Bean(java.util.function.Supplier injectProviderSupplier1, java.util.function.Supplier injectProviderSupplier3, java.util.function.Supplier injectProviderSupplier4, java.util.function.Supplier injectProviderSupplier5, java.util.function.Supplier injectProviderSupplier6) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            InterceptedBeanMetadataProvider interceptedBeanMetadataProvider = new InterceptedBeanMetadataProvider();
            // The metadata provider is wrapped so every create receives this same provider
            // instance.
            this.injectProviderSupplier2 = new FixedValueSupplier(interceptedBeanMetadataProvider);
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;
            this.injectProviderSupplier6 = injectProviderSupplier6;
            Set eventQualifiers = new HashSet();
            // The event is requested with the @Default qualifier only.
            eventQualifiers.add(Default.Literal.INSTANCE);
            // The event type is Event<CircuitBreakerStateChanged>, with both classes loaded
            // through the context class loader. A missing class aborts construction.
            this.injectProviderSupplier7 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", true, cl), Class.forName("io.smallrye.faulttolerance.api.CircuitBreakerStateChanged", true, cl)), eventQualifiers));
            Set typeClosure = new HashSet();
            // Only the interceptor class itself is listed as a type.
            typeClosure.add(Class.forName("io.smallrye.faulttolerance.FaultToleranceInterceptor", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
            Set bindings = new HashSet();
            bindings.add(new FaultToleranceBinding_Shared_AnnotationLiteral());
            this.bindings = bindings;
        } catch (Throwable t) {
            // Failures from Class.forName leave as their original checked ClassNotFoundException
            // through rethrow.
            throw rethrow(t);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    
}
