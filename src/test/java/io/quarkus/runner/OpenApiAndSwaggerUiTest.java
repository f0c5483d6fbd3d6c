/*
 * Checks the OpenAPI document and the Swagger UI served by one application that starts before all
 * tests and stops after them.
 */
package io.quarkus.runner;

import static io.quarkus.runner.TestApplication.request;
import static io.quarkus.runner.TestApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OpenApiAndSwaggerUiTest {

    static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        application = TestApplication.start();
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void openApiListsTheStartPathAsYamlAndAsJson() throws Exception {
        // With no Accept header or format query the document is YAML, so the start path appears as
        // an indented key ending in a colon.
        assertTrue(send(request("/openapi")).body().contains("\n  /lra-coordinator/start:\n"));
        String json = "\"/lra-coordinator/start\" : {";
        // Both an Accept header of application/json and the query format=JSON switch the document
        // to JSON.
        assertTrue(send(request("/openapi").header("Accept", "application/json")).body().contains(json));
        assertTrue(send(request("/openapi?format=JSON")).body().contains(json));
    }

    @Test
    void swaggerUiRedirectsToItsPageWhichLoadsTheWebjarAndTheDocument() throws Exception {
        HttpResponse<String> redirect = send(request("/swagger-ui"));
        // Without the trailing slash the UI answers with a redirect to /swagger-ui/.
        assertEquals(302, redirect.statusCode());
        assertEquals("/swagger-ui/", redirect.headers().firstValue("Location").orElse(null));
        HttpResponse<String> page = send(request("/swagger-ui/"));
        assertEquals(200, page.statusCode());
        // The page points the UI at /openapi, and the bundle script it loads is served from the
        // webjar path.
        assertTrue(page.body().contains("url: \"/openapi\""));
        assertEquals(200, send(request("/webjars/swagger-ui/3.32.5/swagger-ui-bundle.js")).statusCode());
    }
}
