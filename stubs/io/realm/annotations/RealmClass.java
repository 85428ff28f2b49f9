/*
 * Stand-in for Realm (io.realm.annotations.RealmClass). Marks a model class; the in-memory store of
 * the Realm stand-in stores any class, so it is only a marker here.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
}
