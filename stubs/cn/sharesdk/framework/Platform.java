/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.Platform), one third-party sign-in and share platform.
 * There is no WeChat / QQ / Weibo client here: showUser asks the platform for the account the user
 * signed in with, and answers with exactly that account, or with an error when the user signed in to
 * nothing. share hands the share to the platform's client: done (and kept) when a user is signed in
 * at it, else failed, as when no client is there.
 *
 * The platform's part, for tests and the app driver (the user signing in at the platform's client):
 *   Platform.signIn(String platformName, String userId, String userName, String userIcon)
 *     the user is signed in at that platform's client with this account, for showUser and share.
 *   getShared(): what was shared to this platform, oldest first.
 */
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private static final Map<String, String[]> SIGNED_IN = new HashMap<>();

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final List<ShareParams> shared = new ArrayList<>();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** The user signs in at the platform's client with this account. */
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
            user = SIGNED_IN.get(name);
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

    /** Hands the share to the platform's client; the listener hears done or failed. */
    public void share(ShareParams params) {
        boolean signedIn;
        synchronized (Platform.class) {
            signedIn = SIGNED_IN.containsKey(name);
        }
        if (!signedIn) {
            if (listener != null) {
                listener.onError(this, ACTION_SHARE, new IllegalStateException(name + ": no client signed in"));
            }
            return;
        }
        shared.add(params);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>());
        }
    }

    public List<ShareParams> getShared() {
        return shared;
    }

    /** What one share carries. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imageUrl;
        private String titleUrl;
        private String url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
