/*
 * Computes the event-loop thread count at startup through VertxCoreRecorder and publishes the
 * result under "proxykey38".
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount24505389 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
    deploy_0(context, new Object[2]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        // Taken from the static Config field, which stays null until Config.readConfig has run.
        tmp[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        
        tmp[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
            context.putValue("proxykey38", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)tmp[0]).calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration)tmp[1]));

  }
}
