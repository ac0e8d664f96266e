/*
 * Plain model holding a string primary key and a username string; its proxy lists "id" first in
 * its field list, matching this annotation.
 */
package com.kismyostore.chat.data.database.realm;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class XMPPUserRealm implements RealmModel {

    @PrimaryKey
    private String id;
    private String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
