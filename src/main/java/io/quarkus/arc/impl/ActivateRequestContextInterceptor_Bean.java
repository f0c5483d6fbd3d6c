/*
 * Describes the interceptor bound by ActivateRequestContext, so the container can create it and
 * route around-invoke calls into it. No scoped context is consulted, so each get builds a new
 * ActivateRequestContextInterceptor. intercepts reports only AROUND_INVOKE. intercept forwards
 * such calls to aroundInvoke on the given instance and returns null for any other interception
 * type. Its binding set is read from the annotation declared on the interceptor class itself.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    private final Set bindings;

    public ActivateRequestContextInterceptor_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.quarkus.arc.impl.ActivateRequestContextInterceptor", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
            Set bindings = new HashSet();
            // The binding is the annotation instance taken from the interceptor class, so it stays
            // in step with that declaration.
            bindings.add(ActivateRequestContextInterceptor.class.getAnnotation(ActivateRequestContext.class));
            this.bindings = bindings;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
    }

    public Object get() {
        return this;
    }

    public ActivateRequestContextInterceptor create(CreationalContext creationalContext) {
        return new ActivateRequestContextInterceptor();
    }

    public ActivateRequestContextInterceptor get(CreationalContext creationalContext) {
        return create(creationalContext);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return ActivateRequestContextInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    public boolean intercepts(InterceptionType type) {
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        }
        // The cast relies on instance having come from this bean's create.
        return ((ActivateRequestContextInterceptor) instance).aroundInvoke(ctx);
    }

    public int getPriority() {
        // Lower priorities run first, so this interceptor runs inside LockInterceptor, whose
        // priority is 0.
        return 100;
    }

    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return (other instanceof InjectableBean) && "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def".hashCode();
    }

    /**
     * Throws t unchanged, even when it is checked, through an unchecked cast; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
