/*
 * Initializes logging at startup from the LogConfig root held in the static Config class.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
    deploy_0(context, new Object[3]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        // The field is read directly, so Config.readConfig must already have filled it; before
        // that it is still null.
        tmp[1] = io.quarkus.runtime.generated.Config.LogConfig;
        
        tmp[2] = new java.util.ArrayList();
        
        tmp[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
            ((io.quarkus.runtime.logging.LoggingSetupRecorder)tmp[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig)tmp[1], (java.util.List)tmp[2], (java.util.List)tmp[2], (java.util.List)tmp[2], new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty()));

  }
}
