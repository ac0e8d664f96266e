/*
 * Plain model of a string primary key and a sync-token string; the id is what RealmProxySupport
 * passes to createObjectInternal when making a managed copy.
 */
package com.kismyostore.chat.data.database.realm;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class SyncStateRealm implements RealmModel {

    @PrimaryKey
    private String id;
    private String syncToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSyncToken() {
        return syncToken;
    }

    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }
}
