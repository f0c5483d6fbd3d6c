/*
 * Starts an ApplicationImpl on a free port and builds and sends requests to it through one shared
 * HttpClient; port is static, so request and send target the application started most recently.
 */
package io.quarkus.runner;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class TestApplication {

    public static final HttpClient HTTP = HttpClient.newHttpClient();

    public static int port;

    public static ApplicationImpl start() throws Exception {
        // The socket only serves to obtain a free port number and is closed before the application
        // binds that port through the quarkus.http.port property.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("quarkus.http.port", String.valueOf(port));
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        return application;
    }

    public static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
    }

    public static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        // Sends synchronously and reads the whole response body as a String.
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
