/*
 * Holds the runtime configuration roots in static volatile fields and fills them in readConfig.
 * readConfig builds a SmallRyeConfig and installs it through QuarkusConfigFactory. It then
 * releases the config the MicroProfile resolver returns if that is a different object, and finally
 * instantiates and populates each root through handle. Startup tasks read these fields directly,
 * so readConfig must run first; until then every field is null.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

public class Config {

    /**
     * volatile so that values written by readConfig are visible to threads that later read them.
     */
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;

    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver cpr = ConfigProviderResolver.instance();
        org.eclipse.microprofile.config.Config current = cpr.getConfig();
        // A reference comparison: release happens only when the resolver returns an object other
        // than the config just built.
        if (current != config) {
            cpr.releaseConfig(current);
        }
        HttpConfiguration_2 = handle(new io.quarkus.vertx.http.runtime.HttpConfiguration());
        VertxConfiguration = handle(new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
        LiveReloadConfig = handle(new io.quarkus.runtime.LiveReloadConfig());
        HttpBuildTimeConfig = handle(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
        ShutdownConfig = handle(new io.quarkus.runtime.shutdown.ShutdownConfig());
        ThreadPoolConfig = handle(new io.quarkus.runtime.ThreadPoolConfig());
        LogConfig = handle(new io.quarkus.runtime.logging.LogConfig());
    }

    /**
     * Populates the given root in place through ConfigInstantiator and returns the same reference,
     * so each field assignment is one expression.
     */
    private static <T> T handle(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
