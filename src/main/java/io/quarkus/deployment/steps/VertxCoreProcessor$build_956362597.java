/*
 * Creates the Vert.x core for a NORMAL launch and publishes three results for later tasks: the
 * value returned by configureVertx under proxykey31, and the results of mainSupplier and
 * bossSupplier under proxykey35 and proxykey36. The router, finalize and server tasks read
 * proxykey31 as a Supplier. The synthetic-bean task maps all three keys to bean identifiers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build_956362597 implements StartupTask {


    
    public VertxCoreProcessor$build_956362597() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext,new Object[4]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration;
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder;
        java.util.List customizers;

        // The customizer list starts empty and nothing is added to it, so configureVertx gets no
        // customizers. Slots 2 and 3 both refer to this one list.
        customizers = new java.util.ArrayList();
        results[2] = customizers;

        results[3] = customizers;

        vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        results[1] = vertxConfiguration;

        vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        results[0] = vertxCoreRecorder;

        // The ShutdownContext is looked up with its class name as the key. The cast throws
        // ClassCastException if an object of another type is stored there.
        java.lang.Object proxykey31 = vertxCoreRecorder.configureVertx(vertxConfiguration,io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),(io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),customizers);
        startupContext.putValue("proxykey31", proxykey31);

        java.lang.Object proxykey35 = vertxCoreRecorder.mainSupplier();
        startupContext.putValue("proxykey35", proxykey35);

        java.lang.Object proxykey36 = vertxCoreRecorder.bossSupplier();
        startupContext.putValue("proxykey36", proxykey36);
    }
}
