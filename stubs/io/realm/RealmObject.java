/*
 * Stand-in for Realm (io.realm.RealmObject). Base class of the app's models; the in-memory store of
 * the Realm stand-in keeps plain objects, so the base class carries no state of its own.
 */
package io.realm;

/**
 * Lacks Realm's isValid and deleteFromRealm.
 */
public abstract class RealmObject {
}
