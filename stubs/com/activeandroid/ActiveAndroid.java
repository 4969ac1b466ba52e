/*
 * Opens SQLite through a helper whose onUpgrade only reruns the CREATE ... IF NOT EXISTS
 * statements. ActiveAndroid also runs its migration scripts on upgrade, so here a version bump
 * adds new tables but never alters existing ones.
 */
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.activeandroid.serializer.TypeSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ActiveAndroid, which no registry here serves: a small working replacement over
 * Android's SQLite, written from the app's calls. It reads the database name and version, the models
 * and the serializers from the application's meta-data (AA_DB_NAME, AA_DB_VERSION, AA_MODELS,
 * AA_SERIALIZERS) and creates a table per model.
 */
public final class ActiveAndroid {

    private static SQLiteOpenHelper sHelper;
    private static final Map<Class<?>, TypeSerializer> sSerializers = new HashMap<>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        Bundle meta;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        sSerializers.clear();
        for (Class<?> type : classes(meta.getString("AA_SERIALIZERS"))) {
            TypeSerializer serializer = (TypeSerializer) newInstance(type);
            sSerializers.put(serializer.getDeserializedType(), serializer);
        }
        final List<Class<?>> models = classes(meta.getString("AA_MODELS"));
        if (sHelper != null) {
            sHelper.close();
        }
        sHelper = new SQLiteOpenHelper(context, meta.getString("AA_DB_NAME"), null,
                meta.getInt("AA_DB_VERSION", 1)) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> model : models) {
                    for (String sql : TableInfo.createStatements(model)) {
                        db.execSQL(sql);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return sHelper.getWritableDatabase();
    }

    static TypeSerializer getSerializer(Class<?> type) {
        return sSerializers.get(type);
    }

    private static List<Class<?>> classes(String names) {
        List<Class<?>> classes = new ArrayList<>();
        // A missing AA_MODELS gives no tables here, whereas ActiveAndroid then scans the app's
        // classes for Model subclasses.
        if (names != null) {
            for (String name : names.split(",")) {
                try {
                    classes.add(Class.forName(name.trim()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return classes;
    }

    static Object newInstance(Class<?> type) {
        try {
            return type.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
