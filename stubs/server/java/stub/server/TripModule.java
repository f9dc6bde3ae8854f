/*
 * Trip endpoints of the backend stand-in (see StubServer): the user's journeys and their road
 * books (list, rename, delete), the planner's POI search, the start point from a location, and the
 * booking messages. Journeys start from "tripJourneys" in stubs/server/data-trip.json, owned by its
 * "sampleAccount"; the editor's endpoints share them through journey(), book() and saveTrip().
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
    /** Where a journey is shared: the trip overview page on the H5 host. */
    private static final String SHARE_URL = "http://web-host.example/tripoverview?journeyId=";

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

    /**
     * The user's journeys, newest first, a page of `limit`; without their books' trips, with the
     * first book's places (poiList, journeyLine), cities and the app's download address.
     */
    private Reply journeyList(Request request) {
        String userId = request.param("userId");
        int limit = request.intParam("limit", 20);
        int page = request.intParam("page", 1);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (JOURNEYS) {
            for (int i = JOURNEYS.size() - 1; i >= 0; i--) {
                JsonObject journey = JOURNEYS.get(i);
                if (journey.get("userId").getAsString().equals(userId)) {
                    mine.add(listForm(journey, request));
                }
            }
        }
        int from = Math.min(mine.size(), Math.max(0, (page - 1) * limit));
        return Reply.list(mine.subList(from, Math.min(mine.size(), from + limit)));
    }

    private JsonObject listForm(JsonObject journey, Request request) {
        JsonObject item = journey.deepCopy();
        JsonArray books = item.getAsJsonArray("books");
        item.remove("books");
        item.addProperty("bookNum", books.size());
        JsonArray places = new JsonArray(), line = new JsonArray(), cities = new JsonArray();
        if (books.size() > 0) {
            JsonObject book = books.get(0).getAsJsonObject();
            item.addProperty("bookId", book.get("bookId").getAsString());
            JsonArray days = book.has("trip") ? book.getAsJsonObject("trip").getAsJsonArray("journeyDays") : null;
            for (JsonElement d : days == null ? new JsonArray() : days) {
                JsonObject day = d.getAsJsonObject();
                JsonArray pois = day.has("pois") ? day.getAsJsonArray("pois") : new JsonArray();
                for (int i = 0; i < pois.size(); i++) {
                    JsonObject poi = pois.get(i).getAsJsonObject();
                    JsonObject city = new JsonObject();
                    city.addProperty("cityName", poi.has("pmsCityFullName") ? poi.get("pmsCityFullName").getAsString()
                            : poi.has("cityName") ? poi.get("cityName").getAsString() : "");
                    if (!city.get("cityName").getAsString().isEmpty() && !cities.contains(city)) {
                        cities.add(city);
                    }
                    // A day's first stop is its start point when the day says so; the rest are its places.
                    if (i > 0 || !day.has("isStart") || day.get("isStart").getAsInt() != 1) {
                        places.add(poi);
                        JsonObject at = new JsonObject();
                        at.add("latitude", poi.get("latitude"));
                        at.add("longitude", poi.get("longitude"));
                        line.add(at);
                    }
                }
            }
        }
        item.add("poiList", places);
        item.add("journeyLine", line);
        item.add("cities", cities);
        item.addProperty("downAppUrl", request.base() + "files/" + store.dataObject("version").get("file").getAsString());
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

    /**
     * Stores the TripBean as its book's trip and returns it with its ids; a trip without a
     * journeyId becomes a new DIY journey with one book, its road-book cell and share address as
     * the sample journeys have them.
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
                journey.addProperty("shareUrl", SHARE_URL + "diy" + id);
                journey.add("lattice", lattice(journey));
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

    /** The trips tab's cells of a journey: its road books (opened), its list and its guide (not yet). */
    private static JsonArray lattice(JsonObject journey) {
        JsonArray lattice = new JsonArray();
        for (String name : new String[]{"我的路书", "出行清单", "攻略"}) {
            JsonObject params = new JsonObject();
            params.add("journeyId", journey.get("journeyId"));
            params.add("userId", journey.get("userId"));
            JsonObject action = new JsonObject();
            action.addProperty("address", lattice.size() == 0 ? "/smart_trip/road_book_activity" : "");
            action.add("params", params);
            JsonObject cell = new JsonObject();
            cell.addProperty("name", name);
            cell.addProperty("icon", "");
            cell.addProperty("isExit", lattice.size() == 0 ? 1 : 0);
            cell.addProperty("tagName", "");
            cell.add("actionData", action);
            lattice.add(cell);
        }
        return lattice;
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
