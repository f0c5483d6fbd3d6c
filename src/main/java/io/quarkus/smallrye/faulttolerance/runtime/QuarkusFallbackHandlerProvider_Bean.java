/*
 * Builds QuarkusFallbackHandlerProvider instances for the Arc container, exposed as
 * QuarkusFallbackHandlerProvider, FallbackHandlerProvider and Object, with alternative priority 1.
 * The constructor prepares a provider for an Instance<FallbackHandler<?>> injection point with the
 * @Any qualifier. create uses that provider to fill the instance field of each new object. No
 * scope override is shown and get calls create every time, so each lookup yields a new object.
 * That object is recorded with the caller's context only when something dependent was created for
 * it.
 */
package io.quarkus.smallrye.faulttolerance.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

public class QuarkusFallbackHandlerProvider_Bean implements InjectableBean, Supplier {

    // Name: c850a0d55ff0a3d11449a5c0d4098b5fafcb1fc8
    private final Set types;
    /**
     * Holds the provider for the instance field. It is built once in the constructor and reused by
     * every call to create.
     */
    private final Supplier injectProviderSupplier;

    public QuarkusFallbackHandlerProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            java.util.HashSet requiredQualifiers = new java.util.HashSet();
            // @Any as the required qualifier lets the injected Instance reach FallbackHandler
            // beans whatever their qualifiers.
            requiredQualifiers.add(Any.Literal.INSTANCE);
            // Instance<FallbackHandler<?>>
            Type injectionPointType = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, classLoader), new Type[] { new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.faulttolerance.FallbackHandler", true, classLoader), new Type[] { WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true, classLoader)) }) });
            // These are the annotations declared on the injection point, @Any and @Inject. They
            // are kept apart from the required qualifiers above and serve as injection point
            // metadata.
            java.util.HashSet annotations = new java.util.HashSet();
            annotations.add(new Any_Shared_AnnotationLiteral());
            annotations.add(InjectLiteral.INSTANCE);
            // The reflected field describes the injection point to the provider. If
            // QuarkusFallbackHandlerProvider has no field named instance, the lookup fails here
            // and construction fails with it.
            InjectableReferenceProvider provider = new InstanceProvider(injectionPointType, requiredQualifiers, this, annotations, Reflections.findField(QuarkusFallbackHandlerProvider.class, "instance"), -1);
            // FixedValueSupplier always yields this same provider object, so create never rebuilds
            // it.
            this.injectProviderSupplier = new FixedValueSupplier(provider);
            java.util.HashSet typesModifiable = new java.util.HashSet();
            typesModifiable.add(Class.forName("io.quarkus.smallrye.faulttolerance.runtime.QuarkusFallbackHandlerProvider", true, classLoader));
            typesModifiable.add(Class.forName("io.smallrye.faulttolerance.FallbackHandlerProvider", true, classLoader));
            typesModifiable.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typesModifiable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public String getIdentifier() {
        return "c850a0d55ff0a3d11449a5c0d4098b5fafcb1fc8";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public QuarkusFallbackHandlerProvider create(CreationalContext creationalContext) {
        try {
        QuarkusFallbackHandlerProvider instance = new QuarkusFallbackHandlerProvider();
        Object instanceProvider;
        try {
            // A failure anywhere in this block is wrapped with a message naming the target field.
            // Checked throwables skip this catch and reach the outer sneakyThrow.
            instanceProvider = injectProviderSupplier.get();
            // A child context is created under the caller's context, so anything the Instance
            // creates is tracked with the object being built.
            CreationalContextImpl instanceContext = CreationalContextImpl.child((InjectableReferenceProvider) instanceProvider, creationalContext);
            instance.instance = (Instance) ((InjectableReferenceProvider) instanceProvider).get(instanceContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.eclipse.microprofile.faulttolerance.FallbackHandler<?>> io.quarkus.smallrye.faulttolerance.runtime.QuarkusFallbackHandlerProvider.instance", e);
        }    
        return instance;
        } catch (Throwable t) {
            // Rethrows any throwable unchanged, including the wrapped RuntimeException from above.
            throw sneakyThrow(t);
        }
    }

    @Override
    public QuarkusFallbackHandlerProvider get(CreationalContext creationalContext) {
        // A new instance is built on every call; nothing here caches it.
        QuarkusFallbackHandlerProvider instance = create(creationalContext);
        // The caller's context must be a CreationalContextImpl, or the cast throws
        // ClassCastException. If nothing dependent was created, there is nothing to record and the
        // instance is returned directly.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // The new object is recorded with the parent context so that its dependent objects are
        // tied to that context.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Integer getAlternativePriority() {
        // A non-null priority marks this bean as an alternative. Among several enabled
        // alternatives for FallbackHandlerProvider, CDI picks the one with the highest priority.
        return 1;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusFallbackHandlerProvider.class;
    }

    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            return "c850a0d55ff0a3d11449a5c0d4098b5fafcb1fc8".equals(other.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return "c850a0d55ff0a3d11449a5c0d4098b5fafcb1fc8".hashCode();
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E{
        throw (E) throwable;
    }

}
