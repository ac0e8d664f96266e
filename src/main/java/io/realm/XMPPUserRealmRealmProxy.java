/*
 * Managed subclass of XMPPUserRealm whose getters and setter use a Row rather than inherited
 * fields. Static entry points provide the table name, field names, schema, validation, copying,
 * JSON import and inserts for the type. All of them delegate to a single RealmProxySupport holding
 * the field list.
 */
package io.realm;

import android.util.JsonReader;

import com.kismyostore.chat.data.database.realm.XMPPUserRealm;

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

public class XMPPUserRealmRealmProxy extends XMPPUserRealm implements RealmObjectProxy {

    /**
     * "id" first means it is the primary key. "username" must match getUsername and setUsername
     * ignoring case, because values are copied by that name.
     */
    private static final RealmProxySupport<XMPPUserRealm> SUPPORT = new RealmProxySupport<XMPPUserRealm>(XMPPUserRealm.class, "id", "username");

    /**
     * Read from BaseRealm.objectContext during construction, so that context has to hold this
     * object's row before the proxy exists.
     */
    private final Row row = BaseRealm.objectContext.get().getRow();
    private final ColumnInfo columnInfo = BaseRealm.objectContext.get().getColumnInfo();

    @Override
    public Row realmGet$row() {
        return row;
    }

    @Override
    public String getId() {
        // The column index is looked up by name each time, and the stored value is cast to String.
        return (String) row.get(columnInfo.getColumnIndex("id"));
    }

    @Override
    public String getUsername() {
        return (String) row.get(columnInfo.getColumnIndex("username"));
    }

    /**
     * Username changes go straight to the row. The id has no overriding setter, so the row's key
     * is only the one passed to createObjectInternal.
     */
    @Override
    public void setUsername(String username) {
        row.set(columnInfo.getColumnIndex("username"), username);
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

    public static XMPPUserRealm copyOrUpdate(Realm realm, XMPPUserRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return SUPPORT.copyOrUpdate(realm, object, update, cache);
    }

    public static XMPPUserRealm createDetachedCopy(XMPPUserRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth and cache are unused: a new plain XMPPUserRealm is returned with id and username
        // copied through the getters.
        return SUPPORT.createDetachedCopy(realmObject);
    }

    public static XMPPUserRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return SUPPORT.createOrUpdateUsingJsonObject(realm, json, update);
    }

    public static XMPPUserRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return SUPPORT.createUsingJsonStream(realm, reader);
    }

    public static long insert(Realm realm, XMPPUserRealm object, Map<RealmModel, Long> cache) {
        // Update false; insertOrUpdate passes true to the same support method.
        return SUPPORT.insert(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The cache is shared across the whole iteration, so a repeated object returns its first
        // row index without being copied again.
        SUPPORT.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, XMPPUserRealm object, Map<RealmModel, Long> cache) {
        return SUPPORT.insert(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insert(realm, objects, cache, true);
    }
}
