/*
 * Registers every action group on the backend: the account actions here, then those of the other
 * Routes classes in a fixed order. Accounts are JSON objects in State's user list, found by phone
 * or by a per-user bindings map from type to third-party account. Login drops every token that
 * maps to the same user object before State.login issues a new one, so only the newest login of an
 * account stays valid. Errors are raised as Backend.Fail with code ERR and a message for the app.
 * Avatars are stored in State's file map under a fresh id and returned as a URL under FILES.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.State.ERR;
import static backend.State.str;

/** The actions and REST paths the backend stand-in answers, each doing the real work on {@link State}. */
final class Routes {

    /** Where stored files are served (Backend's /files/ path). */
    static final String FILES = "http://files.example/files/";

    private Routes() {
    }

    static void register(Backend b) {
        registerAccounts(b);
        RoutesChat.register(b);
        RoutesMain.register(b);
        RoutesMessages.register(b);
        RoutesWeb.register(b);
        RoutesLiveStart.register(b);
        RoutesLiveRoom.register(b);
        RoutesPublish.register(b);
        RoutesUpload.register(b);
    }

    private static void registerAccounts(Backend b) {
        State s = b.state;

        // start, welcome pages
        b.action("api.other.sysConfig", r -> {
            JsonObject o = new JsonObject();
            o.add("bannerInfos", s.config.has("bannerInfos") ? s.config.get("bannerInfos") : new JsonArray());
            return o;
        });

        // accounts
        b.action("api.send.verifyCode", r -> {
            if (r.get("phone").isEmpty()) {
                throw new Backend.Fail(ERR, "请输入手机号");
            }
            s.sendCode(r.get("phone"));
            return null;
        });
        b.action("api.user.register", r -> {
            String phone = r.get("phone");
            if (s.userByPhone(phone) != null) {
                throw new Backend.Fail(ERR, "该手机号已注册");
            }
            s.checkCode(phone, r.get("verifyCode"));
            if (r.get("password").isEmpty()) {
                throw new Backend.Fail(ERR, "请输入密码");
            }
            newUser(s, phone, r.get("password"));
            return null;
        });
        b.action("api.user.login", r -> {
            String phone = r.get("phone");
            String account = r.get("account");
            JsonObject user;
            if (!r.get("verifyCode").isEmpty()) {
                // a third-party account bound to a phone by its verification code; a new phone opens
                // an account whose password is the phone
                s.checkCode(phone, r.get("verifyCode"));
                user = s.userByPhone(phone);
                if (user == null) {
                    user = newUser(s, phone, phone);
                    user.addProperty("nickName", r.get("name"));
                    user.addProperty("headUrl", r.get("headUrl"));
                }
                if (!account.isEmpty()) {
                    bindings(user).addProperty(r.get("type"), account);
                }
            } else if (phone.isEmpty() && !account.isEmpty()) {
                // a third-party account already bound
                user = findBound(s, r.get("type"), account);
                if (user == null) {
                    throw new Backend.Fail(ERR, "该账号未绑定手机号");
                }
            } else {
                user = s.userByPhone(phone);
                if (user == null || r.get("password").isEmpty() || !r.get("password").equals(str(user, "password"))) {
                    throw new Backend.Fail(ERR, "账号或密码错误");
                }
            }
            JsonObject o = new JsonObject();
            // 1 not the first login, 2 the account's first login
            o.addProperty("isFirstLogin", user.has("lastLoginTime") ? 1 : 2);
            user.addProperty("lastLoginTime", System.currentTimeMillis());
            // one device at a time: a new login ends the account's other logins
            JsonObject me = user;
            s.tokens.values().removeIf(u -> u == me);
            o.addProperty("token", s.login(user));
            o.add("accountInfo", State.accountInfo(user));
            return o;
        });
        b.action("api.user.bindStatus", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("bindStatus", findBound(s, r.get("type"), r.get("account")) == null ? 1 : 2);
            return o;
        });
        b.action("api.user.updatePwd", r -> {
            JsonObject user;
            if (!r.get("verifyCode").isEmpty()) {
                user = s.userByPhone(r.get("phone"));
                if (user == null) {
                    throw new Backend.Fail(ERR, "该手机号未注册");
                }
                s.checkCode(r.get("phone"), r.get("verifyCode"));
            } else {
                user = s.user(r);
                if (!r.get("oldpassword").equals(str(user, "password"))) {
                    throw new Backend.Fail(ERR, "原密码错误");
                }
            }
            if (r.get("newpassword").isEmpty()) {
                throw new Backend.Fail(ERR, "请输入新密码");
            }
            user.addProperty("password", r.get("newpassword"));
            return null;
        });
        b.action("api.user.doctorStatusVerify", r -> {
            JsonObject o = new JsonObject();
            o.add("confirmStatus", s.user(r).get("confirmStatus"));
            return o;
        });
        b.action("api.user.isSettingBaseInfo", r -> {
            JsonObject user = s.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("settingStatus", str(user, "nickName").isEmpty() ? 1 : 2);
            return o;
        });
        b.action("api.user.getAccountInfo", r -> {
            JsonObject o = new JsonObject();
            o.add("accountInfo", State.accountInfo(s.user(r)));
            // the member levels (level_name, exppoints: the points that reach it), lowest first
            o.add("levelList", Backend.array(s.list("levels")));
            return o;
        });
        b.action("api.user.updateAccountInfo", r -> {
            JsonObject user = s.user(r);
            for (String key : r.params.keySet()) {
                if (!key.equals("baseData") && !key.equals("token") && !key.equals("password")) {
                    // the first-login profile sends the name as "name"
                    user.addProperty(key.equals("name") ? "nickName" : key, r.get(key));
                }
            }
            JsonObject o = new JsonObject();
            o.add("accountInfo", State.accountInfo(user));
            return o;
        });
        // profile: the avatar file (stored and answered by its URL), then name and avatar
        b.action("member_index/avatar_upload", r -> {
            s.user(r);
            byte[] file = r.files.get("pic");
            if (file == null || file.length == 0) {
                throw new Backend.Fail(ERR, "请选择图片");
            }
            String name = "avatar_" + s.nextId() + ".png";
            s.files.put(name, file);
            JsonObject o = new JsonObject();
            // the avatar upload reads "file_name", the picture batch "file_url"
            o.addProperty("file_name", FILES + name);
            o.addProperty("file_url", FILES + name);
            return o;
        });
        b.action("member_index/edit_member_info", r -> {
            JsonObject user = s.user(r);
            if (r.get("member_name").isEmpty()) {
                throw new Backend.Fail(ERR, "请输入昵称");
            }
            user.addProperty("nickName", r.get("member_name"));
            if (!r.get("member_avatar").isEmpty()) {
                user.addProperty("headUrl", r.get("member_avatar"));
            }
            JsonObject o = new JsonObject();
            o.add("accountInfo", State.accountInfo(user));
            return o;
        });
        // feedback: the action FeedBackActivity names ("?"), kept with its author
        b.action("?", r -> {
            JsonObject user = s.user(r);
            if (r.get("feedback").isEmpty()) {
                throw new Backend.Fail(ERR, "请输入反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("ide", s.nextId());
            f.addProperty("uid", str(user, "ide"));
            f.addProperty("feedback", r.get("feedback"));
            f.addProperty("time", System.currentTimeMillis());
            s.list("feedbacks").add(f);
            return null;
        });
        b.action("api.user.exit", r -> {
            s.tokens.remove(r.token());
            return null;
        });
    }

    private static JsonObject newUser(State s, String phone, String password) {
        JsonObject u = new JsonObject();
        int id = s.nextId();
        u.addProperty("ide", String.valueOf(id));
        u.addProperty("numID", String.valueOf(id));
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("nickName", "");
        u.addProperty("headUrl", "");
        u.addProperty("confirmStatus", 1);
        u.addProperty("tengxunAccount", "doctor_" + id);
        u.addProperty("tengxunPassword", "");
        u.addProperty("deviceToken", "device_" + id);
        s.users.add(u);
        return u;
    }

    private static JsonObject bindings(JsonObject user) {
        if (!user.has("bindings")) {
            user.add("bindings", new JsonObject());
        }
        return user.getAsJsonObject("bindings");
    }

    private static JsonObject findBound(State s, String type, String account) {
        for (JsonObject u : s.users) {
            if (!account.isEmpty() && account.equals(str(bindings(u), type))) {
                return u;
            }
        }
        return null;
    }
}
