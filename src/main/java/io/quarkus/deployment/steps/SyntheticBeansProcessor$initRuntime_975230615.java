/*
 * Hands ArcRecorder the runtime objects behind four synthetic beans. Values published by earlier
 * tasks are read from the StartupContext by key and put into a map under fixed bean identifier
 * strings, and initRuntimeSupplierBeans receives the finished map. The task therefore depends on
 * VertxCoreProcessor$build having stored proxykey31, proxykey35 and proxykey36, and on proxykey42
 * already being present.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {


    
    public SyntheticBeansProcessor$initRuntime_975230615() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext,new Object[3]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        java.util.Map supplierBeans;
        io.quarkus.arc.runtime.ArcRecorder arcRecorder;

        // The map holds one entry per bean identifier, so a repeated identifier would replace the
        // earlier value.
        supplierBeans = new java.util.HashMap();
        results[1] = supplierBeans;

        java.lang.Object proxykey36 = startupContext.getValue("proxykey36");
        supplierBeans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", proxykey36);

        java.lang.Object proxykey31 = startupContext.getValue("proxykey31");
        supplierBeans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", proxykey31);

        java.lang.Object proxykey35 = startupContext.getValue("proxykey35");
        supplierBeans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", proxykey35);

        java.lang.Object proxykey42 = startupContext.getValue("proxykey42");
        supplierBeans.put("org_eclipse_microprofile_context_ManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", proxykey42);

        // This is the same map as slot 1, now holding all four entries.
        results[2] = supplierBeans;

        arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        results[0] = arcRecorder;

        // This call comes last, so the map it receives is complete.
        arcRecorder.initRuntimeSupplierBeans(supplierBeans);
    }
}
