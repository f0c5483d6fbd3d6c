/*
 * Completes the HTTP router for a NORMAL launch. It creates a graceful-shutdown handler and wraps
 * the handler under proxykey32 in a filter of priority 300. These are passed to finalizeRouter
 * together with values earlier tasks stored and three configuration objects. The shutdown handler
 * is stored under proxykey69 and read back in the final call, so that put has to come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter749274288 implements StartupTask {


    
    public VertxHttpProcessor$finalizeRouter749274288() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext,new Object[8]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration;
        java.util.List filters;
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder;
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig;
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig;

        vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        results[0] = vertxHttpRecorder;

        // The handler is stored here and read back by key in the finalizeRouter call below.
        java.lang.Object proxykey69 = vertxHttpRecorder.createGracefulShutdownHandler();
        startupContext.putValue("proxykey69", proxykey69);

        // The filter list ends up holding exactly one filter, the one built below.
        filters = new java.util.ArrayList();
        results[3] = filters;

        simpleFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        results[1] = simpleFilter;

        // The cast to Handler throws ClassCastException if proxykey32 holds another type.
        simpleFilter.setHandler((Handler) startupContext.getValue("proxykey32"));

        simpleFilter.setPriority(300);

        results[2] = simpleFilter;

        filters.add(simpleFilter);

        // Slots 3 and 4 refer to the same list object.
        results[4] = filters;

        liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        results[5] = liveReloadConfig;

        httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        results[6] = httpConfiguration;

        shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        results[7] = shutdownConfig;

        // Arguments, in order: bean container (proxykey52), static resource consumer (proxykey60
        // from StaticResourcesProcessor$runtimeInit), filters, Vert.x supplier (proxykey31),
        // live-reload config, router (proxykey67 from VertxHttpProcessor$initializeRouter), root
        // path "/", NORMAL mode, false, null, HTTP config, graceful-shutdown filter (proxykey69),
        // shutdown config and executor (proxykey21). Each cast fails if its key holds a different
        // type.
        vertxHttpRecorder.finalizeRouter((BeanContainer) startupContext.getValue("proxykey52"),(Consumer) startupContext.getValue("proxykey60"),filters,(Supplier) startupContext.getValue("proxykey31"),liveReloadConfig,(RuntimeValue) startupContext.getValue("proxykey67"),"/",io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,null,httpConfiguration,(GracefulShutdownFilter) startupContext.getValue("proxykey69"),shutdownConfig,(Executor) startupContext.getValue("proxykey21"));
    }
}
