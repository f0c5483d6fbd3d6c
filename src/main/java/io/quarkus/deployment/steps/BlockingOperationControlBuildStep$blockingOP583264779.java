/*
 * Wraps the value stored under "proxykey40" in a one-element list and hands it to
 * BlockingOperationRecorder.control at startup. Nothing is caught here, so any failure propagates
 * straight out of deploy.
 */
package io.quarkus.deployment.steps;

public class BlockingOperationControlBuildStep$blockingOP583264779 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
    deploy_0(context, new Object[2]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        tmp[1] = new java.util.ArrayList();
        ((java.util.Collection)tmp[1]).add(context.getValue("proxykey40"));
        
        tmp[0] = new io.quarkus.runtime.BlockingOperationRecorder();
            ((io.quarkus.runtime.BlockingOperationRecorder)tmp[0]).control((java.util.List)tmp[1]);

  }
}
