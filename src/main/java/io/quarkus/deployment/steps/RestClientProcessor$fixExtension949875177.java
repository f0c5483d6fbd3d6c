/*
 * Startup task that creates a RestClientRecorder, calls its hackAroundExtension method and stores
 * the result in the startup context under "proxykey26", where later tasks can read it.
 */
package io.quarkus.deployment.steps;

public class RestClientProcessor$fixExtension949875177 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("RestClientProcessor.fixExtension");
    deploy_0(context, new Object[1]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        tmp[0] = new io.quarkus.restclient.runtime.RestClientRecorder();
            context.putValue("proxykey26", ((io.quarkus.restclient.runtime.RestClientRecorder)tmp[0]).hackAroundExtension());

  }
}
