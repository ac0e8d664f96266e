/*
 * Turns a model class and its ordered field names into every proxy operation, using reflection on
 * the model's accessors. copyOrUpdate is the hub: the JSON stream path and both insert paths end
 * in it. It asks the realm for a managed object by primary key, then copies the remaining fields
 * into it. copyOrUpdate checks a caller's map from source object to managed object, while insert
 * keeps a map from source object to row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.lang.reflect.Method;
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
        // List.of gives an unmodifiable list and rejects a null name, so getFieldNames hands out a
        // list that callers cannot change.
        this.fieldNames = List.of(fieldNames);
    }

    /**
     * For example, AccountRealm.class gives "class_AccountRealm".
     */
    String getTableName() {
        return "class_" + className;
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
        Table table = sharedRealm.getTable(getTableName());
        if (table == null) {
            throw new IllegalStateException("The '" + className + "' class is missing from the schema for this Realm.");
        }
        return new ColumnInfo(table, fieldNames, allowExtraColumns);
    }

    E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that is already a proxy is returned unchanged, and update has no effect on it.
        if (object instanceof RealmObjectProxy) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return clazz.cast(cached);
        }
        // Only the key goes in at creation, read through its getter. For AccountRealm "a1" this is
        // createObjectInternal(AccountRealm.class, "a1", update), and the copy below then sets
        // account.
        E managed = realm.createObjectInternal(clazz, invoke(object, "get" + fieldNames.get(0)), update);
        // Cached before the field copy, so a later lookup of the same source with this map finds
        // the managed object.
        cache.put(object, (RealmObjectProxy) managed);
        return copyFields(object, managed, fieldNames.subList(1, fieldNames.size()));
    }

    E createDetachedCopy(E realmObject) {
        return copyFields(realmObject, newObject(), fieldNames);
    }

    E createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        String primaryKey = fieldNames.get(0);
        // A missing key throws, but an explicit JSON null is accepted and passed on as a null key.
        // Other fields absent from the JSON are left as created.
        if (!json.has(primaryKey)) {
            throw new JSONException("JSON object doesn't have the primary key field '" + primaryKey + "'.");
        }
        E object = realm.createObjectInternal(clazz, json.isNull(primaryKey) ? null : json.getString(primaryKey), update);
        for (String fieldName : fieldNames.subList(1, fieldNames.size())) {
            if (json.has(fieldName)) {
                invoke(object, "set" + fieldName, json.isNull(fieldName) ? null : json.getString(fieldName));
            }
        }
        return object;
    }

    E createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream is read into a plain object first and then saved through copyOrUpdate with
        // update false. Unknown names and null values are skipped, so those fields stay null.
        E object = newObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The name check is exact here, while invoke itself matches accessor names ignoring
            // case.
            if (fieldNames.contains(name) && reader.peek() != JsonToken.NULL) {
                invoke(object, "set" + name, reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    long insert(Realm realm, E object, Map<RealmModel, Long> cache, boolean update) {
        // A source object already in the cache returns its stored index without a second copy. The
        // first visit runs copyOrUpdate with a fresh map and records the new row's index.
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
            // clazz.cast throws ClassCastException if the iterator yields another model type.
            insert(realm, clazz.cast(objects.next()), cache, update);
        }
    }

    private E copyFields(E from, E to, List<String> names) {
        for (String fieldName : names) {
            invoke(to, "set" + fieldName, invoke(from, "get" + fieldName));
        }
        return to;
    }

    private E newObject() {
        try {
            // Needs a no-argument constructor; any reflection failure becomes an
            // IllegalStateException.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(RealmModel object, String methodName, Object... args) {
        try {
            // "get" or "set" and the field name match the accessor's name but for its case.
            for (Method method : object.getClass().getMethods()) {
                if (method.getName().equalsIgnoreCase(methodName)) {
                    // Calls the first name match found among the public methods, inherited ones
                    // included. An exception thrown by the accessor comes back wrapped in
                    // IllegalStateException.
                    return method.invoke(object, args);
                }
            }
            throw new NoSuchMethodException(methodName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
