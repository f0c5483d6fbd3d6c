/*
 * Calls SmallRyeFaultToleranceRecorder.createFaultToleranceOperation with a set holding one class
 * name. That class is the same Coordinator that the staticInit task lists as its only scanned
 * resource class.
 */
package io.quarkus.deployment.steps;

public class SmallRyeFaultToleranceProcessor$validateFaultToleranceAnnotations1997503971 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("SmallRyeFaultToleranceProcessor.validateFaultToleranceAnnotations");
    deploy_0(context, new Object[3]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        // The set holds names as plain strings, so this task names the class without loading it.
        tmp[1] = new java.util.HashSet();
        ((java.util.Collection)tmp[1]).add("io.narayana.lra.coordinator.api.Coordinator");
        tmp[2] = tmp[1];
        
        tmp[0] = new io.quarkus.smallrye.faulttolerance.runtime.SmallRyeFaultToleranceRecorder();
            ((io.quarkus.smallrye.faulttolerance.runtime.SmallRyeFaultToleranceRecorder)tmp[0]).createFaultToleranceOperation((java.util.Set)tmp[2]);

  }
}
