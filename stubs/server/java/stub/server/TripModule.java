/*
 * Trip endpoints of the backend stand-in (see StubServer): the user's journeys and their road
 * books (list, rename, delete), DIY journeys saved whole, the planner's POI search, the start point
 * from a location, and the booking messages. Journeys start from "tripJourneys" in
 * stubs/server/data-trip.json; the editor's endpoints share them through journey() and book().
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer.Reply;
import stub.server.StubServer.Request;

public class TripModule implements StubServer.Module {

    /**
     * The journeys, each in the journey-list form (journeyId, userId, journeyName, isDIY, ...) with
     * "books": its road books, each in the book-list form (bookId, title, ...) with "trip": the
     * whole TripBean (journeyDays ...). Guard with synchronized (JOURNEYS).
     */
    public static final List<JsonObject> JOURNEYS = new ArrayList<>();
    /** Booking messages received, in order. */
    public static final List<JsonObject> GUESTBOOK = new ArrayList<>();
    private static int nextId = 1;

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        synchronized (JOURNEYS) {
            JOURNEYS.clear();
            GUESTBOOK.clear();
            for (JsonElement journey : store.dataList("tripJourneys")) {
                JOURNEYS.add(journey.deepCopy().getAsJsonObject());
            }
        }
        server.route("GET", "api/journey/v2/journeyList", this::journeyList);
        server.route("DELETE", "api/journey/diy/journeyDelete", this::journeyDelete);
        server.route("GET", "api/journey/v2/updateJourneyName", this::updateJourneyName);
        server.route("GET", "api/journey/v2/books", this::books);
        server.route("GET", "api/journey/v2/deleteLuShu", this::deleteBook);
        server.route("POST", "api/journey/v2/insertUpdateDiyJourney", this::saveDiy);
        server.route("GET", "api/journey/q/v2/searchPoi", this::searchPoi);
        server.route("POST", "api/journey/v2/queryPoiInfoByMapAndName", this::startPoi);
        server.route("POST", "api/journey/q/guestbook", this::guestbook);
    }

    /** The journey with this id, or null. */
    public static JsonObject journey(String journeyId) {
        synchronized (JOURNEYS) {
            for (JsonObject journey : JOURNEYS) {
                if (journey.get("journeyId").getAsString().equals(journeyId)) {
                    return journey;
                }
            }
        }
        return null;
    }

    /** The road book with this id, in any journey, or null. */
    public static JsonObject book(String bookId) {
        synchronized (JOURNEYS) {
            for (JsonObject journey : JOURNEYS) {
                for (JsonElement book : journey.getAsJsonArray("books")) {
                    if (book.getAsJsonObject().get("bookId").getAsString().equals(bookId)) {
                        return book.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The user's journeys, newest first, a page of `limit`; without their books' trips. */
    private Reply journeyList(Request request) {
        String userId = request.param("userId");
        int limit = request.intParam("limit", 20);
        int page = request.intParam("page", 1);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (JOURNEYS) {
            for (int i = JOURNEYS.size() - 1; i >= 0; i--) {
                JsonObject journey = JOURNEYS.get(i);
                if (journey.get("userId").getAsString().equals(userId)) {
                    mine.add(listForm(journey));
                }
            }
        }
        int from = Math.min(mine.size(), Math.max(0, (page - 1) * limit));
        return Reply.list(mine.subList(from, Math.min(mine.size(), from + limit)));
    }

    private static JsonObject listForm(JsonObject journey) {
        JsonObject item = journey.deepCopy();
        JsonArray books = item.getAsJsonArray("books");
        item.remove("books");
        item.addProperty("bookNum", books.size());
        if (books.size() > 0) {
            item.addProperty("bookId", books.get(0).getAsJsonObject().get("bookId").getAsString());
        }
        return item;
    }

    private Reply journeyDelete(Request request) {
        JsonObject journey = owned(request);
        if (journey == null) {
            return Reply.fail(AccountModule.ERR_PARAM, "行程不存在");
        }
        synchronized (JOURNEYS) {
            JOURNEYS.remove(journey);
        }
        return Reply.ok(null, "删除成功");
    }

    private Reply updateJourneyName(Request request) {
        String name = request.param("journeyName");
        JsonObject journey = owned(request);
        if (journey == null) {
            return Reply.fail(AccountModule.ERR_PARAM, "行程不存在");
        }
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail(AccountModule.ERR_PARAM, "名称不能为空");
        }
        synchronized (JOURNEYS) {
            journey.addProperty("journeyName", name.trim());
        }
        return Reply.ok(null, "修改成功");
    }

    private Reply books(Request request) {
        JsonObject journey = owned(request);
        if (journey == null) {
            return Reply.fail(AccountModule.ERR_PARAM, "行程不存在");
        }
        List<JsonObject> books = new ArrayList<>();
        synchronized (JOURNEYS) {
            for (JsonElement book : journey.getAsJsonArray("books")) {
                JsonObject item = book.getAsJsonObject().deepCopy();
                item.remove("trip");
                item.addProperty("journeyId", journey.get("journeyId").getAsString());
                item.addProperty("journeyName", journey.get("journeyName").getAsString());
                item.addProperty("userId", journey.get("userId").getAsString());
                books.add(item);
            }
        }
        return Reply.list(books);
    }

    private Reply deleteBook(Request request) {
        String bookId = request.param("bookId");
        synchronized (JOURNEYS) {
            for (JsonObject journey : JOURNEYS) {
                JsonArray books = journey.getAsJsonArray("books");
                for (int i = 0; i < books.size(); i++) {
                    if (books.get(i).getAsJsonObject().get("bookId").getAsString().equals(bookId)
                            && journey.get("userId").getAsString().equals(request.param("userId"))) {
                        books.remove(i);
                        return Reply.ok(null, "删除成功");
                    }
                }
            }
        }
        return Reply.fail(AccountModule.ERR_PARAM, "路书不存在");
    }

    /** The journey named by journeyId when it belongs to userId, else null. */
    private static JsonObject owned(Request request) {
        JsonObject journey = journey(request.param("journeyId"));
        return journey != null && journey.get("userId").getAsString().equals(request.param("userId")) ? journey : null;
    }

    /** Saves the body's insertUpdateJourneyVo as the DIY journey's trip, creating it when it has no id. */
    private Reply saveDiy(Request request) {
        JsonElement vo = request.body.isJsonObject() ? request.body.getAsJsonObject().get("insertUpdateJourneyVo") : null;
        if (vo == null || !vo.isJsonObject()) {
            return Reply.fail(AccountModule.ERR_PARAM, "缺少行程");
        }
        return Reply.ok(saveTrip(vo.getAsJsonObject().deepCopy()));
    }

    /**
     * Stores the TripBean as its book's trip and returns it with its ids; a trip without a
     * journeyId becomes a new DIY journey with one book.
     */
    public static JsonObject saveTrip(JsonObject trip) {
        synchronized (JOURNEYS) {
            String journeyId = trip.has("journeyId") && !trip.get("journeyId").isJsonNull() ? trip.get("journeyId").getAsString() : "";
            JsonObject journey = journeyId.isEmpty() ? null : journey(journeyId);
            JsonObject book = trip.has("bookId") && !trip.get("bookId").isJsonNull() ? book(trip.get("bookId").getAsString()) : null;
            if (journey == null) {
                int id = nextId++;
                journey = new JsonObject();
                journey.addProperty("journeyId", "diy" + id);
                journey.addProperty("userId", trip.has("userId") ? trip.get("userId").getAsString() : "");
                journey.addProperty("isDIY", 1);
                journey.add("books", new JsonArray());
                JOURNEYS.add(journey);
                book = null;
            }
            if (book == null) {
                book = new JsonObject();
                book.addProperty("bookId", journey.get("journeyId").getAsString() + "-b" + (nextId++));
                journey.getAsJsonArray("books").add(book);
            }
            String name = trip.has("journeyName") && !trip.get("journeyName").isJsonNull() ? trip.get("journeyName").getAsString() : "我的行程";
            int days = trip.has("journeyDays") && trip.get("journeyDays").isJsonArray() ? trip.getAsJsonArray("journeyDays").size() : 0;
            journey.addProperty("journeyName", name);
            journey.addProperty("journeyDays", days);
            trip.addProperty("journeyId", journey.get("journeyId").getAsString());
            trip.addProperty("bookId", book.get("bookId").getAsString());
            trip.addProperty("isDIY", 1);
            book.addProperty("title", name);
            book.addProperty("totalDays", days);
            book.add("trip", trip);
            return trip.deepCopy();
        }
    }

    /** POIs of the city whose name holds the keyword, a page of `limit`. */
    private Reply searchPoi(Request request) {
        String name = request.param("name") == null ? "" : request.param("name").trim();
        String cityCode = request.param("cityCode");
        int limit = request.intParam("limit", 20);
        int page = request.intParam("page", 1);
        List<JsonElement> found = new ArrayList<>();
        for (String list : new String[]{"pois", "tripSearchPois"}) {
            for (JsonElement poi : store.dataList(list)) {
                JsonObject p = poi.getAsJsonObject();
                if ((cityCode == null || cityCode.isEmpty() || cityCode.equals(p.get("cityCode").getAsString()))
                        && !name.isEmpty() && p.get("poiName").getAsString().contains(name)) {
                    found.add(p);
                }
            }
        }
        int from = Math.min(found.size(), Math.max(0, (page - 1) * limit));
        return Reply.list(found.subList(from, Math.min(found.size(), from + limit)));
    }

    /** A start-point PoiBean for the location the body names. */
    private Reply startPoi(Request request) {
        String lat = request.param("latitude");
        String lng = request.param("longitude");
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            return Reply.fail(AccountModule.ERR_PARAM, "缺少位置");
        }
        JsonObject poi = new JsonObject();
        String name = request.param("poiName");
        poi.addProperty("poiName", name == null || name.isEmpty() ? request.param("formattedAddress") : name);
        poi.addProperty("poiAddress", request.param("formattedAddress"));
        poi.addProperty("poiId", request.param("poiId"));
        poi.addProperty("cityCode", request.param("areaCode"));
        poi.addProperty("cityName", request.param("city"));
        poi.addProperty("pmsCityFullName", request.param("pmsCityFullName"));
        poi.addProperty("latitude", Double.parseDouble(lat));
        poi.addProperty("longitude", Double.parseDouble(lng));
        poi.addProperty("poiType", 0);
        return Reply.ok(poi);
    }

    private Reply guestbook(Request request) {
        String mobile = request.param("mobile");
        String address = request.param("address");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Reply.fail(AccountModule.ERR_PARAM, "手机号格式不正确");
        }
        if (address == null || address.trim().isEmpty()) {
            return Reply.fail(AccountModule.ERR_PARAM, "请填写目的地");
        }
        JsonObject message = new JsonObject();
        message.addProperty("mobile", mobile);
        message.addProperty("address", address.trim());
        message.addProperty("userId", request.param("userId"));
        message.addProperty("timestamp", request.param("timestamp"));
        synchronized (JOURNEYS) {
            GUESTBOOK.add(message);
        }
        return Reply.ok("提交成功");
    }
}
