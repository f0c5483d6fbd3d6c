/*
 * Builds a one-element list holding a ClientProxyUnwrapper and passes it, together with the
 * BeanContainer stored under "proxykey52", to ResteasyInjectorFactoryRecorder.setup. The result is
 * stored under "proxykey58", where the registerProviders task reads it.
 */
package io.quarkus.deployment.steps;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
    deploy_0(context, new Object[5]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        tmp[3] = new java.util.ArrayList();
        tmp[1] = new io.quarkus.arc.runtime.ClientProxyUnwrapper();
        tmp[2] = tmp[1];
        ((java.util.Collection)tmp[3]).add(tmp[2]);
        tmp[4] = tmp[3];
        
        tmp[0] = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
            // Reading "proxykey52" ties this task to whichever earlier task put the BeanContainer
            // there.
            context.putValue("proxykey58", ((io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder)tmp[0]).setup((io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey52"), (java.util.List)tmp[4]));

  }
}
