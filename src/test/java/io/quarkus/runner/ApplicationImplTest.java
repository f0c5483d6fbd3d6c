/*
 * Starts the application on a free port, checks that /lra-coordinator answers 200, stops it in
 * finally, then expects a connection to the same port to be refused, showing that stop released
 * the socket.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ConnectException;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void servesHttpUntilStoppedThenClosesItsPort() throws Exception {
        ApplicationImpl application = TestApplication.start();
        try {
            assertEquals(200, TestApplication.send(TestApplication.request("/lra-coordinator")).statusCode());
        } finally {
            application.stop();
        }
        assertThrows(ConnectException.class, () -> new Socket("localhost", TestApplication.port).close());
    }
}
