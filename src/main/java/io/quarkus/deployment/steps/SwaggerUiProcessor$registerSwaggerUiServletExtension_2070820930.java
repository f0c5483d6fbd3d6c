package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SwaggerUiProcessor$registerSwaggerUiServletExtension_2070820930 implements StartupTask {


    
    public SwaggerUiProcessor$registerSwaggerUiServletExtension_2070820930() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiServletExtension");
        deploy_0(startupContext,new Object[1]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        io.quarkus.swaggerui.runtime.SwaggerUiRecorder swaggerUiRecorder;

        swaggerUiRecorder = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        results[0] = swaggerUiRecorder;

        // handler serving the bundled Swagger UI files under /swagger-ui
        java.lang.Object proxykey65 = swaggerUiRecorder.handler("META-INF/swagger-ui-files", "/swagger-ui");
        // VertxHttpProcessor$initializeRouter reads this key when it registers the Swagger UI
        // routes, so this task has to run before that one.
        startupContext.putValue("proxykey65", proxykey65);
    }
}
