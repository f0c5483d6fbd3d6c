/*
 * Runs the runtime part of static resource serving: a new StaticResourcesRecorder is started and
 * the object that start returns is stored in the shared StartupContext under proxykey60, where
 * VertxHttpProcessor$finalizeRouter reads it back and casts it to a Consumer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {


    
    public StaticResourcesProcessor$runtimeInit1493424519() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        // The one-slot results array only holds the recorder, and deploy keeps no reference to it
        // after deploy_0 returns.
        deploy_0(startupContext,new Object[1]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        io.quarkus.vertx.http.runtime.StaticResourcesRecorder staticResourcesRecorder;

        staticResourcesRecorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        results[0] = staticResourcesRecorder;

        // the started static resource handler is shared with later steps
        java.lang.Object proxykey60 = staticResourcesRecorder.start();
        // The key must match the one VertxHttpProcessor$finalizeRouter reads exactly, or that task
        // will not find this handler.
        startupContext.putValue("proxykey60", proxykey60);
    }
}
