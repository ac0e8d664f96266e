// Stands in for Realm's io.realm.internal.Table: named columns, one of them the primary key, and rows.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class Table {

    private final List<String> columns = new ArrayList<String>();
    private final List<Row> rows = new ArrayList<Row>();
    private long primaryKey = -1;

    public void addColumn(String name) {
        columns.add(name);
    }

    public long getColumnIndex(String name) {
        return columns.indexOf(name);
    }

    public long getColumnCount() {
        return columns.size();
    }

    public void setPrimaryKey(long columnIndex) {
        primaryKey = columnIndex;
    }

    public List<Row> getRows() {
        return rows;
    }

    public Row findFirst(Object primaryKeyValue) {
        for (Row row : rows) {
            if (row.get(primaryKey).equals(primaryKeyValue)) {
                return row;
            }
        }
        return null;
    }

    public Row addRow(Object primaryKeyValue) {
        // A nullable String primary key in Realm may hold null in one row; this stub refuses every
        // null key value.
        if (primaryKeyValue == null || findFirst(primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists or is null: " + primaryKeyValue);
        }
        Row row = new Row(rows.size(), columns.size());
        row.set(primaryKey, primaryKeyValue);
        rows.add(row);
        return row;
    }
}
