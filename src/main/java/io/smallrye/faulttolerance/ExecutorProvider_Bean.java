/*
 * Lets the container create, look up and destroy the singleton ExecutorProvider. The constructor
 * prepares config-property injection providers for two Integer fields, size and
 * timeoutExecutorSize. create writes both fields by reflection and only then calls setUp, while
 * destroy calls tearDown and then releases dependents. Lookups go through the singleton context,
 * so callers share the instance held there.
 */
package io.smallrye.faulttolerance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ExecutorProvider_Bean implements InjectableBean, Supplier {

    private final Set types;
    
    /**
     * Each field holds a FixedValueSupplier around the injection-point provider for one field: 1
     * feeds size and 2 feeds timeoutExecutorSize.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    @Override
    public String getIdentifier() {
        return "858e523d5dd9fce5d5c082eec13a973aec86843c";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    /**
     * tearDown runs before release, so the instance shuts down while the objects it depends on are
     * still in place.
     */
    public void destroy(ExecutorProvider instance, CreationalContext ctx) {
        instance.tearDown();
        ctx.release();
    }
    
    @Override
    public void destroy(Object instance, CreationalContext ctx) {
        destroy((ExecutorProvider) instance, ctx);
    }
    
    @Override
    public ExecutorProvider create(CreationalContext creationalContext) {
        try {
            ExecutorProvider instance = new ExecutorProvider();
            try {
                // A child creational context ties anything created for the injected value to this
                // bean's context, so it is released along with it.
                Object sizeProvider = injectProviderSupplier1.get();
                CreationalContextImpl sizeContext = CreationalContextImpl.child((InjectableReferenceProvider) sizeProvider, creationalContext);
                Object size = ((InjectableReferenceProvider) sizeProvider).get(sizeContext);
                // The field is set by name on the new object. Any RuntimeException is rewrapped
                // with the full field description, so the message names the failing injection
                // point.
                Reflections.writeField(ExecutorProvider.class, "size", instance, size);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Integer io.smallrye.faulttolerance.ExecutorProvider.size", e);
            }
            try {
                Object timeoutExecutorSizeProvider = injectProviderSupplier2.get();
                CreationalContextImpl timeoutExecutorSizeContext = CreationalContextImpl.child((InjectableReferenceProvider) timeoutExecutorSizeProvider, creationalContext);
                Object timeoutExecutorSize = ((InjectableReferenceProvider) timeoutExecutorSizeProvider).get(timeoutExecutorSizeContext);
                Reflections.writeField(ExecutorProvider.class, "timeoutExecutorSize", instance, timeoutExecutorSize);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Integer io.smallrye.faulttolerance.ExecutorProvider.timeoutExecutorSize", e);
            }
            // setUp runs only after both fields are written, so it sees the injected sizes.
            instance.setUp();
            return instance;
        } catch (Throwable t) {
            // Throwables, checked ones included, leave unchanged. The RuntimeExceptions wrapped
            // above pass through still wrapped.
            throw rethrow(t);
        }
    }
    
    @Override
    public ExecutorProvider get(CreationalContext creationalContext) {
        // The singleton context returns its stored instance or calls create with the fresh
        // creational context made here. The caller's creational context is not used.
        ArcContainer container = Arc.container();
        CreationalContextImpl singletonContext = new CreationalContextImpl(this);
        return (ExecutorProvider) container.getActiveContext(Singleton.class).get(this, singletonContext);
    }
    
    
    public Set getTypes() {
        return types;
    }
    
    public Class getScope() {
        return Singleton.class;
    }
    
    public Class getBeanClass() {
        return ExecutorProvider.class;
    }
    
    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            return (other != null) ? ((other instanceof InjectableBean)?("858e523d5dd9fce5d5c082eec13a973aec86843c".equals(((InjectableBean) other).getIdentifier())):false) : false;
        }
        return true;
    }
    
    public int hashCode() {
        return "858e523d5dd9fce5d5c082eec13a973aec86843c".hashCode();
    }
    
    
    public ExecutorProvider_Bean(java.util.function.Supplier injectProviderSupplier1, java.util.function.Supplier injectProviderSupplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set sizeQualifiers = new HashSet();
            // The literal carries the default "100" and the property key. The second set repeats
            // it with @Inject added, describing the annotations on the field itself.
            sizeQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("100", "io.smallrye.faulttolerance.globalThreadPoolSize"));
            Set sizeInjectQualifiers = new HashSet();
            sizeInjectQualifiers.add(InjectLiteral.INSTANCE);
            sizeInjectQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("100", "io.smallrye.faulttolerance.globalThreadPoolSize"));
            Field sizeField = Reflections.findField(ExecutorProvider.class, "size");
            CurrentInjectionPointProvider sizeProvider = new CurrentInjectionPointProvider(this, injectProviderSupplier1, Class.forName("java.lang.Integer", true, cl), sizeQualifiers, sizeInjectQualifiers, sizeField, -1);
            // Wrapping the provider in FixedValueSupplier means each create obtains this same
            // provider rather than the raw supplier passed in.
            this.injectProviderSupplier1 = new FixedValueSupplier(sizeProvider);
            Set timeoutQualifiers = new HashSet();
            // Follows the same pattern for timeoutExecutorSize, with a default of "5".
            timeoutQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("5", "io.smallrye.faulttolerance.timeoutExecutorThreads"));
            Set timeoutInjectQualifiers = new HashSet();
            timeoutInjectQualifiers.add(InjectLiteral.INSTANCE);
            timeoutInjectQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("5", "io.smallrye.faulttolerance.timeoutExecutorThreads"));
            Field timeoutField = Reflections.findField(ExecutorProvider.class, "timeoutExecutorSize");
            CurrentInjectionPointProvider timeoutProvider = new CurrentInjectionPointProvider(this, injectProviderSupplier2, Class.forName("java.lang.Integer", true, cl), timeoutQualifiers, timeoutInjectQualifiers, timeoutField, -1);
            this.injectProviderSupplier2 = new FixedValueSupplier(timeoutProvider);
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.smallrye.faulttolerance.ExecutorProvider", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            // Beans are matched by these two types, and the set is read-only.
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate without being declared
     * or wrapped. The declared return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    
}
