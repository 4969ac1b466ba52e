/*
 * Lets ActiveAndroid keep a PokemonMove[] in a text column as JSON: serialize writes the array
 * with Gson, deserialize parses it back, and null stays null in both directions.
 */
package com.zenririo.pogodex.serializers;

import com.activeandroid.serializer.TypeSerializer;
import com.zenririo.pogodex.objects.PokemonMove;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

public class PokemonMovesSerializer extends TypeSerializer {

    private static final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).excludeFieldsWithoutExposeAnnotation().serializeNulls().create();

    @Override
    public Class<?> getDeserializedType() {
        return PokemonMove[].class;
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
        return data == null ? null : gson.fromJson(data.toString(), PokemonMove[].class);
    }

}
