package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.State.ERR;
import static backend.State.str;

/** The actions and REST paths the backend stand-in answers, each doing the real work on {@link State}. */
final class Routes {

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
            JsonObject user = s.userByPhone(phone);
            int first = 0;
            if (!r.get("password").isEmpty() || r.get("verifyCode").isEmpty()) {
                if (user == null || !r.get("password").equals(str(user, "password"))) {
                    throw new Backend.Fail(ERR, "账号或密码错误");
                }
            } else {
                // a third-party account bound to a phone by its verification code
                s.checkCode(phone, r.get("verifyCode"));
                if (user == null) {
                    user = newUser(s, phone, "");
                    user.addProperty("nickName", r.get("name"));
                    user.addProperty("headUrl", r.get("headUrl"));
                    first = 1;
                }
                bindings(user).addProperty(r.get("type"), r.get("account"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("token", s.login(user));
            o.add("accountInfo", State.accountInfo(user));
            o.addProperty("isFirstLogin", first);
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
            return o;
        });
        b.action("api.user.updateAccountInfo", r -> {
            JsonObject user = s.user(r);
            for (String key : r.params.keySet()) {
                if (!key.equals("baseData") && !key.equals("token") && !key.equals("password")) {
                    user.addProperty(key, r.get(key));
                }
            }
            JsonObject o = new JsonObject();
            o.add("accountInfo", State.accountInfo(user));
            return o;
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
