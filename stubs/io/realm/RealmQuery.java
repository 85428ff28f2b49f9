/*
 * Stand-in for Realm (io.realm.RealmQuery). Filters the stored objects of one class by field
 * equality (the Java field name, read by reflection) and returns them as RealmResults.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Collects field-value pairs, and findAll keeps the stored objects that match every pair; the
 * results are filled once, at that call, unlike Realm, whose RealmResults update live when data
 * changes.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value);
    }

    private RealmQuery<E> addEqual(String fieldName, Object value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        for (E item : realm.stored(clazz)) {
            if (matches(item)) {
                results.add(item);
            }
        }
        return results;
    }

    private boolean matches(Object item) {
        for (int i = 0; i < fields.size(); i++) {
            Object fieldValue = Realm.readField(item, fields.get(i));
            Object value = values.get(i);
            // int/long fields compare by number, so equalTo(name, 1) matches a long field holding 1
            if (fieldValue instanceof Number && value instanceof Number) {
                if (((Number) fieldValue).longValue() != ((Number) value).longValue()) {
                    return false;
                }
            } else if (!Objects.equals(fieldValue, value)) {
                return false;
            }
        }
        return true;
    }
}
