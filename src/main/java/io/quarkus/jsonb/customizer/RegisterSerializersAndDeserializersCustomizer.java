/*
 * Adds serializers and deserializers for the Vert.x JsonObject and JsonArray types to a JSON-B
 * configuration, so that JSON-B can write and read them; the class is a singleton bean
 * implementing the customizer interface.
 */
package io.quarkus.jsonb.customizer;

import io.quarkus.jsonb.JsonbConfigCustomizer;
import io.quarkus.resteasy.jsonb.vertx.VertxJson;

import javax.inject.Singleton;
import javax.json.bind.JsonbConfig;

@Singleton
public class RegisterSerializersAndDeserializersCustomizer implements JsonbConfigCustomizer {

    public void customize(JsonbConfig config) {
        config.withSerializers(new VertxJson.JsonObjectSerializer(), new VertxJson.JsonArraySerializer());
        config.withDeserializers(new VertxJson.JsonObjectDeserializer(), new VertxJson.JsonArrayDeserializer());
    }
}
