/*
 * Describes RegisterSerializersAndDeserializersCustomizer as a singleton bean typed by its own
 * class, JsonbConfigCustomizer and Object. Having JsonbConfigCustomizer in its type set matches
 * the type of the customizer Instance built for the jsonbConfig producer. create makes a plain
 * instance with nothing injected, and get defers to the container's active Singleton context.
 */
package io.quarkus.jsonb.customizer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        try {
            // Class.forName with initialize set to true also runs each type's static initializers;
            // any failure is rethrown unwrapped and aborts construction.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.quarkus.jsonb.customizer.RegisterSerializersAndDeserializersCustomizer", true, cl));
            typeClosure.add(Class.forName("io.quarkus.jsonb.JsonbConfigCustomizer", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "141ffe729453c64156e30634f36f3bf08c0acbc4";
    }

    public Object get() {
        return this;
    }

    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext creationalContext) {
        return new RegisterSerializersAndDeserializersCustomizer();
    }

    public RegisterSerializersAndDeserializersCustomizer get(CreationalContext creationalContext) {
        // The caller's creational context is not used; a new one bound to this descriptor goes to
        // the Singleton context.
        return (RegisterSerializersAndDeserializersCustomizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RegisterSerializersAndDeserializersCustomizer.class;
    }

    /**
     * When the references differ, another InjectableBean with the same identifier counts as equal.
     * hashCode hashes that same string, so equal descriptors hash alike.
     */
    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            return (other instanceof InjectableBean) && "141ffe729453c64156e30634f36f3bf08c0acbc4".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "141ffe729453c64156e30634f36f3bf08c0acbc4".hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
