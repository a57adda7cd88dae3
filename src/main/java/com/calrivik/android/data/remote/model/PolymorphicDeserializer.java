/*
 * Gson deserializer that reads the string type field of a JSON object, finds the GenericAny
 * subclass registered for that name and lets Gson build that subclass. A Builder collects the
 * pairs of type name and class, and build hands its map to the deserializer, which looks names up
 * on every deserialize call.
 */
package com.calrivik.android.data.remote.model;

import com.calrivik.android.data.remote.model.output.superapp.GenericAny;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * To create instance, use {@link PolymorphicDeserializer.Builder} class.
 */
public final class PolymorphicDeserializer implements JsonDeserializer<GenericAny> {

  private final Map<String, Class<? extends GenericAny>> eventMap;

  private PolymorphicDeserializer(Builder builder) {
    // The map is shared by reference, not copied, so addEvent calls on the same Builder after
    // build still change which names this deserializer recognizes.
    eventMap = builder.getEventMap();
  }

  @Override public GenericAny deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
    if (!json.isJsonObject()) {
      // Arrays, primitives and JSON null all give a null result here rather than an exception.
      return null;
    }

    JsonObject jsonObject = json.getAsJsonObject();

    // A type member must be present and hold a primitive; if it is missing, or is an object or
    // array, this line throws instead of returning null.
    String eventStr = jsonObject.getAsJsonPrimitive("type").getAsString();

    Class<? extends GenericAny> cls = eventMap.get(eventStr);

    // Unregistered names also yield null: with only "card" registered, an object whose type is
    // "banner" comes back as null.
    if (cls == null) return null;

    // Deserializing as the concrete class lets Gson pick that class's own handling; asking for
    // GenericAny again would lead back into a deserializer registered for that type.
    return context.deserialize(json, cls);
  }

  public static final class Builder {
    private Map<String, Class<? extends GenericAny>> eventMap;

    public Builder() {
      eventMap = new HashMap<>();
    }

    public Builder addEvent(String type, Class<? extends GenericAny> claz) {
      // Registering the same type name twice keeps only the later class.
      eventMap.put(type, claz);
      return this;
    }

    public PolymorphicDeserializer build() {
      return new PolymorphicDeserializer(this);
    }

    public Map<String, Class<? extends GenericAny>> getEventMap() {
      return eventMap;
    }
  }
}
