/*
 * Builds the dependency-injection container at startup through an ArcRecorder and stores the
 * resulting bean container under the context key "proxykey52", where the lifecycle-events task
 * reads it. deploy records the step name and passes a four-slot scratch array to deploy_0.
 * deploy_0 fills the slots in order: recorder, container, argument list and an empty set.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$initializeContainer647015011 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
    deploy_0(context, new Object[4]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        try {
        tmp[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder)tmp[0]).initStaticSupplierBeans(new java.util.HashMap());
        // The container is given the ShutdownContext already stored in the startup context under
        // its class name.
        tmp[1] = ((io.quarkus.arc.runtime.ArcRecorder)tmp[0]).getContainer((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        
        tmp[2] = new java.util.ArrayList();
        ((java.util.Collection)tmp[2]).add(context.getValue("proxykey26"));
        ((java.util.Collection)tmp[2]).add(((io.quarkus.arc.runtime.ArcRecorder)tmp[0]).initCommandLineArgs((java.util.function.Supplier)context.getValue(io.quarkus.runtime.StartupContext.RAW_COMMAND_LINE_ARGS)));
        
        tmp[3] = new java.util.HashSet();
            context.putValue("proxykey52", ((io.quarkus.arc.runtime.ArcRecorder)tmp[0]).initBeanContainer((io.quarkus.arc.ArcContainer)tmp[1], (java.util.List)tmp[2], (java.util.Collection)tmp[3]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
  }

    /**
     * The unchecked generic cast is erased, so any Throwable, checked or not, leaves deploy_0
     * unwrapped without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
