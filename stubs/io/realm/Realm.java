/*
 * Stand-in for Realm (io.realm.Realm), in memory. Each configuration name has one process-wide
 * store (class -> list of stored objects). Objects enter the store as copies, so the stored
 * (managed) objects are those a query returns, and copyFromRealm hands out detached copies.
 * copyToRealmOrUpdate matches on the field annotated @PrimaryKey: an object with the same key is
 * updated in place, else (or with no key field) a copy is appended. Writes take the store's write
 * lock between beginTransaction and commitTransaction, so transactions of two threads do not mix;
 * there is no rollback.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context applicationContext;

    private final Store store;

    private static class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Realm getDefaultInstance() {
        return getInstance(new RealmConfiguration.Builder().build());
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void beginTransaction() {
        store.writeLock.lock();
    }

    public void commitTransaction() {
        // Without an open transaction this does nothing; Realm throws IllegalStateException
        // instead.
        if (store.writeLock.isHeldByCurrentThread()) {
            store.writeLock.unlock();
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // Realm cancels the transaction and rethrows when execute throws; here the changes
            // made so far are kept.
            commitTransaction();
        }
    }

    /**
     * Unlike Realm, no write transaction is required, and a class without a primary key is
     * appended instead of rejected.
     */
    public <E> E copyToRealmOrUpdate(E object) {
        synchronized (store) {
            List<Object> table = table(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object keyValue = get(key, object);
                for (Object stored : table) {
                    if (Objects.equals(get(key, stored), keyValue)) {
                        if (stored != object) {
                            copyFields(object, stored);
                        }
                        @SuppressWarnings("unchecked")
                        E managed = (E) stored;
                        return managed;
                    }
                }
            }
            E managed = copy(object);
            table.add(managed);
            return managed;
        }
    }

    /**
     * Realm copies only managed objects, and deeply; this copies any object, shallowly.
     */
    public <E> E copyFromRealm(E object) {
        synchronized (store) {
            return copy(object);
        }
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        synchronized (store) {
            for (E object : objects) {
                copies.add(copy(object));
            }
        }
        return copies;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Ends this instance's use of the store: an open transaction of this thread is released. */
    public void close() {
        while (store.writeLock.isHeldByCurrentThread()) {
            store.writeLock.unlock();
        }
    }

    /** A snapshot of the stored objects of one class, in insertion order. */
    @SuppressWarnings("unchecked")
    <E> List<E> stored(Class<E> clazz) {
        synchronized (store) {
            return new ArrayList<>((List<E>) table(clazz));
        }
    }

    /** Removes the given stored objects (by identity); true if any was removed. */
    boolean delete(Collection<?> objects) {
        boolean deleted = false;
        synchronized (store) {
            for (Object object : objects) {
                List<Object> table = table(object.getClass());
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        deleted = true;
                        break;
                    }
                }
            }
        }
        return deleted;
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = store.tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.tables.put(clazz, table);
        }
        return table;
    }

    static Object readField(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return get(c.getDeclaredField(name), object);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + object.getClass().getName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    /** Copies every instance field, superclasses included (a shallow copy). */
    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
