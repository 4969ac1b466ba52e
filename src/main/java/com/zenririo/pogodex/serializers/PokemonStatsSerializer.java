/*
 * Lets ActiveAndroid keep one PokemonStats in a text column as a JSON object: serialize writes it
 * with Gson, deserialize parses the stored text back, and null stays null both ways.
 */
package com.zenririo.pogodex.serializers;

import com.activeandroid.serializer.TypeSerializer;
import com.zenririo.pogodex.objects.PokemonStats;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

public class PokemonStatsSerializer extends TypeSerializer {

    private static final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).excludeFieldsWithoutExposeAnnotation().serializeNulls().create();

    @Override
    public Class<?> getDeserializedType() {
        return PokemonStats.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public Object serialize(Object data) {
        return data == null ? null : gson.toJson(data);
    }

    @Override
    public Object deserialize(Object data) {
        return data == null ? null : gson.fromJson(data.toString(), PokemonStats.class);
    }
}
