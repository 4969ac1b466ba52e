/*
 * Builds tables, rows and models from one class's @Column fields through reflection, with
 * registered serializers converting field types on the way in and out.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the ActiveAndroid stand-in: maps a model class to its table, and its @Column fields to
 * SQLite columns, through the registered TypeSerializers where one handles the field's type.
 */
public final class TableInfo {

    static final String ID = "Id";

    private TableInfo() {
    }

    public static String tableName(Class<?> model) {
        return model.getAnnotation(Table.class).name();
    }

    static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields skips inherited fields, so a column declared in a superclass is never
        // stored, unlike ActiveAndroid, which walks superclasses up to Model.
        for (Field field : model.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static String columnName(Field field) {
        String name = field.getAnnotation(Column.class).name();
        return name.isEmpty() ? field.getName() : name;
    }

    static List<String> createStatements(Class<?> model) {
        String table = tableName(model);
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        List<String> statements = new ArrayList<>();
        for (Field field : columns(model)) {
            Column column = field.getAnnotation(Column.class);
            String name = columnName(field);
            create.append(", ").append(name).append(' ').append(sqlType(storedType(field)));
            if (column.unique()) {
                create.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
            }
            if (column.index()) {
                statements.add("CREATE INDEX IF NOT EXISTS index_" + table + "_" + name
                        + " ON " + table + "(" + name + ")");
            }
        }
        statements.add(0, create.append(')').toString());
        return statements;
    }

    public static Cursor query(Class<?> model, String where, String[] args, String orderBy, String limit) {
        return ActiveAndroid.getDatabase().query(tableName(model), null, where, args, null, null, orderBy, limit);
    }

    public static <T extends Model> T load(Class<T> type, Cursor cursor) {
        T model = type.cast(ActiveAndroid.newInstance(type));
        model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
        for (Field field : columns(type)) {
            int index = cursor.getColumnIndexOrThrow(columnName(field));
            TypeSerializer serializer = ActiveAndroid.getSerializer(field.getType());
            Object value = cursor.isNull(index) ? null : read(cursor, index, storedType(field));
            if (serializer != null) {
                value = serializer.deserialize(value);
            }
            if (value != null || !field.getType().isPrimitive()) {
                set(field, model, value);
            }
        }
        return model;
    }

    static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            String name = columnName(field);
            Object value = get(field, model);
            TypeSerializer serializer = ActiveAndroid.getSerializer(field.getType());
            if (serializer != null) {
                value = serializer.serialize(value);
            }
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(name, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value);
            } else {
                // Enum and Model fields without a serializer are stored as toString text and read
                // back as strings. ActiveAndroid instead maps enums by name and Model references
                // by id.
                values.put(name, value.toString());
            }
        }
        return values;
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> storedType(Field field) {
        TypeSerializer serializer = ActiveAndroid.getSerializer(field.getType());
        return serializer != null ? serializer.getSerializedType() : field.getType();
    }

    private static String sqlType(Class<?> type) {
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) {
            return "INTEGER";
        }
        return "TEXT";
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        return cursor.getString(index);
    }
}
