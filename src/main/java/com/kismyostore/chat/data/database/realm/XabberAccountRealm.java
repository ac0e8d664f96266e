/*
 * Plain model of a string primary key and a token string, copied field by field through its
 * getters and setters by RealmProxySupport.
 */
package com.kismyostore.chat.data.database.realm;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class XabberAccountRealm implements RealmModel {

    @PrimaryKey
    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
