/*
 * Passes two lists to SmallRyeContextPropagationRecorder.configureStaticInit. The first holds an
 * ArcContextProvider and a ResteasyContextProvider, in that order, and the second is empty. Apart
 * from the step name, nothing is read from or written to the context.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
    deploy_0(context, new Object[9]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        // The list is created before its elements but filled only once both providers exist, and
        // the add order puts ArcContextProvider ahead of ResteasyContextProvider.
        tmp[5] = new java.util.ArrayList();
        
        tmp[1] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        tmp[2] = tmp[1];
        
        tmp[3] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
        tmp[4] = tmp[3];
        
        ((java.util.Collection)tmp[5]).add(tmp[2]);
        ((java.util.Collection)tmp[5]).add(tmp[4]);
        tmp[6] = tmp[5];
        
        // The second argument list is passed empty.
        tmp[7] = new java.util.ArrayList();
        tmp[8] = tmp[7];
        
        tmp[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
            ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)tmp[0]).configureStaticInit((java.util.List)tmp[6], (java.util.List)tmp[8]);

  }
}
