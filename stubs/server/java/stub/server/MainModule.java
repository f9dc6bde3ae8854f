/*
 * Home and messages endpoints of the backend stand-in (see StubServer): open cities, pop-ups, the
 * service QR code, message categories and their paged lists, with each user's read state kept here.
 * The user is the session's (token header). Data: the keys "cities" (data.json), "msgTypes", "messages", "popups" and "codeImg" (data-main.json).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.server.StubServer.Reply;
import stub.server.StubServer.Request;

public class MainModule implements StubServer.Module {

    private Store store;
    /** Ids of the messages each user has read, by user id. */
    private final Map<String, Set<Integer>> read = new HashMap<>();

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("GET", "api/journey/intellect/openCityList", r -> Reply.list(objects(store.dataList("cities"))));
        server.route("GET", "api/push/popupList", this::popupList);
        server.route("POST", "api/push/codeImg", r -> Reply.ok(store.dataObject("codeImg")));
        server.route("GET", "api/push/msgTypeList", this::msgTypeList);
        server.route("GET", "api/push/msgList", this::msgList);
        server.route("GET", "api/push/unreadNum", r -> Reply.ok(unread(user(r), 0, 0).size()));
        server.route("POST", "api/push/updateMsgStatus", this::updateMsgStatus);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** The pop-ups for every city (no cityCode) and those for the city asked for. */
    private Reply popupList(Request request) {
        String city = request.param("cityCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject popup : objects(store.dataList("popups"))) {
            String code = popup.get("cityCode").getAsString();
            if (code.isEmpty() || code.equals(city)) {
                list.add(popup);
            }
        }
        return Reply.list(list);
    }

    /** The id of the session's user (the app's token header), or null. */
    private String user(Request request) {
        Store.User user = store.sessionUser(request.token);
        return user == null ? null : user.id;
    }

    private synchronized Set<Integer> readBy(String userId) {
        return read.computeIfAbsent(userId, k -> new HashSet<>());
    }

    private static boolean inCategory(JsonObject message, int msgType, int type) {
        return (msgType == 0 || message.get("msgType").getAsInt() == msgType)
                && (type == 0 || message.get("type").getAsInt() == type);
    }

    /** The user's unread messages of a category (0 for any); none without a user. */
    private synchronized List<JsonObject> unread(String userId, int msgType, int type) {
        List<JsonObject> list = new ArrayList<>();
        if (userId == null) {
            return list;
        }
        for (JsonObject message : objects(store.dataList("messages"))) {
            if (inCategory(message, msgType, type) && !readBy(userId).contains(message.get("msgId").getAsInt())) {
                list.add(message);
            }
        }
        return list;
    }

    /** Each category with the user's unread count and its latest title. */
    private Reply msgTypeList(Request request) {
        String userId = user(request);
        if (userId == null) {
            return Reply.fail(AccountModule.ERR_AUTH, "请先登录");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject category : objects(store.dataList("msgTypes"))) {
            JsonObject row = category.deepCopy();
            int msgType = category.get("msgType").getAsInt();
            int type = category.get("type").getAsInt();
            row.addProperty("num", unread(userId, msgType, type).size());
            row.addProperty("title", "");
            for (JsonObject message : objects(store.dataList("messages"))) {
                if (inCategory(message, msgType, type)) {
                    row.addProperty("title", message.get("title").getAsString());
                    break;
                }
            }
            list.add(row);
        }
        return Reply.list(list);
    }

    /** One page (from 1, limit a page) of a category's messages, newest first, with isRead. */
    private synchronized Reply msgList(Request request) {
        String userId = user(request);
        if (userId == null) {
            return Reply.fail(AccountModule.ERR_AUTH, "请先登录");
        }
        int msgType = request.intParam("msgType", 0);
        int type = request.intParam("type", 0);
        int page = Math.max(1, request.intParam("page", 1));
        int limit = Math.max(1, request.intParam("limit", 20));
        List<JsonObject> list = new ArrayList<>();
        int index = 0;
        for (JsonObject message : objects(store.dataList("messages"))) {
            if (inCategory(message, msgType, type) && index++ / limit == page - 1) {
                JsonObject row = message.deepCopy();
                row.addProperty("isRead", readBy(userId).contains(message.get("msgId").getAsInt()) ? 1 : 0);
                list.add(row);
            }
        }
        return Reply.list(list);
    }

    /** Marks read the message given by msgId, else every message of the category, else all. */
    private synchronized Reply updateMsgStatus(Request request) {
        String userId = user(request);
        if (userId == null) {
            return Reply.fail(AccountModule.ERR_AUTH, "请先登录");
        }
        int msgId = request.intParam("msgId", 0);
        for (JsonObject message : objects(store.dataList("messages"))) {
            int id = message.get("msgId").getAsInt();
            if (msgId != 0 ? id == msgId : inCategory(message, request.intParam("msgType", 0), request.intParam("type", 0))) {
                readBy(userId).add(id);
            }
        }
        return Reply.ok("success");
    }
}
