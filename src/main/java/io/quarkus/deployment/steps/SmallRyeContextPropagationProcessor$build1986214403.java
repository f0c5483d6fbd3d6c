/*
 * Gives the ExecutorService stored under "proxykey21" to a SmallRyeContextPropagationRecorder
 * twice. It goes first to configureRuntime and then to initializeManagedExecutor, whose result is
 * stored under "proxykey42".
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1986214403 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
    deploy_0(context, new Object[1]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        tmp[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
            ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)tmp[0]).configureRuntime((java.util.concurrent.ExecutorService)context.getValue("proxykey21"));

    // Both calls use the same recorder instance and run in this order, so configureRuntime has
    // finished before the managed executor is created.
    context.putValue("proxykey42", ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)tmp[0]).initializeManagedExecutor((java.util.concurrent.ExecutorService)context.getValue("proxykey21")));

  }
}
