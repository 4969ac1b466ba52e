package com.activeandroid.serializer;

/**
 * Part of the ActiveAndroid stand-in: turns a field type that SQLite can't hold into one it can
 * (getSerializedType) and back. Registered through the AA_SERIALIZERS meta-data.
 */
public abstract class TypeSerializer {

    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
