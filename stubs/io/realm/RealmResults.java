/*
 * Stand-in for Realm (io.realm.RealmResults). A list of the stored (managed) objects a query found;
 * deleteAllFromRealm removes those objects from the store.
 */
package io.realm;

import java.util.ArrayList;

/**
 * Allows add, unlike Realm's results.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = realm.delete(this);
        clear();
        return deleted;
    }
}
