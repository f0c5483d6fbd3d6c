/*
 * Builds a one-element list holding the value stored under "proxykey69" and passes it, with
 * ShutdownConfig from io.quarkus.runtime.generated.Config, to ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
    deploy_0(context, new Object[4]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        // The context value is added as a plain Object with no cast, so this task never checks its
        // type.
        tmp[1] = new java.util.ArrayList();
        ((java.util.Collection)tmp[1]).add(context.getValue("proxykey69"));
        tmp[2] = tmp[1];
        
        tmp[3] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        
        tmp[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
            ((io.quarkus.runtime.shutdown.ShutdownRecorder)tmp[0]).setListeners((java.util.List)tmp[2], (io.quarkus.runtime.shutdown.ShutdownConfig)tmp[3]);

  }
}
