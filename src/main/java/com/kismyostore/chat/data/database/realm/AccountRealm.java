/*
 * Plain account model: a string id marked as primary key and an account string, whose accessors
 * RealmProxySupport finds by "get" or "set" plus the field name.
 */
package com.kismyostore.chat.data.database.realm;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class AccountRealm implements RealmModel {

    @PrimaryKey
    private String id;
    private String account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
