/*
 * Builds the set of request paths the static resource handler may serve and passes it to a new
 * StaticResourcesRecorder through staticInit. deploy names the step in the StartupContext and
 * gives deploy_0 a three-slot results array. Slot 0 takes the recorder, and slots 1 and 2 both
 * take the same set, so they alias one object. Unlike the runtime task, this one stores nothing in
 * the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {


    
    public StaticResourcesProcessor$staticInit_1777814589() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(startupContext,new Object[3]);
    }
    
      public void deploy_0(StartupContext startupContext, Object[] results) {

        java.util.Set knownPaths;
        io.quarkus.vertx.http.runtime.StaticResourcesRecorder staticResourcesRecorder;

        // A HashSet drops duplicate paths and keeps no order, so the order of the add calls below
        // does not matter.
        knownPaths = new java.util.HashSet();
        results[1] = knownPaths;

        // Each compressed .gz variant is its own entry, separate from the uncompressed file of the
        // same name.
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui.js.map");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui.js");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-es-bundle.js.map");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-bundle.js.gz");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-standalone-preset.js");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui.css");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui.css.map");
        knownPaths.add("/webjars/swagger-ui/3.32.5/oauth2-redirect.html");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-es-bundle.js");
        knownPaths.add("/webjars/swagger-ui/3.32.5/favicon-32x32.png");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-standalone-preset.js.gz");
        knownPaths.add("/webjars/swagger-ui/3.32.5/favicon-16x16.png");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-standalone-preset.js.map");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-es-bundle.js.gz");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui.js.gz");
        // The directory path itself, with its trailing slash, is listed next to the files it
        // contains.
        knownPaths.add("/webjars/swagger-ui/3.32.5/");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-bundle.js");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-es-bundle-core.js");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-es-bundle-core.js.gz");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-es-bundle-core.js.map");
        knownPaths.add("/webjars/swagger-ui/3.32.5/index.html.gz");
        knownPaths.add("/webjars/swagger-ui/3.32.5/oauth2-redirect.html.gz");
        knownPaths.add("/webjars/swagger-ui/3.32.5/index.html");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui.css.gz");
        knownPaths.add("/webjars/swagger-ui/3.32.5/swagger-ui-bundle.js.map");

        // This is the same set object as slot 1, not a copy, and every path has already been
        // added.
        results[2] = knownPaths;

        staticResourcesRecorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        results[0] = staticResourcesRecorder;

        // staticInit is called only after the last add, so the set it receives holds all 25
        // distinct entries.
        staticResourcesRecorder.staticInit(knownPaths);
    }
}
