/*
 * Plain model of a string primary key and a discovery-info string; its proxy subclass overrides
 * both getters and setDiscoveryInfo but not setId.
 */
package com.kismyostore.chat.data.database.realm;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class DiscoveryInfoCache implements RealmModel {

    @PrimaryKey
    private String id;
    private String discoveryInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiscoveryInfo() {
        return discoveryInfo;
    }

    public void setDiscoveryInfo(String discoveryInfo) {
        this.discoveryInfo = discoveryInfo;
    }
}
