package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flows every proxy of the module shares. Values move through the model's getters and setters
 * by field name, so on a managed object they reach its row. The first field is the primary key.
 */
final class RealmProxySupport<E extends RealmModel> {

    private final Class<E> clazz;
    private final String className;
    private final List<String> fieldNames;

    RealmProxySupport(Class<E> clazz, String... fieldNames) {
        this.clazz = clazz;
        this.className = clazz.getSimpleName();
        this.fieldNames = Collections.unmodifiableList(Arrays.asList(fieldNames));
    }

    List<String> getFieldNames() {
        return fieldNames;
    }

    RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema schema = realmSchema.create(className);
        for (String fieldName : fieldNames) {
            schema.addField(fieldName);
        }
        return schema.addPrimaryKey(fieldNames.get(0));
    }

    ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_" + className)) {
            throw new IllegalStateException("The '" + className + "' class is missing from the schema for this Realm.");
        }
        return new ColumnInfo(sharedRealm.getTable("class_" + className), fieldNames, allowExtraColumns);
    }

    E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return clazz.cast(cached);
        }
        E managed = realm.createObjectInternal(clazz, get(object, fieldNames.get(0)), update);
        cache.put(object, (RealmObjectProxy) managed);
        for (String fieldName : fieldNames.subList(1, fieldNames.size())) {
            set(managed, fieldName, get(object, fieldName));
        }
        return managed;
    }

    E createDetachedCopy(E realmObject) {
        E copy = newObject();
        for (String fieldName : fieldNames) {
            set(copy, fieldName, get(realmObject, fieldName));
        }
        return copy;
    }

    E createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        String primaryKey = fieldNames.get(0);
        if (!json.has(primaryKey)) {
            throw new JSONException("JSON object doesn't have the primary key field '" + primaryKey + "'.");
        }
        E object = realm.createObjectInternal(clazz, json.isNull(primaryKey) ? null : json.getString(primaryKey), update);
        for (String fieldName : fieldNames.subList(1, fieldNames.size())) {
            if (json.has(fieldName)) {
                set(object, fieldName, json.isNull(fieldName) ? null : json.getString(fieldName));
            }
        }
        return object;
    }

    E createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        E object = newObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (fieldNames.contains(name) && reader.peek() != JsonToken.NULL) {
                set(object, name, reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    long insert(Realm realm, E object, Map<RealmModel, Long> cache, boolean update) {
        Long index = cache.get(object);
        if (index == null) {
            RealmObjectProxy managed = (RealmObjectProxy) copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
            index = managed.realmGet$row().getIndex();
            cache.put(object, index);
        }
        return index;
    }

    void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache, boolean update) {
        while (objects.hasNext()) {
            insert(realm, clazz.cast(objects.next()), cache, update);
        }
    }

    private E newObject() {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(RealmModel object, String fieldName) {
        try {
            return object.getClass().getMethod("get" + capitalize(fieldName)).invoke(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(RealmModel object, String fieldName, Object value) {
        try {
            object.getClass().getMethod("set" + capitalize(fieldName), String.class).invoke(object, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String capitalize(String fieldName) {
        return Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
    }
}
