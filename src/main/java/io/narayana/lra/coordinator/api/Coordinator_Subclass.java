/*
 * Wraps Coordinator so that startLRA runs through the Bulkhead interceptor chain, while every
 * other method is inherited unchanged. The constructor gets the interceptor instance and records
 * the startLRA Method, a single around-invoke step and the Bulkhead binding. The override packs
 * its arguments into an array, and the last step of the chain unpacks them and calls the real
 * method.
 */
package io.narayana.lra.coordinator.api;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;

import java.lang.reflect.Method;
import java.util.Collections;

import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.eclipse.microprofile.faulttolerance.Bulkhead;

public class Coordinator_Subclass extends Coordinator implements Subclass {

    private final InterceptedMethodMetadata arc$1;

    public Coordinator_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor1) {
        try {
            Object interceptorInstance1 = interceptor1.get(CreationalContextImpl.child(interceptor1, creationalContext));
            // getMethod throws NoSuchMethodException if startLRA's parameter list changes, and
            // rethrow passes that on unwrapped.
            Method method1 = Coordinator.class.getMethod("startLRA", String.class, Long.class, UriInfo.class);
            this.arc$1 = new InterceptedMethodMetadata(
                    Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1)),
                    method1, Collections.singleton(method1.getAnnotation(Bulkhead.class)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Response startLRA(String clientId, Long timeLimit, UriInfo uriInfo) {
        try {
            return (Response) InvocationContexts.performAroundInvoke(this, arc$1.method, ctx -> {
                Object[] params = ctx.getParameters();
                // Arguments are read back from the invocation context rather than the captured
                // locals, so parameters changed by an interceptor reach the real method.
                return super.startLRA((String) params[0], (Long) params[1], (UriInfo) params[2]);
            }, new Object[] { clientId, timeLimit, uriInfo }, arc$1.chain, arc$1.bindings);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
