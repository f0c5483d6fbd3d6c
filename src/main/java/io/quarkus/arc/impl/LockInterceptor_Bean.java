/*
 * Describes the interceptor bound by Lock, so the container can create it and route around-invoke
 * calls to its lock method. Every get builds a new LockInterceptor, since no scoped context is
 * consulted. intercepts reports only AROUND_INVOKE, and intercept returns null for any other type.
 * Its binding set is read from the Lock annotation on the interceptor class.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Lock;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

public class LockInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    private final Set bindings;

    public LockInterceptor_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.quarkus.arc.impl.LockInterceptor", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
            Set bindings = new HashSet();
            // The binding is the Lock annotation instance declared on LockInterceptor itself.
            bindings.add(LockInterceptor.class.getAnnotation(Lock.class));
            this.bindings = bindings;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "265f70500b5c319107189b4d187fe5f30f2cb0f4";
    }

    public Object get() {
        return this;
    }

    public LockInterceptor create(CreationalContext creationalContext) {
        return new LockInterceptor();
    }

    public LockInterceptor get(CreationalContext creationalContext) {
        return create(creationalContext);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return LockInterceptor.class;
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
        return ((LockInterceptor) instance).lock(ctx);
    }

    public int getPriority() {
        // Priority 0 is lower than ActivateRequestContextInterceptor's 100, so this interceptor is
        // entered first and wraps the other.
        return 0;
    }

    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return (other instanceof InjectableBean) && "265f70500b5c319107189b4d187fe5f30f2cb0f4".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "265f70500b5c319107189b4d187fe5f30f2cb0f4".hashCode();
    }

    /**
     * Throws t unchanged, even when it is checked, through an unchecked cast; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
