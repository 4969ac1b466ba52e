/*
 * Lets ActiveAndroid keep an ArrayList<String> in one text column by writing each item followed by
 * a comma and splitting the text on commas when reading it back. A null list is stored as null and
 * read back as null.
 */
package com.zenririo.pogodex.serializers;

import com.activeandroid.serializer.TypeSerializer;

import java.util.ArrayList;
import java.util.Collections;

public class ListStringSerializer extends TypeSerializer {

    @Override
    public Class<?> getDeserializedType() {
        return ArrayList.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public String serialize(Object data) {
        if (data == null) {
            return null;
        } else {
            String temp = "";
            // Items must not contain commas: ["Fire","Ice"] becomes "Fire,Ice,", but an item like
            // "a,b" would read back as two items.
            for (String i : (ArrayList<String>) data) {
                temp += i + ",";
            }
            return temp;

        }
    }

    @Override
    public ArrayList<String> deserialize(Object data) {
        if (data == null) {
            return null;
        } else {
            ArrayList<String> deserialized = new ArrayList<String>();
            // split drops the trailing empty piece; an empty list, stored as "", stays empty.
            if (!((String) data).isEmpty()) {
                Collections.addAll(deserialized, ((String) data).split(","));
            }
            return deserialized;
        }
    }
}
