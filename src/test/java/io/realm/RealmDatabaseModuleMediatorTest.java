/*
 * Tests RealmDatabaseModuleMediator against the in-memory stubs: a Realm opened with the mediator
 * creates and validates one table per model class, and each test drives the mediator's schema,
 * copy, JSON and insert methods, then reads rows back through Realm.findAll. JUnit builds a new
 * test instance for every test method, so each test gets its own mediator and empty realm.
 */
package io.realm;

import android.util.JsonReader;

import com.kismyostore.chat.data.database.realm.AccountRealm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.*;

public class RealmDatabaseModuleMediatorTest {

    /**
     * A model class that the mediator does not list, so the last test can expect newInstance to
     * refuse it.
     */
    static class Outside implements RealmModel {
    }

    private final RealmDatabaseModuleMediator mediator = new RealmDatabaseModuleMediator();
    /**
     * The stub Realm creates and validates the schema of every model class here, so each table
     * exists with its columns before a test writes anything.
     */
    private final Realm realm = new Realm(mediator);

    private static AccountRealm account(String id, String value) {
        AccountRealm account = new AccountRealm();
        account.setId(id);
        account.setAccount(value);
        return account;
    }

    private AccountRealm copy(AccountRealm object, boolean update) {
        // A new cache per call, so no earlier copy is reused by identity.
        return mediator.copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Test
    public void everyModelClassMakesARoundTrip() throws JSONException {
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            // Takes the second field name as the non-key field, as "account" follows "id" for
            // AccountRealm, so every model class is expected to have an "id" key and at least two
            // fields.
            JSONObject json = new JSONObject().put("id", "k").put(mediator.getFieldNames(clazz).get(1), "v");
            RealmModel managed = mediator.createOrUpdateUsingJsonObject(clazz, realm, json, false);
            assertEquals(clazz, mediator.createDetachedCopy(managed, 0, null).getClass());
            // Matches RealmSchema.create, which names each table "class_" plus the class name.
            assertEquals("class_" + clazz.getSimpleName(), mediator.getTableName(clazz));
        }
        assertEquals(7, mediator.getModelClasses().size());
        assertEquals(Arrays.asList("id", "account"), mediator.getFieldNames(AccountRealm.class));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void modelClassesCannotBeChanged() {
        mediator.getModelClasses().clear();
    }

    @Test
    public void validateTableRefusesMissingTableOrFieldAndExtraColumns() {
        SharedRealm sharedRealm = new SharedRealm();
        assertRefused(sharedRealm);
        // Steps through three refusals: no table yet, then only "id" so "account" is missing, then
        // "id", "account" and "extra", three columns for two fields, which passes only when extra
        // columns are allowed.
        RealmObjectSchema schema = new RealmSchema(sharedRealm).create("AccountRealm").addField("id");
        assertRefused(sharedRealm);
        schema.addField("account").addField("extra");
        assertRefused(sharedRealm);
        assertNotNull(mediator.validateTable(AccountRealm.class, sharedRealm, true));
    }

    private void assertRefused(SharedRealm sharedRealm) {
        try {
            mediator.validateTable(AccountRealm.class, sharedRealm, false);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void copyOrUpdateCreatesOrOverwritesByKey() {
        AccountRealm managed = copy(account("a1", "old"), false);
        // Copying an object that is already managed gives back the same instance instead of a new
        // row.
        assertSame(managed, copy(managed, false));
        copy(account("a1", "new"), true);
        assertEquals("new", managed.getAccount());
        assertEquals(1, realm.findAll(AccountRealm.class).size());
        AccountRealm detached = mediator.createDetachedCopy(managed, 0, null);
        assertEquals("a1 new", detached.getId() + " " + detached.getAccount());
        try {
            // Key "a1" already exists and update is false, so the copy must be refused.
            copy(account("a1", "taken"), false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void jsonImportsNeedTheKeyAndUpdateOnlyGivenFields() throws Exception {
        // The stream carries an unknown "n" field and a null account; the following update calls
        // then set and keep the account by key.
        mediator.createUsingJsonStream(AccountRealm.class, realm, new JsonReader(new StringReader("{\"id\": \"a1\", \"n\": 1, \"account\": null}")));
        mediator.createOrUpdateUsingJsonObject(AccountRealm.class, realm, new JSONObject("{'id': 'a1', 'account': 'kept'}"), true);
        // A JSON object without "account" leaves the stored value "kept" unchanged.
        assertEquals("kept", mediator.createOrUpdateUsingJsonObject(AccountRealm.class, realm, new JSONObject("{'id': 'a1'}"), true).getAccount());
        assertEquals(1, realm.findAll(AccountRealm.class).size());
        try {
            // With no "id" the object has no key, so the import fails with a JSONException.
            mediator.createOrUpdateUsingJsonObject(AccountRealm.class, realm, new JSONObject("{'account': 'x'}"), true);
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void insertWritesARepeatOnceAndInsertOrUpdateOverwrites() {
        AccountRealm repeated = account("a1", "old");
        // The same object appears twice but should be written once, giving rows a1 and a2.
        mediator.insert(realm, Arrays.asList(repeated, account("a2", "b"), repeated));
        mediator.insertOrUpdate(realm, Arrays.asList(account("a1", "new"), account("a3", "c")));
        List<AccountRealm> rows = realm.findAll(AccountRealm.class);
        assertEquals(3, rows.size());
        // The stub Table keeps insertion order, so row 0 is a1, now overwritten to "new"; a3 makes
        // the third row.
        assertEquals("new", rows.get(0).getAccount());
    }

    @Test
    public void classOutsideTheModuleIsRefusedAndLeavesNoContext() {
        Row row = ((RealmObjectProxy) copy(account("a1", "x"), false)).realmGet$row();
        try {
            mediator.newInstance(Outside.class, realm, row, null, false, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // objectContext is per thread, so a refused newInstance must leave no row behind for the
        // next proxy built on this thread.
        assertNull(BaseRealm.objectContext.get().getRow());
    }
}
