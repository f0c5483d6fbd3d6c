/*
 * Builds the CORS handler at startup from the HTTP configuration and publishes it under
 * "proxykey32" for later tasks.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors1709510616 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("VertxHttpProcessor.cors");
    deploy_0(context, new Object[2]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        // Config.readConfig must have run before this read, or the field is still null.
        tmp[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        
        tmp[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
            context.putValue("proxykey32", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder)tmp[0]).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)tmp[1]));

  }
}
