// Stands in for Realm's io.realm.BaseRealm: only the per-thread context a proxy is built from.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    public static final class RealmObjectContext {
        private Row row;
        private ColumnInfo columnInfo;

        /**
         * Ignores the realm, acceptDefaultValue and excludeFields; Realm's own context stores all
         * five values.
         */
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.row = row;
            this.columnInfo = columnInfo;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public void clear() {
            row = null;
            columnInfo = null;
        }
    }
}
