/*
 * Plain model pairing a string primary key with a provider string; renaming an accessor breaks the
 * reflective "get"/"set" lookup in RealmProxySupport.
 */
package com.kismyostore.chat.data.database.realm;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class SocialBindingRealm implements RealmModel {

    @PrimaryKey
    private String id;
    private String provider;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
