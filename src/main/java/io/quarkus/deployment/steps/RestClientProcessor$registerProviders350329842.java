/*
 * Startup task that gives a RestClientRecorder two sets of provider class names and the value
 * stored under "proxykey58", so the recorder can set up its provider factory. deploy records the
 * step name and then calls deploy_0 with a five-slot scratch array. In that array, slot 0 holds
 * the recorder, slots 1 and 2 hold the full provider set, and slots 3 and 4 hold a smaller set.
 * The ResteasyCommonProcessor setupResteasyInjection task is the one that puts "proxykey58", so it
 * has to run before this task.
 */
package io.quarkus.deployment.steps;

/**
 * Implementing StartupTask makes deploy the entry point, while deploy_0 holds the body and
 * receives its scratch array from deploy.
 */
public class RestClientProcessor$registerProviders350329842 implements io.quarkus.runtime.StartupTask {

  @Override
  public void deploy(io.quarkus.runtime.StartupContext context) {
                    // The step name is set before deploy_0 runs, so the context already names this
                    // step while the recorder is called.
                    context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
    // Five slots are needed because deploy_0 writes indices 0 through 4, and each pair (1 and 2, 3
    // and 4) ends up holding the same object.
    deploy_0(context, new Object[5]);
}

/**
 * tmp is indexed directly, so it needs at least five slots; a shorter array throws
 * ArrayIndexOutOfBoundsException at the first index past its length.
 */
public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] tmp) {
        
        // The 42 provider names below are plain strings, so no class is loaded here. Because this
        // is a HashSet, a repeated name would be kept only once, and iteration order does not
        // follow the order of the add calls.
        tmp[1] = new java.util.HashSet();
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.sse.SseEventOutputProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.sse.SseEventProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.jsonp.JsonObjectProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        ((java.util.Collection)tmp[1]).add("io.narayana.lra.coordinator.api.CoordinatorContainerFilter");
        ((java.util.Collection)tmp[1]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider");
        ((java.util.Collection)tmp[1]).add("io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.jsonb.JsonBindingProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.SourceProvider");
        ((java.util.Collection)tmp[1]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((java.util.Collection)tmp[1]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((java.util.Collection)tmp[1]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.DocumentProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.jsonp.JsonArrayProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((java.util.Collection)tmp[1]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((java.util.Collection)tmp[1]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((java.util.Collection)tmp[1]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.jsonp.JsonStructureProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.JaxrsFormProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        ((java.util.Collection)tmp[1]).add("org.jboss.resteasy.plugins.providers.jsonp.JsonValueProvider");
        // Slot 2 aliases slot 1 rather than copying it, so the recorder receives the very set
        // filled above.
        tmp[2] = tmp[1];
        
        // The five names in this second set all appear in the first set as well, and they are the
        // same five provider classes that the staticInit task gives to the server deployment.
        tmp[3] = new java.util.HashSet();
        ((java.util.Collection)tmp[3]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((java.util.Collection)tmp[3]).add("io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver");
        ((java.util.Collection)tmp[3]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((java.util.Collection)tmp[3]).add("io.narayana.lra.coordinator.api.CoordinatorContainerFilter");
        ((java.util.Collection)tmp[3]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        // Slot 4 is an alias of slot 3, not a copy.
        tmp[4] = tmp[3];
        
        // The recorder is created only after both sets are ready because the call passes them as
        // its last two arguments, after the context value and a boxed true. The casts from Object
        // are needed because the scratch array is untyped.
        tmp[0] = new io.quarkus.restclient.runtime.RestClientRecorder();
            ((io.quarkus.restclient.runtime.RestClientRecorder)tmp[0]).initializeResteasyProviderFactory((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey58"), Boolean.valueOf(true), (java.util.Set)tmp[2], (java.util.Set)tmp[4]);

  }
}
