// Stands in for Realm's io.realm.RealmObjectSchema: adds the fields of a model class to its table.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {

    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    public RealmObjectSchema addField(String fieldName) {
        table.addColumn(fieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        table.setPrimaryKey(table.getColumnIndex(fieldName));
        return this;
    }
}
