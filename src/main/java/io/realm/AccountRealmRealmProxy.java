/*
 * Managed form of AccountRealm whose accessors read and write a Row instead of the inherited
 * fields. Static entry points expose schema, validation, copy, JSON import and insert for the
 * type. Each of them forwards to one shared RealmProxySupport, so that class holds the logic and
 * this one binds the type and its column names.
 */
package io.realm;

import android.util.JsonReader;

import com.kismyostore.chat.data.database.realm.AccountRealm;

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

public class AccountRealmRealmProxy extends AccountRealm implements RealmObjectProxy {

    /**
     * Order matters: "id" comes first and becomes the primary key. Each name must also match an
     * AccountRealm accessor ignoring case, as getAccount and setAccount do.
     */
    private static final RealmProxySupport<AccountRealm> SUPPORT = new RealmProxySupport<AccountRealm>(AccountRealm.class, "id", "account");

    /**
     * Both row fields are read from BaseRealm.objectContext while the proxy is being constructed,
     * so that context must already hold this object's row.
     */
    private final Row row = BaseRealm.objectContext.get().getRow();
    private final ColumnInfo columnInfo = BaseRealm.objectContext.get().getColumnInfo();

    @Override
    public Row realmGet$row() {
        return row;
    }

    @Override
    public String getId() {
        // The column index is looked up by name on every read, and the cast expects the id column
        // to hold a string.
        return (String) row.get(columnInfo.getColumnIndex("id"));
    }

    @Override
    public String getAccount() {
        return (String) row.get(columnInfo.getColumnIndex("account"));
    }

    /**
     * Writes go straight to the row. There is no setId override, so the row's id comes only from
     * the key given to createObjectInternal.
     */
    @Override
    public void setAccount(String account) {
        row.set(columnInfo.getColumnIndex("account"), account);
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

    public static AccountRealm copyOrUpdate(Realm realm, AccountRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return SUPPORT.copyOrUpdate(realm, object, update, cache);
    }

    public static AccountRealm createDetachedCopy(AccountRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth and cache are not used: the result is a new plain AccountRealm with id and account
        // copied through the getters.
        return SUPPORT.createDetachedCopy(realmObject);
    }

    public static AccountRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return SUPPORT.createOrUpdateUsingJsonObject(realm, json, update);
    }

    public static AccountRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return SUPPORT.createUsingJsonStream(realm, reader);
    }

    public static long insert(Realm realm, AccountRealm object, Map<RealmModel, Long> cache) {
        // Passing false makes this a plain insert; insertOrUpdate below passes true to the same
        // method.
        return SUPPORT.insert(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One cache map spans the whole iteration, so an object that appears again returns the row
        // index from its first visit.
        SUPPORT.insert(realm, objects, cache, false);
    }

    public static long insertOrUpdate(Realm realm, AccountRealm object, Map<RealmModel, Long> cache) {
        return SUPPORT.insert(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        SUPPORT.insert(realm, objects, cache, true);
    }
}
