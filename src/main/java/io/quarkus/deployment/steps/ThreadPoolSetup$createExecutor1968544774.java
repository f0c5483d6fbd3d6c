/*
 * Builds the runtime executor at startup from Config.ThreadPoolConfig and the shared
 * ShutdownContext, then stores it under "proxykey21" for later tasks.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor1968544774 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, new Object[2]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        tmp[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        
        tmp[0] = new io.quarkus.runtime.ExecutorRecorder();
            // valueOf resolves the enum constant by name and throws IllegalArgumentException if no
            // constant has that name.
            context.putValue("proxykey21", ((io.quarkus.runtime.ExecutorRecorder)tmp[0]).setupRunTime((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.runtime.ThreadPoolConfig)tmp[1], io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));

  }
}
