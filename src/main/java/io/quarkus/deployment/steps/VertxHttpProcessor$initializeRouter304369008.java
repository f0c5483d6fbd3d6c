package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter304369008 implements StartupTask {


    
    public VertxHttpProcessor$initializeRouter304369008() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext,new Object[13]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        io.quarkus.vertx.http.runtime.BasicRoute route;
        io.quarkus.smallrye.openapi.runtime.OpenApiHandler openApiHandler;
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder;
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute;

        vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        results[0] = vertxHttpRecorder;

        java.lang.Object proxykey67 = vertxHttpRecorder.initializeRouter((Supplier) startupContext.getValue("proxykey31"));
        startupContext.putValue("proxykey67", proxykey67);

        // This route sets only a path and no order, unlike the two root routes below.
        openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        results[1] = openApiRoute;

        openApiRoute.setPath("/openapi");

        results[2] = openApiRoute;

        openApiHandler = new io.quarkus.smallrye.openapi.runtime.OpenApiHandler();
        results[3] = openApiHandler;

        results[4] = openApiHandler;

        // BLOCKING is the only handler type here that differs from NORMAL; it is used for the
        // OpenAPI document route alone.
        vertxHttpRecorder.addRoute((RuntimeValue)startupContext.getValue("proxykey67"),openApiRoute,openApiHandler,io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

        route = new io.quarkus.vertx.http.runtime.BasicRoute();
        results[5] = route;

        route.setPath("/");

        // Both root routes use 10001, the only explicit order in this task. Routes without
        // setOrder keep BasicRoute's default.
        route.setOrder(10001);

        results[6] = route;

        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey67"),route,(Handler) startupContext.getValue("proxykey63"),io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        // The route variable gets a new BasicRoute before each addRoute, so no route object is
        // shared between two registrations.
        route = new io.quarkus.vertx.http.runtime.BasicRoute();
        results[7] = route;

        route.setPath("/*");

        route.setOrder(10001);

        results[8] = route;

        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey67"),route,(Handler) startupContext.getValue("proxykey63"),io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        route = new io.quarkus.vertx.http.runtime.BasicRoute();
        results[9] = route;

        // The exact path and the wildcard path are both registered, so the bare /swagger-ui and
        // the paths beneath it map to the same handler.
        route.setPath("/swagger-ui");

        results[10] = route;

        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey67"),route,(Handler) startupContext.getValue("proxykey65"),io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        route = new io.quarkus.vertx.http.runtime.BasicRoute();
        results[11] = route;

        route.setPath("/swagger-ui/*");

        results[12] = route;

        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey67"),route,(Handler) startupContext.getValue("proxykey65"),io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }
}
