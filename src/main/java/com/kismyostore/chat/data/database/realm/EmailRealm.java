/*
 * Plain email model with a string id as primary key and an email string; RealmProxySupport reaches
 * these accessors by name, ignoring case.
 */
package com.kismyostore.chat.data.database.realm;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class EmailRealm implements RealmModel {

    @PrimaryKey
    private String id;
    private String email;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
