/*
 * Creates the RESTEasy Vert.x request handler and then starts the standalone recorder. It reads
 * three earlier context values ("proxykey31", "proxykey52" and "proxykey21") plus
 * HttpConfiguration_2 from io.quarkus.runtime.generated.Config. The handler is stored under
 * "proxykey63", after which start is called with the shutdown context and false.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$boot_614950547 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
    deploy_0(context, new Object[2]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        tmp[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        
        tmp[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
            // The handler is built and stored before start runs on the same recorder instance in
            // slot 0. "proxykey21" is cast to Executor here, but other tasks treat it as an
            // ExecutorService.
            context.putValue("proxykey63", ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder)tmp[0]).vertxRequestHandler((java.util.function.Supplier)context.getValue("proxykey31"), (io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey52"), (java.util.concurrent.Executor)context.getValue("proxykey21"), (io.quarkus.vertx.http.runtime.HttpConfiguration)tmp[1]));

    ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder)tmp[0]).start((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), Boolean.valueOf(false));

  }
}
