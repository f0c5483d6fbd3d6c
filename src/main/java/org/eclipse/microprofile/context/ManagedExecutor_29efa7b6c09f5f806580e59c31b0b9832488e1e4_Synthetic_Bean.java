/*
 * Describes to Arc an application-scoped bean of kind SYNTHETIC for a ManagedExecutor. create does
 * not build the executor; it takes it from a supplier stored in ArcRecorder.supplierMap under a
 * fixed key, while get passes this bean and a fresh creational context to the active
 * ApplicationScoped context for the instance. Types are loaded once in the constructor, and
 * equality and hashing rest on the identifier string.
 */
package org.eclipse.microprofile.context;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The type set names only ManagedExecutor and Object, so only injection points of
            // those two types can resolve to this bean.
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("org.eclipse.microprofile.context.ManagedExecutor", true, cl), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "29efa7b6c09f5f806580e59c31b0b9832488e1e4";
    }

    public Object get() {
        return this;
    }

    public ManagedExecutor create(CreationalContext ctx) {
        // Requires a supplier stored under this exact literal key in ArcRecorder.supplierMap
        // before the first create; the supplier's result is cast to ManagedExecutor.
        return (ManagedExecutor) ArcRecorder.supplierMap.get("org_eclipse_microprofile_context_ManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public ManagedExecutor get(CreationalContext ctx) {
        // The ctx argument is ignored; each call builds a new CreationalContextImpl bound to this
        // bean for the ApplicationScoped lookup.
        return (ManagedExecutor) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        // The bean class is reported as ManagedExecutor itself, since no separate bean class
        // provides the instance.
        return ManagedExecutor.class;
    }

    public boolean equals(Object other) {
        // Any InjectableBean with the same identifier counts as equal, and hashCode uses the same
        // string to stay consistent.
        return this == other || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
