/*
 * Publishes the object returned by a new VertxCoreRecorder's detector method under proxykey40 in
 * the StartupContext, and keeps the recorder only in slot 0 of the one-slot results array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {


    
    public VertxCoreProcessor$ioThreadDetector_1463825589() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext,new Object[1]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder;

        // This is a separate recorder instance from the one in VertxCoreProcessor$build. The two
        // tasks share data only through StartupContext keys.
        vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        results[0] = vertxCoreRecorder;

        java.lang.Object proxykey40 = vertxCoreRecorder.detector();
        startupContext.putValue("proxykey40", proxykey40);
    }
}
