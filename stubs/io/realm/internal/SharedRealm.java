// Stands in for Realm's io.realm.internal.SharedRealm: the tables of a realm, by name.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class SharedRealm {

    private final Map<String, Table> tables = new HashMap<String, Table>();

    public Table getTable(String name) {
        return tables.get(name);
    }

    public Table createTable(String name) {
        Table table = new Table();
        tables.put(name, table);
        return table;
    }
}
