/*
 * Describes QuarkusJsonbContextResolver as an application-scoped bean, also exposed as
 * ContextResolver of Jsonb. create builds the resolver and sets its jsonb field from the provider
 * given to the constructor, using a child of the caller's creational context. get goes through the
 * active ApplicationScoped context. Because the field is assigned directly, the resolver's jsonb
 * field must stay accessible from this package.
 */
package io.quarkus.resteasy.common.runtime.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.json.bind.Jsonb;

public class QuarkusJsonbContextResolver_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Read only in create, so the provider it returns is resolved each time a resolver instance is
     * built.
     */
    private final Supplier jsonbProviderSupplier;

    public QuarkusJsonbContextResolver_Bean(Supplier jsonbProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.jsonbProviderSupplier = jsonbProviderSupplier;
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver", true, cl));
            // Records ContextResolver with Jsonb as its type argument, so a lookup by that
            // parameterized type can match this bean.
            typeClosure.add(new ParameterizedTypeImpl(Class.forName("javax.ws.rs.ext.ContextResolver", true, cl), Class.forName("javax.json.bind.Jsonb", true, cl)));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "dba5610cf1fcd92e73605af14915aaa84197f82c";
    }

    public Object get() {
        return this;
    }

    public QuarkusJsonbContextResolver create(CreationalContext creationalContext) {
        QuarkusJsonbContextResolver instance = new QuarkusJsonbContextResolver();
        try {
            // A RuntimeException from the supplier or the Jsonb lookup is wrapped with a message
            // naming the injection target. Errors are not caught and pass through as they are.
            InjectableReferenceProvider provider = (InjectableReferenceProvider) jsonbProviderSupplier.get();
            instance.jsonb = (Jsonb) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting javax.json.bind.Jsonb io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver.jsonb", e);
        }
        return instance;
    }

    public QuarkusJsonbContextResolver get(CreationalContext creationalContext) {
        // The passed creational context is ignored in favour of a new one bound to this
        // descriptor.
        return (QuarkusJsonbContextResolver) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return QuarkusJsonbContextResolver.class;
    }

    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            return (other instanceof InjectableBean) && "dba5610cf1fcd92e73605af14915aaa84197f82c".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "dba5610cf1fcd92e73605af14915aaa84197f82c".hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
