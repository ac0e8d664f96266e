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
 * Does Realm's part and no more: loads the module mediator by name, opens an in-memory realm with
 * it and runs the mediator's jobs on two model classes, then prints what the realm holds.
 */
public class RealmDatabaseExample {

    public static void main(String[] args) throws Exception {
        RealmProxyMediator mediator = (RealmProxyMediator) Class.forName("io.realm.RealmDatabaseModuleMediator")
                .getDeclaredConstructor().newInstance();
        Realm realm = new Realm(mediator);

        AccountRealm alice = new AccountRealm();
        alice.setId("a1");
        alice.setAccount("alice@chat.example");
        mediator.copyOrUpdate(realm, alice, false, new HashMap<RealmModel, RealmObjectProxy>());
        alice.setAccount("alice@work.example");
        AccountRealm managed = mediator.copyOrUpdate(realm, alice, true, new HashMap<RealmModel, RealmObjectProxy>());
        mediator.createOrUpdateUsingJsonObject(AccountRealm.class, realm, new JSONObject("{\"id\":\"a2\",\"account\":\"bob@chat.example\"}"), false);
        mediator.createUsingJsonStream(AccountRealm.class, realm, new JsonReader(new StringReader("{\"id\":\"a3\",\"account\":\"carol@chat.example\"}")));

        EmailRealm email = new EmailRealm();
        email.setId("e1");
        email.setEmail("alice@mail.example");
        EmailRealm other = new EmailRealm();
        other.setId("e2");
        other.setEmail("bob@mail.example");
        mediator.insert(realm, Arrays.asList(email, other, email));

        AccountRealm detached = mediator.createDetachedCopy(managed, 0, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
        System.out.println("detached copy: " + detached.getClass().getSimpleName() + " " + detached.getId() + " " + detached.getAccount());
        for (AccountRealm account : realm.findAll(AccountRealm.class)) {
            System.out.println(mediator.getTableName(AccountRealm.class) + ": " + account.getId() + " " + account.getAccount());
        }
        for (EmailRealm row : realm.findAll(EmailRealm.class)) {
            System.out.println(mediator.getTableName(EmailRealm.class) + ": " + row.getId() + " " + row.getEmail());
        }
    }
}
