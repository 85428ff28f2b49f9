/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.Platform), one third-party sign-in platform. There is
 * no WeChat / QQ / Weibo client here: showUser asks the platform for the account the user signed in
 * with, and answers with exactly that account, or with an error when the user signed in to nothing.
 *
 * The platform's part, for tests and the app driver (the user signing in at the platform's client):
 *   Platform.signIn(String platformName, String userId, String userName, String userIcon)
 *     the next showUser on that platform completes with this account (once).
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private static final Map<String, String[]> SIGNED_IN = new HashMap<>();

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** The user signs in at the platform's client with this account; used by the next showUser. */
    public static synchronized void signIn(String platformName, String userId, String userName, String userIcon) {
        SIGNED_IN.put(platformName, new String[]{userId, userName, userIcon});
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Asks for the signed-in user's account (account null: the one signing in now); read it from getDb(). */
    public void showUser(String account) {
        String[] user;
        synchronized (Platform.class) {
            user = SIGNED_IN.remove(name);
        }
        if (listener == null) {
            return;
        }
        if (user == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + ": no account signed in"));
            return;
        }
        db.put(user[0], user[1], user[2]);
        listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>());
    }
}
