// Stands in for Realm's io.realm.Realm: an empty in-memory realm, opened with a module mediator.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private final RealmProxyMediator mediator;
    private final SharedRealm sharedRealm = new SharedRealm();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    /**
     * Realm is opened through getInstance with a configuration, not from a mediator; this stub
     * also adds rows without a write transaction, which Realm refuses.
     */
    public Realm(RealmProxyMediator mediator) {
        this.mediator = mediator;
        RealmSchema schema = new RealmSchema(sharedRealm);
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            mediator.createRealmObjectSchema(clazz, schema);
        }
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            columnInfos.put(clazz, mediator.validateTable(clazz, sharedRealm, false));
        }
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKey, boolean update) {
        Table table = sharedRealm.getTable(mediator.getTableName(clazz));
        Row row = update ? table.findFirst(primaryKey) : null;
        return newObject(clazz, row != null ? row : table.addRow(primaryKey));
    }

    public <E extends RealmModel> List<E> findAll(Class<E> clazz) {
        List<E> objects = new ArrayList<E>();
        for (Row row : sharedRealm.getTable(mediator.getTableName(clazz)).getRows()) {
            objects.add(newObject(clazz, row));
        }
        return objects;
    }

    private <E extends RealmModel> E newObject(Class<E> clazz, Row row) {
        return mediator.newInstance(clazz, this, row, columnInfos.get(clazz), false, Collections.<String>emptyList());
    }
}
