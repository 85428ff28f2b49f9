package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static backend.State.ERR;
import static backend.State.str;

/**
 * The backend stand-in's actions for posts, articles and drafts: what is published is kept in the
 * lists "dynamics", "articles" and "drafts" (newest first), the categories in "articleTypes".
 * The feeds page by start (the page number the app counts) and size (State.page).
 */
final class RoutesPublish {

    private RoutesPublish() {
    }

    static void register(Backend b) {
        State s = b.state;

        // posts
        b.action("api.docotr.releaseDynamic", r -> {
            JsonObject user = s.user(r);
            JsonArray pics = split(r.get("picUrls"));
            JsonArray videos = split(r.get("vedioUrls"));
            if (r.get("content").trim().isEmpty() && pics.size() == 0 && videos.size() == 0) {
                throw new Backend.Fail(ERR, "请输入动态内容");
            }
            JsonObject d = new JsonObject();
            d.addProperty("ide", s.nextId());
            d.addProperty("uid", str(user, "ide"));
            d.addProperty("author", str(user, "nickName"));
            d.addProperty("authorPic", str(user, "headUrl"));
            d.addProperty("content", r.get("content"));
            d.add("picUrls", pics);
            d.add("vedioUrls", videos);
            d.addProperty("isComment", r.getInt("isComment", 1));
            d.addProperty("isAdmire", r.getInt("isAdmire", 1));
            d.addProperty("commentNumber", 0);
            d.addProperty("admireNumber", 0);
            d.addProperty("releaseTime", System.currentTimeMillis());
            s.list("dynamics").add(0, d);
            return null;
        });
        b.action("api.doctor.listDynamic", r -> {
            s.user(r);
            JsonObject o = new JsonObject();
            o.add("dynamicInfos", State.page(s.list("dynamics"), r));
            return o;
        });

        // articles
        b.action("api.doctor.listArticleType", r -> {
            JsonObject o = new JsonObject();
            o.add("articleTypes", Backend.array(s.list("articleTypes")));
            return o;
        });
        b.action("api.doctor.releaseArticle", r -> {
            JsonObject user = s.user(r);
            JsonObject a = article(s, r);
            a.addProperty("ide", s.nextId());
            a.addProperty("uid", str(user, "ide"));
            a.addProperty("likeNumber", 0);
            a.addProperty("commentNumber", 0);
            a.addProperty("relaseTime", System.currentTimeMillis());
            s.list("articles").add(0, a);
            return null;
        });
        b.action("api.doctor.listArticle", r -> {
            String uid = str(s.user(r), "ide");
            JsonObject o = new JsonObject();
            o.add("articleInfos", State.page(owned(s.list("articles"), uid), r));
            return o;
        });

        // drafts: saveDraft with the ide of one of the caller's drafts updates it
        b.action("api.doctor.saveDraft", r -> {
            String uid = str(s.user(r), "ide");
            JsonObject info = articleInfo(r);
            JsonObject draft = info.has("ide") ? find(s.list("drafts"), uid, str(info, "ide")) : null;
            if (draft == null) {
                draft = new JsonObject();
                draft.addProperty("ide", s.nextId());
                draft.addProperty("uid", uid);
                s.list("drafts").add(0, draft);
            }
            JsonObject fields = text(info);
            for (String key : new String[]{"title", "picUrl", "content", "typeId", "typeName", "isComment", "isAdmire"}) {
                if (fields.has(key)) {
                    draft.add(key, fields.get(key));
                }
            }
            JsonObject o = new JsonObject();
            o.add("ide", draft.get("ide"));
            return o;
        });
        b.action("api.doctor.draftInfo", r -> {
            JsonObject draft = find(s.list("drafts"), str(s.user(r), "ide"), r.get("id"));
            if (draft == null) {
                throw new Backend.Fail(ERR, "草稿不存在");
            }
            JsonObject o = new JsonObject();
            o.add("draft", draft);
            return o;
        });
    }

    /** The articleInfo JSON the app sends. */
    private static JsonObject articleInfo(Backend.Request r) {
        try {
            JsonElement e = JsonParser.parseString(r.get("articleInfo"));
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // 下面按缺少参数处理
        }
        throw new Backend.Fail(ERR, "参数错误");
    }

    /** Title and content as written: the app sends a '%' in them as "%25". */
    private static JsonObject text(JsonObject info) {
        JsonObject o = info.deepCopy();
        for (String key : new String[]{"title", "content"}) {
            if (o.has(key)) {
                o.addProperty(key, str(o, key).replace("%25", "%"));
            }
        }
        return o;
    }

    /** A new article from the articleInfo, checked as the app checks it before sending. */
    private static JsonObject article(State s, Backend.Request r) {
        JsonObject info = text(articleInfo(r));
        if (str(info, "title").trim().isEmpty()) {
            throw new Backend.Fail(ERR, "请输入标题");
        }
        if (str(info, "content").trim().isEmpty()) {
            throw new Backend.Fail(ERR, "请输入内容");
        }
        JsonObject type = find(s.list("articleTypes"), null, str(info, "typeId"));
        if (type == null) {
            throw new Backend.Fail(ERR, "请选择分类");
        }
        JsonObject a = new JsonObject();
        a.addProperty("title", str(info, "title"));
        a.addProperty("picUrl", str(info, "picUrl"));
        a.addProperty("content", str(info, "content"));
        a.add("typeId", type.get("id"));
        a.add("typeName", type.get("name"));
        a.addProperty("isComment", info.has("isComment") ? info.get("isComment").getAsInt() : 1);
        a.addProperty("isAdmire", info.has("isAdmire") ? info.get("isAdmire").getAsInt() : 1);
        return a;
    }

    /** The item with this ide (or id), of the owner when one is given. */
    private static JsonObject find(List<JsonObject> items, String uid, String id) {
        for (JsonObject o : items) {
            String ide = o.has("ide") ? str(o, "ide") : str(o, "id");
            if (!id.isEmpty() && id.equals(ide) && (uid == null || uid.equals(str(o, "uid")))) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> owned(List<JsonObject> items, String uid) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : items) {
            if (uid.equals(str(o, "uid"))) {
                mine.add(o);
            }
        }
        return mine;
    }

    private static JsonArray split(String joined) {
        JsonArray a = new JsonArray();
        for (String part : joined.split(",")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim());
            }
        }
        return a;
    }
}
