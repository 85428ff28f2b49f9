/*
 * Opens one Realm from a configuration named default.realm and keeps it in a static field. init
 * must run first, because getInstance returns null until then.
 */
package com.zalviren.doctoronline.utils;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * 描述	      ： 数据库
 */

public class RealmUtil {
    private static Realm realm;
    public static void init(Context context){
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("default.realm")
               .build();
        realm = Realm.getInstance(config);
    }
    public static Realm getInstance(){
        return realm;
    }
}
