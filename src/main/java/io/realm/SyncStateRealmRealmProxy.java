/*
 * Managed SyncStateRealm subclass whose accessors go through a Row instead of the inherited
 * fields. Static methods supply the table name, field names, schema, validation, copy, detached
 * copy, JSON import and inserts. Every one of them hands off to a shared RealmProxySupport, so
 * this class does no more than bind the model type and its columns.
 */
package io.realm;

import android.util.JsonReader;

import com.kismyostore.chat.data.database.realm.SyncStateRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncStateRealmRealmProxy extends SyncStateRealm implements RealmObjectProxy {

    /**
     * "id" is first, so it is the primary key. "syncToken" must match getSyncToken and
     * setSyncToken ignoring case for the reflective lookup to work.
     */
    private static final RealmProxySupport<SyncStateRealm> SUPPORT = new RealmProxySupport<SyncStateRealm>(SyncStateRealm.class, "id", "syncToken");

    /**
     * Both fields come from BaseRealm.objectContext as the proxy is constructed, so the context
     * must carry this object's row at that moment.
     */
    private final Row row = BaseRealm.objectContext.get().getRow();
    private final ColumnInfo columnInfo = BaseRealm.objectContext.get().getColumnInfo();

    @Override
    public Row realmGet$row() {
        return row;
    }

    @Override
    public String getId() {
        // The column is resolved by name on each read, and the result is cast to String.
        return (String) row.get(columnInfo.getColumnIndex("id"));
    }

    @Override
    public String getSyncToken() {
        return (String) row.get(columnInfo.getColumnIndex("syncToken"));
    }

    /**
     * The token is written straight into the row. Without a setId override, the row's key is only
     * the one given to createObjectInternal.
     */
    @Override
    public void setSyncToken(String syncToken) {
        row.set(columnInfo.getColumnIndex("syncToken"), syncToken);
    }

    public static String getTableName() {
        return SUPPORT.getTableName();
    }

    public static List<String> getFieldNames() {
        return SUPPORT.getFieldNames();
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return SUPPORT.createRealmObjectSchema(realmSchema);
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return SUPPORT.validateTable(sharedRealm, allowExtraColumns);
    }

    public static SyncStateRealm copyOrUpdate(Realm realm, SyncStateRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return SUPPORT.copyOrUpdate(realm, object, update, cache);
    }

    public static SyncStateRealm createDetachedCopy(SyncStateRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth and cache arguments are ignored; a new plain SyncStateRealm is returned with
        // id and syncToken copied through the getters.
        return SUPPORT.createDetachedCopy(realmObject);
    }

    public static SyncStateRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return SUPPORT.createOrUpdateUsingJsonObject(realm, json, update);
    }

    public static SyncStateRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return SUPPORT.createUsingJsonStream(realm, reader);
    }

    public static long insert(Realm realm, SyncStateRealm object, Map<RealmModel, Long> cache) {
        // Passing false gives a plain insert, and an object already in the cache returns its
        // stored row index.
        return SUPPORT.insert(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, SyncStateRealm object, Map<RealmModel, Long> cache) {
        // Identical to insert apart from the true update flag, which is forwarded to
        // createObjectInternal.
        return SUPPORT.insert(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insert(realm, objects, cache, true);
    }
}
