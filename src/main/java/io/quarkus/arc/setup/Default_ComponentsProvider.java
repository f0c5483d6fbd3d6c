/*
 * Builds the application's initial component set from a fixed list of bean objects and six
 * interceptor-binding entries. getComponents fills one string-keyed map through addBeans1 and then
 * addBeans2, and hands that map's values to a new Components object. Many bean constructors take
 * earlier beans as Supplier arguments, which they fetch from the same map by key. Because of this,
 * insertion order inside addBeans1 is part of the contract. The observer and context lists are
 * passed on empty.
 */
package io.quarkus.arc.setup;

import io.narayana.lra.coordinator.api.Coordinator_Bean;
import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.impl.LockInterceptor_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.jsonb.JsonbProducer_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean;
import io.quarkus.jsonb.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean;
import io.quarkus.smallrye.faulttolerance.runtime.NoopMetricRegistry_Bean;
import io.quarkus.smallrye.faulttolerance.runtime.QuarkusFallbackHandlerProvider_Bean;
import io.quarkus.smallrye.faulttolerance.runtime.QuarkusFaultToleranceOperationProvider_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.faulttolerance.ExecutorProvider_Bean;
import io.smallrye.faulttolerance.FaultToleranceBinding_Shared_AnnotationLiteral;
import io.smallrye.faulttolerance.FaultToleranceInterceptor_Bean;
import io.smallrye.faulttolerance.internal.StrategyCache_Bean;
import io.smallrye.faulttolerance.metrics.MetricsCollectorFactory_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean;
import org.eclipse.microprofile.faulttolerance.Asynchronous;
import org.eclipse.microprofile.faulttolerance.Bulkhead;
import org.eclipse.microprofile.faulttolerance.CircuitBreaker;
import org.eclipse.microprofile.faulttolerance.Fallback;
import org.eclipse.microprofile.faulttolerance.Retry;
import org.eclipse.microprofile.faulttolerance.Timeout;

/**
 * Supplies the initial set of components.
 */
public class Default_ComponentsProvider implements ComponentsProvider
{

  @Override
  public Components getComponents()
  {
    // Keys are fixed strings, and HashMap.put replaces on a repeated key, so a duplicated key
    // would silently drop the earlier bean from the result.
    Map beans = new HashMap<>();
    // addBeans1 runs first; addBeans2 inserts beans that read no other entry, so its calls do not
    // depend on addBeans1's entries.
    addBeans1(beans);
    addBeans2(beans);
    // Nothing is ever added to observers or contexts, so Components receives two empty lists.
    ArrayList observers = new ArrayList<>();
    ArrayList contexts = new ArrayList<>();
    // Maps each fault-tolerance annotation type to the set of binding annotations it carries; the
    // six entries below differ only in the key.
    Map interceptorBindings = new HashMap<>();

    // Each key gets its own HashSet holding a fresh
    // FaultToleranceBinding_Shared_AnnotationLiteral, so no two keys share a set object.
    Set anns1 = new HashSet<>();
    anns1.add(new FaultToleranceBinding_Shared_AnnotationLiteral());
    interceptorBindings.put(Retry.class, anns1);

    Set anns2 = new HashSet<>();
    anns2.add(new FaultToleranceBinding_Shared_AnnotationLiteral());
    interceptorBindings.put(Bulkhead.class, anns2);

    Set anns3 = new HashSet<>();
    anns3.add(new FaultToleranceBinding_Shared_AnnotationLiteral());
    interceptorBindings.put(Asynchronous.class, anns3);

    Set anns4 = new HashSet<>();
    anns4.add(new FaultToleranceBinding_Shared_AnnotationLiteral());
    interceptorBindings.put(Timeout.class, anns4);

    Set anns5 = new HashSet<>();
    anns5.add(new FaultToleranceBinding_Shared_AnnotationLiteral());
    interceptorBindings.put(CircuitBreaker.class, anns5);

    Set anns6 = new HashSet<>();
    anns6.add(new FaultToleranceBinding_Shared_AnnotationLiteral());
    interceptorBindings.put(Fallback.class, anns6);

    // beans.values() is the HashMap's live value view, so bean order here follows hashing, not
    // insertion order.
    return new Components(beans.values(), observers, contexts, interceptorBindings);
  }

  /**
   * Each put must come after the puts for every key it reads with beans.get. A missing key yields
   * null, and that null is passed straight into the constructor. The raw Map makes each (Supplier)
   * cast unchecked at compile time.
   */
  private void addBeans1(Map beans)
  {
    // Has no dependencies, but is read later as the second argument of
    // MetricsCollectorFactory_Bean.
    beans.put("4c69ddf4fb73d408af9a48a80e781b5e59c70636",new NoopMetricRegistry_Bean());
    beans.put("9260aa608251c44230eeb9b234f605844a7622bf",new CurrentVertxRequest_Bean());
    beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71",new SmallRyeContextPropagationProvider_Bean());
    beans.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe",new CommandLineArgumentsProducer_Bean());
    beans.put("ff31df8f66ab6a87c8ff66aafd1bfaba40bdc89b",new StrategyCache_Bean());
    beans.put("c850a0d55ff0a3d11449a5c0d4098b5fafcb1fc8",new QuarkusFallbackHandlerProvider_Bean());
    beans.put("2ebec872623a36018a5368ccc7395f8279178145",new JsonbProducer_Bean());
    beans.put("18f06b4e3a732dfb8ab1f461bc97a8dfab10e082",new QuarkusFaultToleranceOperationProvider_Bean());
    beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a",new RouterProducer_Bean());
    // Reads the JsonbProducer_Bean entry put three lines earlier; moving this line above that put
    // would pass null.
    beans.put("e1bca0dc0fd47827ae210aa53645c9b0d628adc1",new JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean((Supplier) beans.get("2ebec872623a36018a5368ccc7395f8279178145")));
    beans.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd",new ConfigProducer_Bean());
    beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7",new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    // Needs two earlier entries: the JsonbProducer_Bean and the jsonbConfig producer-method bean
    // from the line above it. Both must already be present.
    beans.put("eadc32419c2f73917f0321fe10c30cbf741def32",new JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean((Supplier) beans.get("2ebec872623a36018a5368ccc7395f8279178145"), (Supplier) beans.get("e1bca0dc0fd47827ae210aa53645c9b0d628adc1")));
    // Both arguments are the same map entry, the getIntegerValue producer-method bean put two
    // lines earlier.
    beans.put("858e523d5dd9fce5d5c082eec13a973aec86843c",new ExecutorProvider_Bean((Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7")));
    beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    // Takes the boolean config-property bean put just above and the NoopMetricRegistry_Bean put
    // first in this method.
    beans.put("978a5659999bfe173e37113639182d18c5d5a4a8",new MetricsCollectorFactory_Bean((Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier) beans.get("4c69ddf4fb73d408af9a48a80e781b5e59c70636")));
    // Depends on five earlier entries, in order: QuarkusFallbackHandlerProvider_Bean,
    // MetricsCollectorFactory_Bean, QuarkusFaultToleranceOperationProvider_Bean,
    // StrategyCache_Bean and ExecutorProvider_Bean. That makes it the deepest point of the chain,
    // since MetricsCollectorFactory_Bean itself needs two more entries.
    beans.put("d04b403b0335211efd519013f1f3fd72b2147bfc",new FaultToleranceInterceptor_Bean((Supplier) beans.get("c850a0d55ff0a3d11449a5c0d4098b5fafcb1fc8"), (Supplier) beans.get("978a5659999bfe173e37113639182d18c5d5a4a8"), (Supplier) beans.get("18f06b4e3a732dfb8ab1f461bc97a8dfab10e082"), (Supplier) beans.get("ff31df8f66ab6a87c8ff66aafd1bfaba40bdc89b"), (Supplier) beans.get("858e523d5dd9fce5d5c082eec13a973aec86843c")));
    beans.put("8d3282613b48cbee05f399ba5d75ae456d4ad359",new OpenApiDocumentService_Bean());
    // Reads the jsonb producer-method bean, so it transitively needs the three JSON-B entries
    // above.
    beans.put("dba5610cf1fcd92e73605af14915aaa84197f82c",new QuarkusJsonbContextResolver_Bean((Supplier) beans.get("eadc32419c2f73917f0321fe10c30cbf741def32")));
    beans.put("141ffe729453c64156e30634f36f3bf08c0acbc4",new RegisterSerializersAndDeserializersCustomizer_Bean());
    // Receives the FaultToleranceInterceptor_Bean entry, so every dependency of that interceptor
    // must already be in the map.
    beans.put("b984262cec0694c99d28011c3dc628e534c85b30",new Coordinator_Bean((Supplier) beans.get("d04b403b0335211efd519013f1f3fd72b2147bfc")));
    beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02",new LifecycleEventRunner_Bean());
    // Each of these producer-method beans takes the Supplier of the declaring producer bean put
    // near the top of this method. Here that is RouterProducer_Bean.
    beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b",new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a")));
    beans.put("c68043203f6f169116904dabfcc66b80f3499570",new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean((Supplier) beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71")));
    beans.put("829d4c411ba464dc4404d780931853771c3a2740",new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf")));
    beans.put("f447fdf257d3038385b5feaae4eab95076bb7b59",new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean((Supplier) beans.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe")));
    // The last four beans take no arguments, so they could sit anywhere in the method. Each key is
    // the same string that appears in its class name.
    beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
    beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
    beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
    beans.put("29efa7b6c09f5f806580e59c31b0b9832488e1e4",new ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean());
  }

  /**
   * Adds two interceptor beans that take no constructor arguments; it is called only after
   * addBeans1 has returned.
   */
  private void addBeans2(Map beans)
  {
    beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def",new ActivateRequestContextInterceptor_Bean());
    beans.put("265f70500b5c319107189b4d187fe5f30f2cb0f4",new LockInterceptor_Bean());
  }
}
