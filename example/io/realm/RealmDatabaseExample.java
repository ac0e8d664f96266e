/*
 * Exercises one module mediator end to end. It loads the mediator class by name and opens a Realm
 * on it. It then writes account rows three ways: from plain objects, from a JSON object and from a
 * JSON stream. It inserts an email row and prints a detached copy, then every stored account and
 * email row. Each write step gets its own fresh cache map.
 */
package io.realm;

import android.util.JsonReader;

import com.kismyostore.chat.data.database.realm.AccountRealm;
import com.kismyostore.chat.data.database.realm.EmailRealm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Does Realm's part: loads the module mediator by name, opens a realm with it, runs its jobs and
 * prints what the realm holds.
 */
public class RealmDatabaseExample {

    public static void main(String[] args) throws Exception {
        // Reflection needs a public no-argument constructor; a missing class or constructor ends
        // main with the checked exception.
        RealmProxyMediator mediator = (RealmProxyMediator) Class.forName("io.realm.RealmDatabaseModuleMediator")
                .getDeclaredConstructor().newInstance();
        Realm realm = new Realm(mediator);

        AccountRealm account = new AccountRealm();
        account.setId("a1");
        account.setAccount("alice@chat.example");
        mediator.copyOrUpdate(realm, account, false, new HashMap<RealmModel, RealmObjectProxy>());
        account.setAccount("alice@work.example");
        // Same key "a1" again, now with update true, after the plain object's account changed. The
        // returned object replaces the local reference, and the detached copy at the end is made
        // from it.
        account = mediator.copyOrUpdate(realm, account, true, new HashMap<RealmModel, RealmObjectProxy>());
        mediator.createOrUpdateUsingJsonObject(AccountRealm.class, realm, new JSONObject("{\"id\": \"a2\", \"account\": \"bob@chat.example\"}"), false);
        mediator.createUsingJsonStream(AccountRealm.class, realm, new JsonReader(new StringReader("{\"id\": \"a3\", \"account\": \"carol@chat.example\"}")));

        EmailRealm email = new EmailRealm();
        email.setId("e1");
        email.setEmail("alice@mail.example");
        // The list holds the same email instance twice.
        mediator.insert(realm, Arrays.asList(email, email));

        AccountRealm detached = mediator.createDetachedCopy(account, 0, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
        System.out.println("detached " + detached.getClass().getSimpleName() + ": " + detached.getId() + " " + detached.getAccount());
        for (AccountRealm row : realm.findAll(AccountRealm.class)) {
            System.out.println("class_AccountRealm: " + row.getId() + " " + row.getAccount());
        }
        for (EmailRealm row : realm.findAll(EmailRealm.class)) {
            System.out.println("class_EmailRealm: " + row.getId() + " " + row.getEmail());
        }
    }
}
