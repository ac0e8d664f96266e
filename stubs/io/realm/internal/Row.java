// Stands in for Realm's io.realm.internal.Row: the values of one row, by column index.
package io.realm.internal;

public class Row {

    private final long index;
    private final Object[] values;

    Row(long index, int columnCount) {
        this.index = index;
        this.values = new Object[columnCount];
    }

    public long getIndex() {
        return index;
    }

    public Object get(long columnIndex) {
        return values[(int) columnIndex];
    }

    public void set(long columnIndex, Object value) {
        values[(int) columnIndex] = value;
    }
}
