/*
 * Lets an ArcRecorder set up lifecycle event handling at startup, using the shared ShutdownContext
 * and the bean container stored under "proxykey52". The container-initialization task writes that
 * key, so it has to run before this task.
 */
package io.quarkus.deployment.steps;

public class LifecycleEventsBuildStep$startupEvent1316706796 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
    deploy_0(context, new Object[1]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        tmp[0] = new io.quarkus.arc.runtime.ArcRecorder();
            ((io.quarkus.arc.runtime.ArcRecorder)tmp[0]).handleLifecycleEvents((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey52"));

  }
}
