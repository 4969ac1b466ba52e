/*
 * Lets ActiveAndroid keep a Double[] in one text column: serialize writes each value followed by a
 * comma, and deserialize splits the text back and parses each piece. A null array is stored as
 * null and read back as null.
 */
package com.zenririo.pogodex.serializers;

import com.activeandroid.serializer.TypeSerializer;

public class DoubleArraySerializer extends TypeSerializer {

    @Override
    public Class<?> getDeserializedType() {
        return Double[].class;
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
            // For {1.5, 2.0} this builds "1.5,2.0,"; an empty array gives "".
            String temp = "";
            for (Double i : (Double[]) data) {
                temp += i + ",";
            }
            return temp;

        }
    }

    @Override
    public Double[] deserialize(Object data) {
        if (data == null) {
            return null;
        } else if (((String) data).isEmpty()) {
            // An empty array is stored as "", which split would turn into one empty piece.
            return new Double[0];
        } else {
            Double[] deserialized = new Double[((String) data).split(",").length];

            String splitted[] = ((String) data).split(",");

            for (int i = 0; i < splitted.length; i++) {
                // split drops the trailing empty piece, so "1.5,2.0," yields two pieces, each
                // parsed with Double.valueOf.
                deserialized[i] = Double.valueOf(splitted[i]);
            }
            return deserialized;
        }
    }
}
