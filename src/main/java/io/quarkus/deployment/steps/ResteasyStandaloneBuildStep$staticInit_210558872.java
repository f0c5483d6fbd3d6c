/*
 * Assembles a QuarkusResteasyDeployment and passes it, with the path "/", to
 * ResteasyStandaloneRecorder.staticInit. deploy_0 first creates the deployment in slot 39. It then
 * creates each collection in an odd slot and aliases it in the next even slot, and finally passes
 * the even slots to the deployment's setters along with fixed flags and numbers. Only two
 * collections receive content, the scanned resource classes and the provider classes, and every
 * other list and map stays empty. The async job service is switched off, yet its limits (100
 * results, 100 threads, max wait 300000, base path "/asynch/jobs") are still set. Apart from the
 * step name, nothing is read from or written to the context.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
    // There are 41 slots: slot 0 for the recorder, slots 1 to 38 for nineteen collections and
    // their aliases, slot 39 for the deployment and slot 40 as its alias.
    deploy_0(context, new Object[41]);
}

public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        // The deployment is created first but configured only after every collection exists,
        // because each collection setter below takes one of them.
        tmp[39] = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        
        // Each collection starts empty, so every collection setter receives an existing object
        // rather than null.
        tmp[1] = new java.util.HashMap();
        tmp[2] = tmp[1];
        
        tmp[3] = new java.util.ArrayList();
        tmp[4] = tmp[3];
        
        tmp[5] = new java.util.HashMap();
        tmp[6] = tmp[5];
        
        tmp[7] = new java.util.HashMap();
        tmp[8] = tmp[7];
        
        tmp[9] = new java.util.ArrayList();
        tmp[10] = tmp[9];
        
        // The only entry among the scanned resource classes is a single resource named as a
        // string, and the fault tolerance task names the same class.
        tmp[11] = new java.util.ArrayList();
        ((java.util.Collection)tmp[11]).add("io.narayana.lra.coordinator.api.Coordinator");
        tmp[12] = tmp[11];
        
        tmp[13] = new java.util.ArrayList();
        tmp[14] = tmp[13];
        
        tmp[15] = new java.util.ArrayList();
        tmp[16] = tmp[15];
        
        tmp[17] = new java.util.HashMap();
        tmp[18] = tmp[17];
        
        // These are the same five provider names that registerProviders passes as its second set.
        // Unlike the HashSet used there, this ArrayList keeps the order of the add calls.
        tmp[19] = new java.util.ArrayList();
        ((java.util.Collection)tmp[19]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((java.util.Collection)tmp[19]).add("io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver");
        ((java.util.Collection)tmp[19]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((java.util.Collection)tmp[19]).add("io.narayana.lra.coordinator.api.CoordinatorContainerFilter");
        ((java.util.Collection)tmp[19]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        tmp[20] = tmp[19];
        
        tmp[21] = new java.util.ArrayList();
        tmp[22] = tmp[21];
        
        tmp[23] = new java.util.ArrayList();
        tmp[24] = tmp[23];
        
        tmp[25] = new java.util.HashMap();
        tmp[26] = tmp[25];
        
        tmp[27] = new java.util.ArrayList();
        tmp[28] = tmp[27];
        
        tmp[29] = new java.util.ArrayList();
        tmp[30] = tmp[29];
        
        tmp[31] = new java.util.ArrayList();
        tmp[32] = tmp[31];
        
        tmp[33] = new java.util.ArrayList();
        tmp[34] = tmp[33];
        
        // Unlike the other maps, a TreeMap keeps its keys sorted. This one becomes the deployment
        // properties and is left empty.
        tmp[35] = new java.util.TreeMap();
        tmp[36] = tmp[35];
        
        // This list goes to setProviders and stays empty, because the provider names reach the
        // deployment through setProviderClasses instead.
        tmp[37] = new java.util.ArrayList();
        tmp[38] = tmp[37];
        
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setLanguageExtensions((java.util.Map)tmp[2]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setResourceClasses((java.util.List)tmp[4]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setConstructedDefaultContextObjects((java.util.Map)tmp[6]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setWiderRequestMatching(Boolean.valueOf(false));
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setDefaultContextObjects((java.util.Map)tmp[8]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setDeploymentSensitiveFactoryEnabled(Boolean.valueOf(false));
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setRegisterBuiltin(Boolean.valueOf(true));
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setResourceFactories((java.util.List)tmp[10]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setUseContainerFormParams(Boolean.valueOf(false));
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setScannedResourceClasses((java.util.List)tmp[12]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setActualResourceClasses((java.util.List)tmp[14]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setJndiResources((java.util.List)tmp[16]);
    ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setAsyncJobServiceMaxJobResults(Integer.valueOf(100));
    ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setAsyncJobServiceThreadPoolSize(Integer.valueOf(100));
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setAsyncJobServiceBasePath("/asynch/jobs");
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setScannedResourceClassesWithBuilder((java.util.Map)tmp[18]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setAsyncJobServiceEnabled(Boolean.valueOf(false));
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setAddCharset(Boolean.valueOf(true));
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setProviderClasses((java.util.List)tmp[20]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setResources((java.util.List)tmp[22]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setAsyncJobServiceMaxWait(300000L);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setJndiComponentResources((java.util.List)tmp[24]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setMediaTypeMappings((java.util.Map)tmp[26]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setUnwrappedExceptions((java.util.List)tmp[28]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setActualProviderClasses((java.util.List)tmp[30]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setScannedProviderClasses((java.util.List)tmp[32]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setScannedJndiComponentResources((java.util.List)tmp[34]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setSecurityEnabled(Boolean.valueOf(false));
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setProperties((java.util.Map)tmp[36]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)tmp[39]).setProviders((java.util.List)tmp[38]);
        
        // staticInit receives the deployment typed as the ResteasyDeployment interface, so
        // QuarkusResteasyDeployment has to stay assignable to it.
        tmp[40] = tmp[39];
        
        // This recorder is a new instance, separate from the one the boot task creates, which
        // means no state on the recorder object itself is shared between the two tasks.
        tmp[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
            ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder)tmp[0]).staticInit((org.jboss.resteasy.spi.ResteasyDeployment)tmp[40], "/");

  }
}
