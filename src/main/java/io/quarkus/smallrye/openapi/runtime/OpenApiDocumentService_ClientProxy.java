/*
 * Stands in for OpenApiDocumentService. Each business method looks up the current instance of the
 * bean in the context captured at construction, creates it there if it is absent, and forwards the
 * call. Whether the bean field is set decides between forwarding and running the inherited code.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.openapi.runtime.io.Format;

import java.io.IOException;

public class OpenApiDocumentService_ClientProxy extends OpenApiDocumentService implements ClientProxy {

    private final OpenApiDocumentService_Bean bean;
    private final InjectableContext context;
    
    public OpenApiDocumentService_ClientProxy(OpenApiDocumentService_Bean bean) {
        this.bean = bean;
        // The context is resolved once here and reused by every later delegate() call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }
    
    private OpenApiDocumentService delegate() {
        InjectableBean bean = this.bean;
        InjectableContext context = this.context;
        // A null result means no instance exists yet. The two-argument get then creates one under
        // a new creational context for this bean.
        Object instance = context.get(bean);
        if (instance == null) {
            CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
            instance = context.get(bean, creationalContext);
        }
        return (OpenApiDocumentService) instance;
    }
    
    public Object arc_contextualInstance() {
        return delegate();
    }
    
    public InjectableBean arc_bean() {
        return bean;
    }
    
    @Override
    public byte[] getYamlDocument() {
        // The bean field is still null while the superclass constructor runs, before this
        // constructor assigns it. Calls made during that time fall through to the inherited code.
        if (bean != null) {
            return delegate().getYamlDocument();
        }
        return super.getYamlDocument();
    }
    
    @Override
    public byte[] getDocument(Format format) {
        if (bean != null) {
            return delegate().getDocument(format);
        }
        return super.getDocument(format);
    }
    
    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
    
    @Override
    public void create() throws IOException {
        if (bean != null) {
            delegate().create();
        } else {
            super.create();
        }
    }
    
    @Override
    public byte[] getJsonDocument() {
        if (bean != null) {
            return delegate().getJsonDocument();
        }
        return super.getJsonDocument();
    }

}
