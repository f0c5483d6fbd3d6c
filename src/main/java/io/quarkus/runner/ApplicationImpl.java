/*
 * Starts the application in two phases that share one StartupContext. The static initializer sets
 * a system property, installs a configuration built by ConfigUtils, creates the context and runs
 * the first batch of startup tasks. doStart stores the command-line arguments, reads runtime
 * configuration and runs the second batch, then prints startup timing. Both batches go through
 * deploy, which runs tasks in array order and, on any throwable, logs it, closes the context and
 * rethrows it unchanged; doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    /**
     * Static, so every instance of this class, and doStop, works with the single context created
     * when the class is initialized.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Set first, before the configuration is built and before any startup task runs.
        System.setProperty("MP_Fault_Tolerance_Metrics_Enabled", "false");
        Timing.staticInitStarted();
        // The configuration is installed before the context exists and before any task in the
        // first batch runs.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(false).build());
        STARTUP_CONTEXT = new StartupContext();
        // A throwable from these tasks leaves the static initializer, so the class fails to
        // initialize and cannot be used afterwards.
        deploy(new RestClientProcessor$fixExtension949875177(),
                new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new ArcProcessor$initializeContainer647015011(),
                new BlockingOperationControlBuildStep$blockingOP583264779(),
                new ResteasyCommonProcessor$setupResteasyInjection_1799175235(),
                new RestClientProcessor$registerProviders350329842(),
                new SmallRyeContextPropagationProcessor$buildStatic_850855720(),
                new ResteasyStandaloneBuildStep$staticInit_210558872(),
                new StaticResourcesProcessor$staticInit_1777814589(),
                new SmallRyeFaultToleranceProcessor$validateFaultToleranceAnnotations1997503971());
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any runtime task runs, so tasks in the batch below can read the arguments
        // from the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        Config.readConfig();
        // Tasks run one by one in this order; if one throws, the later ones in the list are not
        // run and the timing below is not printed.
        deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(),
                new ThreadPoolSetup$createExecutor1968544774(),
                new VertxCoreProcessor$build_956362597(),
                new VertxCoreProcessor$eventLoopCount24505389(),
                new SmallRyeContextPropagationProcessor$build1986214403(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new ResteasyStandaloneBuildStep$boot_614950547(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new SwaggerUiProcessor$registerSwaggerUiServletExtension_2070820930(),
                new VertxHttpProcessor$cors1709510616(),
                new VertxHttpProcessor$initializeRouter304369008(),
                new VertxHttpProcessor$finalizeRouter749274288(),
                new ShutdownListenerBuildStep$setupShutdown24485890(),
                new LifecycleEventsBuildStep$startupEvent1316706796(),
                new VertxHttpProcessor$openSocket_2064782366());
        // Reached only when every task in the second batch returned normally; prints the startup
        // time together with the name from getName and the active profile.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "1.8.3.Final",
                "cdi, mutiny, rest-client, resteasy, resteasy-jsonb, smallrye-context-propagation, smallrye-fault-tolerance, smallrye-openapi, swagger-ui",
                ProfileManager.getActiveProfile(), false);
    }

    /**
     * Passes the shared context to each task in turn. A throwable from any task ends the loop, is
     * logged under io.quarkus.application, closes the context and is rethrown as the same object,
     * checked or not.
     */
    private static void deploy(StartupTask... steps) {
        try {
            for (StartupTask step : steps) {
                step.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable t) {
            Logger.getLogger("io.quarkus.application").error("Failed to start application", t);
            STARTUP_CONTEXT.close();
            // rethrow never returns normally; writing throw here completes the method's control
            // flow.
            throw rethrow(t);
        }
    }

    @Override
    protected void doStop() {
        // Closes the same context that deploy closes on failure.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "lra-coordinator";
    }

    /**
     * The cast to the inferred type parameter is unchecked and erased, so t is thrown unchanged
     * while Java's checked-exception rules accept it without a throws clause on callers; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
