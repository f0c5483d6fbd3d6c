/*
 * Describes to Arc a singleton bean of kind SYNTHETIC for the vert.x Vertx instance. Nothing here
 * constructs a Vertx: create reads one from a supplier stored in ArcRecorder.supplierMap under a
 * fixed key, and get asks the active Singleton context for the instance, passing this bean and a
 * new creational context. The constructor fixes the type set to Vertx and Object.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Only Vertx and Object are listed, so injection points typed with other interfaces of
            // the instance do not match this bean.
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("io.vertx.core.Vertx", true, cl), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "7c31d5064e6d5db248fafa10f188ca6323f3f983";
    }

    public Object get() {
        return this;
    }

    public Vertx create(CreationalContext ctx) {
        // A supplier has to be stored in ArcRecorder.supplierMap under this exact key before
        // create first runs; the key is a literal string, so a key stored with any difference
        // would not be found.
        return (Vertx) ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public Vertx get(CreationalContext ctx) {
        // The ctx argument is not used; the Singleton context receives a creational context bound
        // to this bean.
        return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Kind getKind() {
        // SYNTHETIC matches create, which takes the instance from the stored supplier rather than
        // from a constructor or a producer method.
        return Kind.SYNTHETIC;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return Vertx.class;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
