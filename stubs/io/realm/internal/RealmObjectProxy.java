// Stands in for Realm's io.realm.internal.RealmObjectProxy: a managed object and its row.
package io.realm.internal;

public interface RealmObjectProxy {

    Row realmGet$row();

    class CacheData<E> {
    }
}
