// Stands in for Realm's io.realm.RealmSchema: creates the table of a model class.
package io.realm;

import io.realm.internal.SharedRealm;

public class RealmSchema {

    private final SharedRealm sharedRealm;

    public RealmSchema(SharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(sharedRealm.createTable("class_" + className));
    }
}
