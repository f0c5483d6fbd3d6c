/*
 * Describes the producer method getAllThreadContext of SmallRyeContextPropagationProvider as a
 * singleton default bean of type ThreadContext. create fetches the declaring provider through
 * getDeclaringBean and calls the producer method on it. get hands this descriptor to the active
 * Singleton context. The declaring bean arrives as a supplier and is read only when create or
 * getDeclaringBean runs.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;

public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean implements InjectableBean, Supplier {

    /**
     * Its value is cast to InjectableBean, so the supplier must return a bean descriptor.
     */
    private final Supplier declaringBean;
    private final Set types;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean(Supplier declaringBean) {
        this.declaringBean = declaringBean;
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("org.eclipse.microprofile.context.ThreadContext", true, cl), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "c68043203f6f169116904dabfcc66b80f3499570";
    }

    public Object get() {
        return this;
    }

    public ThreadContext create(CreationalContext ctx) {
        // The declaring bean is resolved with a parentless creational context. If that descriptor
        // is SmallRyeContextPropagationProvider_Bean, whose get builds a new instance on every
        // call, each create works on a fresh provider.
        return ((SmallRyeContextPropagationProvider) getDeclaringBean().get(new CreationalContextImpl(null))).getAllThreadContext();
    }

    public ThreadContext get(CreationalContext ctx) {
        // The argument is ignored, and the Singleton context receives a new context bound to this
        // descriptor.
        return (ThreadContext) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringBean.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Marks this producer as a default bean.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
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
