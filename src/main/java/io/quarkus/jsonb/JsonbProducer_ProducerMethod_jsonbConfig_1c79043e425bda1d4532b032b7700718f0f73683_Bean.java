/*
 * Describes the producer method JsonbProducer.jsonbConfig as a default bean of type JsonbConfig.
 * create obtains the declaring JsonbProducer through a supplier. It then resolves an Instance of
 * JsonbConfigCustomizer with the Default qualifier and calls jsonbConfig with it. get calls create
 * on every call and registers the result with the caller's creational context only when dependent
 * instances were produced.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.json.bind.JsonbConfig;

public class JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Read only inside create and getDeclaringBean, never in the constructor. Its value is cast to
     * InjectableReferenceProvider in one and to InjectableBean in the other, so it must implement
     * both.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Built once in the constructor and asked for the customizer Instance each time create runs.
     */
    private final InstanceProvider customizersProvider;

    public JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
            Class instanceClass = Class.forName("javax.enterprise.inject.Instance", true, cl);
            // The injection point is tied to the jsonbConfig method that Reflections finds on
            // JsonbProducer with a single Instance parameter; if that lookup throws, rethrow
            // passes the Throwable out unchanged.
            this.customizersProvider = new InstanceProvider(new ParameterizedTypeImpl(instanceClass, Class.forName("io.quarkus.jsonb.JsonbConfigCustomizer", true, cl)), qualifiers, this, Collections.emptySet(), Reflections.findMethod(JsonbProducer.class, "jsonbConfig", instanceClass), 0);
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("javax.json.bind.JsonbConfig", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "e1bca0dc0fd47827ae210aa53645c9b0d628adc1";
    }

    public Object get() {
        return this;
    }

    public JsonbConfig create(CreationalContext creationalContext) {
        // The declaring JsonbProducer is fetched with a fresh creational context that has no
        // parent, not with a child of the caller's context.
        Object declaringProviderInstance = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        // The customizer Instance is created in a child of the caller's context, which ties it to
        // the JsonbConfig being built.
        Object customizers = customizersProvider.get(CreationalContextImpl.child(customizersProvider, creationalContext));
        return ((JsonbProducer) declaringProviderInstance).jsonbConfig((Instance) customizers);
    }

    public JsonbConfig get(CreationalContext creationalContext) {
        JsonbConfig instance = create(creationalContext);
        // The cast requires a CreationalContextImpl; any other implementation causes a
        // ClassCastException here. A config created without dependents is not added to the parent.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    /**
     * Marks this producer as a default bean.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public Class getBeanClass() {
        return JsonbProducer.class;
    }

    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            return (other instanceof InjectableBean) && "e1bca0dc0fd47827ae210aa53645c9b0d628adc1".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "e1bca0dc0fd47827ae210aa53645c9b0d628adc1".hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
