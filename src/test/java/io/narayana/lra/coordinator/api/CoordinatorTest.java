/*
 * Tests the LRA coordinator over HTTP. One application and one local participant server start
 * before all tests and stop after them. The participant records each call it receives as method,
 * path, Long-Running-Action header and body, answering 500 for paths under /failing/ and 200
 * otherwise. Tests start LRAs, join participants through Link headers built by links, then close,
 * cancel, remove or let them time out, and check status codes, bodies and the recorded calls.
 * Since all tests share the list, checks look for calls tied to one LRA id and participant name
 * instead of counting entries.
 */
package io.narayana.lra.coordinator.api;

import static io.quarkus.runner.TestApplication.request;
import static io.quarkus.runner.TestApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runner.TestApplication;
import io.quarkus.smallrye.faulttolerance.runtime.QuarkusFaultToleranceOperationProvider;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ws.rs.core.UriInfo;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoordinatorTest {

    static ApplicationImpl application;
    static HttpServer participant;
    /**
     * A copy-on-write list, because the participant server adds entries from its own threads while
     * test threads read them.
     */
    static final List<String> calls = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        application = TestApplication.start();
        // Port 0 lets the system choose a free port; links reads the real one back from the
        // server's address.
        participant = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        participant.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // An entry looks like "PUT /closing/after <lra> Closed"; a call without a body ends in
            // a space, and a missing header shows as null.
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Long-Running-Action") + " " + body);
            // A response length of -1 sends headers with no body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/failing/") ? 500 : 200, -1);
            exchange.close();
        });
        participant.start();
    }

    @AfterAll
    static void stop() {
        participant.stop(0);
        application.stop();
    }

    static String links(String name) {
        // For name closing this yields complete, compensate and after URLs under /closing/ on the
        // participant server; the name ties recorded calls to a test and, as failing, makes the
        // server answer 500.
        String base = "http://127.0.0.1:" + participant.getAddress().getPort() + "/" + name;
        return "<" + base + "/complete>; rel=\"complete\", <" + base + "/compensate>; rel=\"compensate\", <" + base
                + "/after>; rel=\"after\"";
    }

    /**
     * Starts an LRA with the given query string, requires 201 with the LRA id as body and in both
     * the Location and Long-Running-Action headers, and returns that id.
     */
    static String start(String query) throws Exception {
        HttpResponse<String> response = send(request("/lra-coordinator/start" + query).POST(BodyPublishers.noBody()));
        assertEquals(201, response.statusCode());
        assertEquals(response.body(), response.headers().firstValue("Location").orElse(null));
        assertEquals(response.body(), response.headers().firstValue("Long-Running-Action").orElse(null));
        return response.body();
    }

    static String path(String lra) {
        // Cuts a full LRA URL down to the part from /lra-coordinator/ onwards, which request
        // appends to the test server's base URL; without that segment indexOf gives -1 and
        // substring throws.
        return lra.substring(lra.indexOf("/lra-coordinator/"));
    }

    static HttpResponse<String> put(String path, String link) throws Exception {
        return send(request(path).header("Link", link).PUT(BodyPublishers.noBody()));
    }

    static HttpResponse<String> put(String path) throws Exception {
        return send(request(path).PUT(BodyPublishers.noBody()));
    }

    static String status(String lra) throws Exception {
        return send(request(path(lra) + "/status")).body();
    }

    @Test
    void theStartBulkheadTakesItsSizeFromApplicationProperties() throws Exception {
        // Reads the bulkhead value held by the fault-tolerance provider for Coordinator.startLRA
        // and expects 7.
        assertEquals(7, Arc.container().instance(QuarkusFaultToleranceOperationProvider.class).get()
                .get(Coordinator.class, Coordinator.class.getMethod("startLRA", String.class, Long.class, UriInfo.class))
                .getBulkhead().<Integer> get("value"));
    }

    @Test
    void closeCompletesTheParticipantsThenCallsAfter() throws Exception {
        String lra = start("?ClientID=closing");
        HttpResponse<String> joined = put(path(lra), links("closing"));
        assertEquals(200, joined.statusCode());
        // Joining returns a recovery URL under the LRA id, which must also come back in the
        // Long-Running-Action-Recovery header.
        assertTrue(joined.body().startsWith(lra + "/"));
        assertEquals(joined.body(), joined.headers().firstValue("Long-Running-Action-Recovery").orElse(null));
        HttpResponse<String> closed = put(path(lra) + "/close");
        assertEquals(200, closed.statusCode());
        assertEquals("Closed", closed.body());
        // complete carries no body, so its entry ends in a space, while after carries the final
        // status.
        assertTrue(calls.indexOf("PUT /closing/complete " + lra + " ") >= 0);
        // indexOf gives -1 when absent, so this requires after to be recorded later than the
        // complete call found above.
        assertTrue(calls.indexOf("PUT /closing/after " + lra + " Closed") > calls.indexOf("PUT /closing/complete " + lra + " "));
        assertEquals("Closed", status(lra));
    }

    @Test
    void cancelCompensatesAndAFailingParticipantFailsTheCancel() throws Exception {
        String lra = start("");
        put(path(lra), links("cancelling"));
        assertEquals("Cancelled", put(path(lra) + "/cancel").body());
        assertTrue(calls.contains("PUT /cancelling/compensate " + lra + " "));
        assertTrue(calls.contains("PUT /cancelling/after " + lra + " Cancelled"));
        String failing = start("");
        put(path(failing), links("failing"));
        // The participant under /failing/ answers 500 to compensate, so cancel ends as
        // FailedToCancel, and status reports the same.
        assertEquals("FailedToCancel", put(path(failing) + "/cancel").body());
        assertEquals("FailedToCancel", status(failing));
    }

    @Test
    void aRemovedParticipantIsNotCalled() throws Exception {
        String lra = start("");
        String recovery = put(path(lra), links("removed")).body();
        // The recovery URL returned by joining is the body of remove; a second identical remove
        // finds nothing and gets 404.
        assertEquals(200, send(request(path(lra) + "/remove").PUT(BodyPublishers.ofString(recovery))).statusCode());
        assertEquals(404, send(request(path(lra) + "/remove").PUT(BodyPublishers.ofString(recovery))).statusCode());
        assertEquals("Closed", put(path(lra) + "/close").body());
        // After removal, closing sends nothing to any /removed/ path.
        assertTrue(calls.stream().noneMatch(call -> call.startsWith("PUT /removed/")));
    }

    @Test
    void listsTheLrasAsJsonFilteredByStatus() throws Exception {
        String active = start("?ClientID=listed");
        String closed = start("");
        put(path(closed) + "/close");
        HttpResponse<String> all = send(request("/lra-coordinator"));
        assertEquals("application/json", all.headers().firstValue("Content-Type").orElse(null));
        // Each LRA must appear as a compact JSON object with lraId, clientId and status in this
        // order.
        assertTrue(all.body().contains("{\"lraId\":\"" + active + "\",\"clientId\":\"listed\",\"status\":\"Active\"}"));
        assertTrue(all.body().contains(closed));
        String onlyClosed = send(request("/lra-coordinator?Status=Closed")).body();
        assertTrue(onlyClosed.contains(closed) && !onlyClosed.contains(active));
        // A status name the coordinator does not know is rejected with 400.
        assertEquals(400, send(request("/lra-coordinator?Status=Finished")).statusCode());
    }

    @Test
    void refusesUnknownLrasMissingLinksEndedLrasAndNegativeTimeLimits() throws Exception {
        // 404 for an unknown LRA, whether asking its status, closing it or joining it.
        assertEquals(404, send(request("/lra-coordinator/unknown/status")).statusCode());
        assertEquals(404, put("/lra-coordinator/unknown/close").statusCode());
        assertEquals(404, put("/lra-coordinator/unknown", links("unknown")).statusCode());
        String lra = start("");
        // Joining without a Link header is rejected with 400.
        assertEquals(400, put(path(lra)).statusCode());
        put(path(lra) + "/close");
        // Once closed, both joining and cancelling give 412.
        assertEquals(412, put(path(lra), links("late")).statusCode());
        assertEquals(412, put(path(lra) + "/cancel").statusCode());
        // A negative TimeLimit is rejected with 400 at start.
        assertEquals(400, send(request("/lra-coordinator/start?TimeLimit=-1").POST(BodyPublishers.noBody())).statusCode());
    }

    @Test
    void aPassedTimeLimitCancelsTheLra() throws Exception {
        String lra = start("?TimeLimit=200");
        put(path(lra), links("timed"));
        // Polls up to 50 times at 100 ms, about 5 seconds, for the 200 ms limit to pass; the loop
        // ends early once the status is Cancelled, and the assertion below fails if it never was.
        for (int i = 0; i < 50 && !"Cancelled".equals(status(lra)); i++) {
            Thread.sleep(100);
        }
        assertEquals("Cancelled", status(lra));
        assertTrue(calls.contains("PUT /timed/compensate " + lra + " "));
    }

    @Test
    void aResponseCarriesBackTheLraThatTheRequestNamed() throws Exception {
        String lra = start("");
        // The request names the LRA in Long-Running-Action, and the response must carry the same
        // value back.
        HttpResponse<String> response = send(request(path(lra) + "/status").header("Long-Running-Action", lra));
        assertEquals(lra, response.headers().firstValue("Long-Running-Action").orElse(null));
    }
}
