/*
 * Starts the HTTP server for a NORMAL launch. It passes the Vert.x supplier under proxykey31, the
 * ShutdownContext, build-time and runtime HTTP config, the flags false and true, the supplier
 * under proxykey38 and an empty string. Any Throwable, checked or not, goes through rethrow, so
 * deploy_0 can let it escape without a throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {


    
    public VertxHttpProcessor$openSocket_2064782366() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext,new Object[3]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration;

        // Every step sits inside one try block. A failure while reading config or casting a
        // context value therefore escapes the same way as one from startServer.
        try {
            httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            results[1] = httpBuildTimeConfig;

            httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            results[2] = httpConfiguration;

            vertxHttpRecorder = new VertxHttpRecorder();
            results[0] = vertxHttpRecorder;

            vertxHttpRecorder.startServer((Supplier) startupContext.getValue("proxykey31"),(io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),httpBuildTimeConfig,httpConfiguration, LaunchMode.valueOf("NORMAL"),false,true,(Supplier) startupContext.getValue("proxykey38"),"");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions from startServer without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged. The method never returns; its RuntimeException return type only lets callers
        // write throw rethrow(thrown).
        throw (T) thrown;
    }
}
