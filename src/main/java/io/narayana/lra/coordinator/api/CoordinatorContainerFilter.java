/*
 * Copies the LRA context header from each request onto its response unless the resource already
 * set one.
 */
package io.narayana.lra.coordinator.api;

import static org.eclipse.microprofile.lra.annotation.ws.rs.LRA.LRA_HTTP_CONTEXT_HEADER;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.ext.Provider;

@Provider
public class CoordinatorContainerFilter implements ContainerResponseFilter {

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        String lra = request.getHeaderString(LRA_HTTP_CONTEXT_HEADER);
        // A header set by the resource, such as the new LRA URL from startLRA, takes precedence.
        if (lra != null && !response.getHeaders().containsKey(LRA_HTTP_CONTEXT_HEADER)) {
            response.getHeaders().putSingle(LRA_HTTP_CONTEXT_HEADER, lra);
        }
    }
}
