// Stands in for Realm's io.realm.internal.ColumnInfo: the column index of each field, checked
// against the table when built.
package io.realm.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnInfo {

    private final Map<String, Long> indices = new HashMap<String, Long>();

    /**
     * Realm's ColumnInfo is abstract and subclassed per model class; this stub is one concrete
     * class for every model.
     */
    public ColumnInfo(Table table, List<String> fieldNames, boolean allowExtraColumns) {
        if (!allowExtraColumns && table.getColumnCount() > fieldNames.size()) {
            throw new IllegalStateException("Field count is more than expected: " + table.getColumnCount());
        }
        for (String fieldName : fieldNames) {
            long index = table.getColumnIndex(fieldName);
            if (index < 0) {
                throw new IllegalStateException("Missing field '" + fieldName + "'");
            }
            indices.put(fieldName, index);
        }
    }

    public long getColumnIndex(String fieldName) {
        return indices.get(fieldName);
    }
}
