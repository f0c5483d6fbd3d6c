/*
 * Keeps long-running actions (LRAs) in memory and drives them over REST. Starting an LRA creates
 * an Active record and an empty participant table under a fresh UUID. Joining adds a participant's
 * Link-header endpoints, and close or cancel move the record through Closing or Cancelling to a
 * final status. The lras and participants maps share the same UUID keys, and each record map also
 * serves as the lock that orders status changes against joins. Ending an LRA calls every
 * participant's complete or compensate URI, then its after URI with the final status.
 */
package io.narayana.lra.coordinator.api;

import static org.eclipse.microprofile.lra.annotation.ws.rs.LRA.LRA_HTTP_CONTEXT_HEADER;
import static org.eclipse.microprofile.lra.annotation.ws.rs.LRA.LRA_HTTP_ENDED_CONTEXT_HEADER;
import static org.eclipse.microprofile.lra.annotation.ws.rs.LRA.LRA_HTTP_RECOVERY_HEADER;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Singleton;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Link;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.eclipse.microprofile.faulttolerance.Bulkhead;
import org.eclipse.microprofile.lra.annotation.LRAStatus;

@Singleton
@Path("lra-coordinator")
public class Coordinator {

    /**
     * UUID key to the LRA record, holding lraId (the full URL), clientId and status.
     */
    private final Map<String, Map<String, String>> lras = new ConcurrentHashMap<>();
    /**
     * Same UUID key to that LRA's participants, each stored under its own UUID as a map from rel
     * name to URI.
     */
    private final Map<String, Map<String, Map<String, String>>> participants = new ConcurrentHashMap<>();

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, String>> getAllLRAs(@QueryParam("Status") String status) {
        // A missing or empty Status lists every LRA; any other value must match an LRAStatus
        // constant exactly, case included, or the request gets 400.
        boolean all = status == null || status.isEmpty();
        try {
            if (!all) {
                LRAStatus.valueOf(status);
            }
        } catch (IllegalArgumentException e) {
            throw new BadRequestException();
        }
        return lras.values().stream().filter(l -> all || status.equals(l.get("status"))).collect(Collectors.toList());
    }

    @POST
    @Path("start")
    @Produces(MediaType.TEXT_PLAIN)
    @Bulkhead
    public Response startLRA(@QueryParam("ClientID") String clientId, @QueryParam("TimeLimit") Long timeLimit,
            @Context UriInfo uriInfo) {
        // Null or zero means no timeout; only negative limits are rejected.
        if (timeLimit != null && timeLimit < 0) {
            return Response.status(Response.Status.BAD_REQUEST).build();
        }
        String id = UUID.randomUUID().toString();
        URI url = uriInfo.getBaseUriBuilder().path("lra-coordinator").path(id).build();
        Map<String, String> lra = new ConcurrentHashMap<>();
        lra.put("lraId", url.toString());
        lra.put("clientId", clientId == null ? "" : clientId);
        lra.put("status", LRAStatus.Active.name());
        // The participant table is stored before the record, so any request that finds the LRA
        // through lra() also finds its table.
        participants.put(id, new ConcurrentHashMap<>());
        lras.put(id, lra);
        if (timeLimit != null && timeLimit > 0) {
            // A positive limit schedules a cancel after that many milliseconds; if the LRA has
            // already ended, end refuses the transition.
            CompletableFuture.runAsync(() -> end(id, false),
                    CompletableFuture.delayedExecutor(timeLimit, TimeUnit.MILLISECONDS));
        }
        return Response.created(url).header(LRA_HTTP_CONTEXT_HEADER, url).entity(url.toString()).build();
    }

    @PUT
    @Path("{LraId}")
    @Produces(MediaType.TEXT_PLAIN)
    public Response joinLRA(@PathParam("LraId") String lraId, @HeaderParam("Link") String link) {
        Map<String, String> lra = lra(lraId);
        Map<String, String> participant = new HashMap<>();
        try {
            // The split happens only at commas followed by optional spaces and '<', so commas
            // inside one link's parameters stay in that link. Each rel maps to its link's URI, and
            // a later duplicate rel overwrites an earlier one.
            for (String s : link == null ? new String[0] : link.split(",(?=\\s*<)")) {
                Link l = Link.valueOf(s.trim());
                for (String rel : l.getRels()) {
                    participant.put(rel, l.getUri().toString());
                }
            }
        } catch (IllegalArgumentException e) {
            // One malformed link drops every parsed link, so the request then fails the
            // complete/compensate check with 400.
            participant.clear();
        }
        String id = UUID.randomUUID().toString();
        // The status check and the insert share the record's lock with end, so no join lands after
        // the status has left Active.
        synchronized (lra) {
            if (!LRAStatus.Active.name().equals(lra.get("status"))) {
                return Response.status(Response.Status.PRECONDITION_FAILED).build();
            }
            if (!participant.containsKey("complete") && !participant.containsKey("compensate")) {
                return Response.status(Response.Status.BAD_REQUEST).build();
            }
            participants.get(lraId).put(id, participant);
        }
        String url = lra.get("lraId") + "/" + id;
        return Response.ok(url).header(LRA_HTTP_RECOVERY_HEADER, url).build();
    }

    @PUT
    @Path("{LraId}/remove")
    public Response leaveLRA(@PathParam("LraId") String lraId, String participant) {
        lra(lraId);
        // Accepts either the full recovery URL or a bare UUID: the key is whatever follows the
        // last '/', and with no '/' lastIndexOf gives -1, so the whole trimmed string is used.
        String id = participant == null ? "" : participant.trim();
        if (participants.get(lraId).remove(id.substring(id.lastIndexOf('/') + 1)) == null) {
            throw new NotFoundException();
        }
        return Response.ok().build();
    }

    @PUT
    @Path("{LraId}/close")
    @Produces(MediaType.TEXT_PLAIN)
    public String closeLRA(@PathParam("LraId") String lraId) {
        return end(lraId, true);
    }

    @PUT
    @Path("{LraId}/cancel")
    @Produces(MediaType.TEXT_PLAIN)
    public String cancelLRA(@PathParam("LraId") String lraId) {
        return end(lraId, false);
    }

    @GET
    @Path("{LraId}/status")
    @Produces(MediaType.TEXT_PLAIN)
    public String getLRAStatus(@PathParam("LraId") String lraId) {
        return lra(lraId).get("status");
    }

    /**
     * Returns the record for a UUID key or answers 404; every LraId endpoint reaches it directly
     * or through end.
     */
    private Map<String, String> lra(String id) {
        Map<String, String> lra = lras.get(id);
        if (lra == null) {
            throw new NotFoundException();
        }
        return lra;
    }

    private String end(String id, boolean close) {
        Map<String, String> lra = lra(id);
        synchronized (lra) {
            // The conditional replace lets only one close, cancel or timeout win; any later call
            // sees a non-Active status and gets 412.
            if (!lra.replace("status", LRAStatus.Active.name(),
                    (close ? LRAStatus.Closing : LRAStatus.Cancelling).name())) {
                throw new WebApplicationException(Response.Status.PRECONDITION_FAILED);
            }
        }
        String url = lra.get("lraId");
        Collection<Map<String, String>> all = participants.get(id).values();
        Client client = ClientBuilder.newClient();
        try {
            boolean ok = true;
            for (Map<String, String> p : all) {
                // &= still calls put for every participant after a failure, and a missing rel
                // counts as success. Example: three participants where the second answers 500 give
                // ok false, so the status becomes FailedToClose.
                ok &= put(client, p.get(close ? "complete" : "compensate"), url, null);
            }
            String status = (close ? ok ? LRAStatus.Closed : LRAStatus.FailedToClose
                    : ok ? LRAStatus.Cancelled : LRAStatus.FailedToCancel).name();
            lra.put("status", status);
            // After callbacks run only once the final status is stored, and their results do not
            // affect it.
            for (Map<String, String> p : all) {
                put(client, p.get("after"), url, status);
            }
            return status;
        } finally {
            client.close();
        }
    }

    /**
     * A null status marks a complete or compensate call with an empty body; otherwise the
     * ended-context header is added and the body is the status name. A null target counts as
     * success, any 2xx counts as success, and any other status or runtime exception counts as
     * failure.
     */
    private static boolean put(Client client, String target, String lra, String status) {
        if (target == null) {
            return true;
        }
        Invocation.Builder request = client.target(target).request().header(LRA_HTTP_CONTEXT_HEADER, lra);
        if (status != null) {
            request.header(LRA_HTTP_ENDED_CONTEXT_HEADER, lra);
        }
        try (Response response = request.put(Entity.text(status == null ? "" : status))) {
            return response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
