/*
 * Describes the producer method JsonbProducer.jsonb as a singleton default bean typed Jsonb,
 * AutoCloseable and Object. create fetches the declaring JsonbProducer, resolves a JsonbConfig
 * through the second supplier and passes that config to jsonb. get leaves creation to the active
 * Singleton context. Both suppliers are read only when create or getDeclaringBean runs, not during
 * construction.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.json.bind.Jsonb;
import javax.json.bind.JsonbConfig;

public class JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Supplies the provider of the JsonbConfig argument; its result is cast to
     * InjectableReferenceProvider in create.
     */
    private final Supplier jsonbConfigProviderSupplier;

    public JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean(Supplier declaringProviderSupplier, Supplier jsonbConfigProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.jsonbConfigProviderSupplier = jsonbConfigProviderSupplier;
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("javax.json.bind.Jsonb", true, cl));
            typeClosure.add(Class.forName("java.lang.AutoCloseable", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "eadc32419c2f73917f0321fe10c30cbf741def32";
    }

    public Object get() {
        return this;
    }

    public Jsonb create(CreationalContext creationalContext) {
        // The declaring instance uses a parentless creational context, separate from the one
        // passed to create.
        Object declaringProviderInstance = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        InjectableReferenceProvider jsonbConfigProvider = (InjectableReferenceProvider) jsonbConfigProviderSupplier.get();
        // The config is requested in a child of the caller's context, so it is recorded as a
        // dependent of the Jsonb being created.
        Object jsonbConfig = jsonbConfigProvider.get(CreationalContextImpl.child(jsonbConfigProvider, creationalContext));
        return ((JsonbProducer) declaringProviderInstance).jsonb((JsonbConfig) jsonbConfig);
    }

    public Jsonb get(CreationalContext creationalContext) {
        // The passed context is ignored; the Singleton context receives this descriptor and a new
        // context bound to it.
        return (Jsonb) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public boolean isDefaultBean() {
        return true;
    }

    public Class getBeanClass() {
        return JsonbProducer.class;
    }

    /**
     * Equality falls back to the fixed identifier, which hashCode also hashes, so the two stay
     * consistent.
     */
    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            return (other instanceof InjectableBean) && "eadc32419c2f73917f0321fe10c30cbf741def32".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "eadc32419c2f73917f0321fe10c30cbf741def32".hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
