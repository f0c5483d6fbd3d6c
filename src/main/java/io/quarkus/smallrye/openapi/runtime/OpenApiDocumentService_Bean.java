/*
 * Describes OpenApiDocumentService to the container as an application-scoped bean. It reports the
 * bean's types, scope and class, builds and initialises new instances, and hands callers one
 * shared client proxy instead of an instance. Bean identity rests on a fixed identifier string
 * that both equals and hashCode use. Any failure during construction or creation is rethrown
 * unchanged.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {

    private final Set types;
    
    @Override
    public String getIdentifier() {
        // Equality and hashing both use this same string, so two bean objects with this identifier
        // count as one bean.
        return "8d3282613b48cbee05f399ba5d75ae456d4ad359";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public OpenApiDocumentService create(CreationalContext creationalContext) {
        try {
            OpenApiDocumentService instance = new OpenApiDocumentService();
            // create() runs on the fresh instance before it is returned, so no caller receives an
            // uninitialised service. Its checked IOException passes through rethrow without being
            // wrapped.
            instance.create();
            return instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public OpenApiDocumentService get(CreationalContext creationalContext) {
        // Callers get the proxy, which resolves the real instance from the application context on
        // each method call.
        return proxy();
    }
    
    
    public Set getTypes() {
        return types;
    }
    
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    public Class getBeanClass() {
        return OpenApiDocumentService.class;
    }
    
    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            return (other != null) ? ((other instanceof InjectableBean)?("8d3282613b48cbee05f399ba5d75ae456d4ad359".equals(((InjectableBean) other).getIdentifier())):false) : false;
        }
        return true;
    }
    
    public int hashCode() {
        return "8d3282613b48cbee05f399ba5d75ae456d4ad359".hashCode();
    }
    
    
    public OpenApiDocumentService_Bean() {
        try {
            // Types are loaded through the thread's context class loader, and a missing class
            // aborts construction through rethrow.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    
    private volatile OpenApiDocumentService_ClientProxy proxy;
    
    /**
     * Concurrent first calls can each build a proxy, and the one whose write lands last is kept.
     * The volatile field makes the stored proxy visible across threads.
     */
    private OpenApiDocumentService_ClientProxy proxy() {
        OpenApiDocumentService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OpenApiDocumentService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }
    
}
