/*
 * Discover (biz_find) endpoints of the backend stand-in (see StubServer): banners, open cities, the
 * nearby feed (themes, POIs within a drive time, filtered, sorted and paged), search, operations
 * content, weekly play, city discovery and city POI maps, weather, and adding a POI to the user's
 * journeys. POIs are data.json's "pois" and data-find.json's "findPois"; drive times are
 * straight-line distance at 40 km/h, as the map stand-in drives. The journeys a POI is added to are
 * the trip module's (TripModule.JOURNEYS): a new one gets the POI on its first day, an existing
 * book gets it on its wait list ("waitPois").
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.server.StubServer.Reply;
import stub.server.StubServer.Request;

/**
 * Every handler reads store, which register sets before it adds any route, so routes reached
 * before register has run would meet a null store. Each POI handler starts from fresh copies given
 * by pois(), so per-request fields such as distanceKm or driverMinute never reach the loaded data.
 */
public class FindModule implements StubServer.Module {

    /**
     * Shared 404 code for a missing article list, weekly play, city, POI or journey; the account
     * module's codes cover missing parameters and logins.
     */
    static final int ERR_NOT_FOUND = 404;
    /**
     * One speed turns straight-line metres into drive time: 60 km takes 60 / 40 * 60 = 90 minutes,
     * and a drive of 3 hours reaches 120 km.
     */
    private static final double KM_PER_HOUR = 40;
    /** The nearby feed's reach when no drive time is chosen. */
    private static final double NEARBY_HOURS = 5;

    /**
     * Set once in register and read by every handler afterwards.
     */
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        // The banner and city lists come back whole, in data order, with no paging.
        server.route("GET", "api/discover/v2/bannerList", r -> Reply.list(list(store.dataList("banners"))));
        server.route("GET", "api/journey/intellect/openCityList", r -> Reply.list(list(store.dataList("cities"))));
        server.route("GET", "api/journey/q/cityList", r -> Reply.list(list(store.dataList("cities"))));
        server.route("GET", "api/journey/v3/nearThemeList", this::nearThemes);
        server.route("POST", "api/journey/v3/nearPoiList", this::nearPois);
        server.route("GET", "api/journey/intellect/searchPoiList", this::search);
        server.route("GET", "api/operate/v1/guideOperateList", this::operate);
        server.route("GET", "api/operate/v1/contentList", this::contents);
        server.route("GET", "api/operate/v1/weekPlayList", this::weekPlay);
        server.route("GET", "api/journey/v2/discoverJourneyList", this::journeyList);
        server.route("POST", "api/journey/diy/insertDiscoverJourney", this::insertJourney);
        server.route("POST", "api/journey/v2/insertPoiToBook", this::insertPoi);
        server.route("POST", "api/discover/cities", this::cities);
        server.route("POST", "api/discover/pois", this::cityPois);
        server.route("POST", "api/discover/poismap", this::mapPois);
        server.route("POST", "api/journey/intellect/queryWeatherLive", this::weather);
    }

    /**
     * Puts the array's own elements, not copies, into a List so that page() and Reply.list can
     * take them.
     */
    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }

    /**
     * Gives deep copies of data.json's "pois" followed by data-find.json's "findPois", in that
     * order, fresh on every call. Callers can therefore add fields or put a POI into a journey
     * without changing the loaded data.
     */
    private List<JsonObject> pois() {
        List<JsonObject> out = new ArrayList<>();
        for (String key : new String[]{"pois", "findPois"}) {
            store.dataList(key).forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        }
        return out;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * A missing or unparsable value gives NaN rather than an exception. Callers test for NaN to
     * spot a missing coordinate or hours value, and to put a POI without a price last.
     */
    private static double num(String value) {
        try {
            return value == null ? Double.NaN : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * Gives null for a null object, an absent key or a JSON null. A primitive gives its text (the
     * number 31 gives "31"), and an array or object gives its JSON text.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Compares themeId with each entry's "themeId" as a string. A POI with no themeList has no
     * theme.
     */
    private static boolean hasTheme(JsonObject poi, String themeId) {
        JsonArray themes = poi.getAsJsonArray("themeList");
        if (themes != null) {
            for (JsonElement t : themes) {
                if (themeId.equals(str(t.getAsJsonObject(), "themeId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pages are 1-based: page 2 with limit 20 gives items 20 to 39. A page of 0 or below starts at
     * the first item, and a page past the end gives an empty list.
     */
    private static <T> List<T> page(List<T> all, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** True when the code (a city's, or a district's: its city's first four digits) names the POI's city. */
    private static boolean inCity(String code, String cityCode) {
        // Only the first four digits count: the district code "310105" gives "3101", which matches
        // the city code "310100". A code shorter than four characters, or a null on either side,
        // never matches.
        return code != null && code.length() >= 4 && cityCode != null && cityCode.startsWith(code.substring(0, 4));
    }

    /** The entry of a by-city-code object for the city of the code, or null. */
    private static JsonObject byCity(JsonObject byCode, String code) {
        // Keys are tried in the object's insertion order and the first match wins. A null or
        // too-short code matches nothing, so the result is null.
        for (String key : byCode.keySet()) {
            if (inCity(code, key)) {
                return byCode.getAsJsonObject(key);
            }
        }
        return null;
    }

    /**
     * The city's themes: 推荐 (every theme), then each theme of data.json that the city's POIs
     * carry, each with the categories of findThemes that its POIs there are of ("0" every one).
     */
    private Reply nearThemes(Request request) {
        String city = request.param("cityCode");
        if (city == null || city.isEmpty()) {
            return Reply.fail(AccountModule.ERR_PARAM, "缺少城市编码");
        }
        // Works on a copy because categories is removed and themeList is added. Any other
        // top-level fields of findThemes pass through to the reply.
        JsonObject reply = store.dataObject("findThemes").deepCopy();
        JsonArray categories = reply.getAsJsonArray("categories");
        reply.remove("categories");
        JsonArray themes = new JsonArray();
        // The 推荐 entry has code "0", which the category test below treats as matching every POI of
        // the city.
        JsonObject all = new JsonObject();
        all.addProperty("code", "0");
        all.addProperty("name", "推荐");
        themes.add(all);
        // Themes are deep-copied because each one gets its "list" added below.
        store.dataList("themes").forEach(t -> themes.add(t.deepCopy()));
        // The city's POIs are gathered once, by the four-digit prefix, so that every theme and
        // category test runs over the same set.
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject poi : pois()) {
            if (inCity(city, str(poi, "cityCode"))) {
                mine.add(poi);
            }
        }
        JsonArray themeList = new JsonArray();
        for (JsonElement t : themes) {
            JsonObject theme = t.getAsJsonObject();
            String themeId = str(theme, "code");
            JsonArray list = new JsonArray();
            for (JsonElement c : categories) {
                String code = str(c.getAsJsonObject(), "code");
                // A category is listed under a theme when at least one POI of the city carries
                // that theme (any POI, for "0") and has that category's poiType (any type, for
                // "0").
                if (mine.stream().anyMatch(poi -> ("0".equals(themeId) || hasTheme(poi, themeId))
                        && ("0".equals(code) || code.equals(str(poi, "poiType"))))) {
                    list.add(c);
                }
            }
            // A theme left with no category is dropped, so only themes the city's POIs actually
            // carry remain.
            if (list.size() > 0) {
                theme.add("list", list);
                themeList.add(theme);
            }
        }
        reply.add("themeList", themeList);
        return Reply.ok(reply);
    }

    /**
     * POIs around latitude/longitude: of themeId ("0" every theme), of poiCategory (a poiType) when
     * sent, within hours of driving (5 when not sent); sort 1 as listed, 2 nearest first, 3 cheapest
     * first.
     */
    private Reply nearPois(Request request) {
        // Both coordinates must parse as numbers; one missing or unparsable gives the error.
        double lat = num(request.param("latitude")), lng = num(request.param("longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return Reply.fail(AccountModule.ERR_PARAM, "缺少出发地坐标");
        }
        String themeId = request.param("themeId");
        String category = request.param("poiCategory");
        // An unparsable hours value falls back to NEARBY_HOURS, just as an absent one does, which
        // means a reach of 5 * 40 = 200 km.
        double hours = num(request.param("hours"));
        if (Double.isNaN(hours)) {
            hours = NEARBY_HOURS;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject poi : pois()) {
            double m = metres(lat, lng, poi.get("latitude").getAsDouble(), poi.get("longitude").getAsDouble());
            // Minutes are rounded: 30 km gives 30 / 40 * 60 = 45 minutes, and 30.4 km gives 45.6,
            // which rounds to 46.
            long minutes = Math.round(m / 1000 / KM_PER_HOUR * 60);
            // A null or "0" themeId lets every theme through, and a null category lets every type
            // through. A POI is kept only when its rounded minutes do not pass hours * 60.
            if ((themeId != null && !"0".equals(themeId) && !hasTheme(poi, themeId))
                    || (category != null && !category.equals(str(poi, "poiType")))
                    || minutes > hours * 60) {
                continue;
            }
            // distanceKm takes m rounded, which is a count of metres.
            poi.addProperty("distanceKm", Math.round(m));
            poi.addProperty("driverMinute", minutes);
            found.add(poi);
        }
        String sort = request.param("sort");
        if ("2".equals(sort)) {
            // List.sort is stable, so POIs at the same distance keep their data order. Any sort
            // value other than 2 or 3 leaves the order of pois().
            found.sort(Comparator.comparingLong(p -> p.get("distanceKm").getAsLong()));
        } else if ("3".equals(sort)) {
            // Prices are compared with Double.compare, which puts NaN after every number, so a POI
            // with a missing or non-numeric price comes last.
            found.sort(Comparator.comparingDouble(p -> num(str(p, "price"))));
        }
        // Paging runs after filtering and sorting, so every page comes from the same ordering.
        return Reply.list(page(found, request.intParam("page", 1), request.intParam("limit", 20)));
    }

    /**
     * POIs whose name holds the text, of the type ("4" sights and leisure, "1" food, "2" stays), in
     * the city of cityCode when given (a district's code names its city by its first four digits).
     */
    private Reply search(Request request) {
        String name = request.param("name");
        // A name that is null or only whitespace is refused, and the trimmed text is used in the
        // match.
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail(AccountModule.ERR_PARAM, "请输入搜索内容");
        }
        String type = request.param("type");
        String city = request.param("cityCode");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject poi : pois()) {
            String poiType = str(poi, "poiType");
            // A null type takes every POI. Type "4" also takes poiType "6", the grouping the city
            // map's tab 1 uses.
            boolean typeOk = type == null || type.equals(poiType) || ("4".equals(type) && "6".equals(poiType));
            // The match is a case-sensitive substring test on poiName. A cityCode shorter than
            // four characters is ignored, as inCity could never match it.
            if (str(poi, "poiName").contains(name.trim()) && typeOk
                    && (city == null || city.length() < 4 || inCity(city, str(poi, "cityCode")))) {
                found.add(poi);
            }
        }
        return Reply.list(page(found, request.intParam("page", 1), request.intParam("limit", 20)));
    }

    private Reply operate(Request request) {
        // An absent cityCode, or a city with no entry, gives an empty object rather than an error.
        JsonObject operate = byCity(store.dataObject("findOperate"), request.param("cityCode"));
        return Reply.ok(operate != null ? operate : new JsonObject());
    }

    private Reply contents(Request request) {
        // String.valueOf turns a missing id into the key "null", so a request without an id looks
        // up that key.
        JsonArray articles = store.dataObject("findContents").getAsJsonArray(String.valueOf(request.param("id")));
        if (articles == null) {
            return Reply.fail(ERR_NOT_FOUND, "攻略不存在");
        }
        return Reply.list(page(list(articles), request.intParam("page", 1), request.intParam("limit", 20)));
    }

    /** The city's weekly play, its weeks paged. */
    private Reply weekPlay(Request request) {
        JsonObject week = byCity(store.dataObject("findWeekPlay"), request.param("cityCode"));
        if (week == null) {
            return Reply.fail(ERR_NOT_FOUND, "该城市暂无周末玩法");
        }
        // Works on a copy so that only the reply's weekPlayList is cut to the page. Paging here
        // defaults to 10 weeks, not 20.
        JsonObject reply = week.deepCopy();
        JsonArray weeks = new JsonArray();
        page(list(week.getAsJsonArray("weekPlayList")), request.intParam("page", 1), request.intParam("limit", 10)).forEach(weeks::add);
        reply.add("weekPlayList", weeks);
        return Reply.ok(reply);
    }

    /** The user's journeys (the trip module's), each with its books, flagged where the POI is already in. */
    private Reply journeyList(Request request) {
        // The user is taken from the userId parameter, not from a session token.
        String userId = request.param("userId");
        if (userId == null || userId.isEmpty()) {
            return Reply.fail(AccountModule.ERR_AUTH, "请先登录");
        }
        String poiId = request.param("poiId");
        List<JsonObject> out = new ArrayList<>();
        // Takes the same lock that insertPoi holds while it adds to a book's wait list.
        synchronized (TripModule.JOURNEYS) {
            // Walks JOURNEYS from its end, so the journeys stored last come first before paging.
            for (int i = TripModule.JOURNEYS.size() - 1; i >= 0; i--) {
                JsonObject journey = TripModule.JOURNEYS.get(i);
                if (!userId.equals(str(journey, "userId"))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("journeyId", str(journey, "journeyId"));
                item.addProperty("journeyName", str(journey, "journeyName"));
                JsonArray books = new JsonArray();
                int places = 0;
                boolean has = false;
                for (JsonElement e : journey.getAsJsonArray("books")) {
                    JsonObject book = e.getAsJsonObject();
                    List<String> ids = poiIds(book);
                    JsonObject b = new JsonObject();
                    b.addProperty("bookId", str(book, "bookId"));
                    b.addProperty("journeyId", str(journey, "journeyId"));
                    b.addProperty("journeyName", str(book, "title"));
                    // A book without totalDays reports 0 days.
                    b.addProperty("days", book.has("totalDays") ? book.get("totalDays").getAsInt() : 0);
                    b.addProperty("placeNum", ids.size());
                    // poiIds counts day entries and wait-list entries, so a POI listed twice in a
                    // book counts twice in placeNum.
                    b.addProperty("isExits", ids.contains(poiId) ? 1 : 0);
                    places += ids.size();
                    // The journey is flagged when any of its books holds the POI.
                    has |= ids.contains(poiId);
                    books.add(b);
                }
                item.add("list", books);
                // The journey's own bookId is its first book's id. It is left out when the journey
                // has no books.
                if (books.size() > 0) {
                    item.addProperty("bookId", str(books.get(0).getAsJsonObject(), "bookId"));
                }
                item.addProperty("placeNum", places);
                // The same flag is sent under both spellings, isExits and isExist.
                item.addProperty("isExits", has ? 1 : 0);
                item.addProperty("isExist", has ? 1 : 0);
                out.add(item);
            }
        }
        return Reply.list(page(out, request.intParam("page", 1), request.intParam("limit", 20)));
    }

    /** The POI ids of a book: those of its trip's days and of its wait list. */
    private static List<String> poiIds(JsonObject book) {
        // Gathers the day POIs in day order, then the wait list. Duplicates are kept.
        List<String> ids = new ArrayList<>();
        JsonObject trip = book.getAsJsonObject("trip");
        if (trip != null && trip.has("journeyDays")) {
            for (JsonElement day : trip.getAsJsonArray("journeyDays")) {
                JsonArray pois = day.getAsJsonObject().getAsJsonArray("pois");
                if (pois != null) {
                    pois.forEach(p -> ids.add(str(p.getAsJsonObject(), "poiId")));
                }
            }
        }
        JsonArray wait = book.getAsJsonArray("waitPois");
        if (wait != null) {
            wait.forEach(p -> ids.add(str(p.getAsJsonObject(), "poiId")));
        }
        return ids;
    }

    /**
     * Returns the first POI with that id, taken from a fresh copy of the data. The journey
     * handlers can therefore put it into a trip or wait list without sharing it with the loaded
     * data.
     */
    private JsonObject poi(String poiId) {
        for (JsonObject poi : pois()) {
            if (str(poi, "poiId").equals(poiId)) {
                return poi;
            }
        }
        return null;
    }

    /** A new DIY journey (a trip of the trip module) whose first day holds the POI. */
    private Reply insertJourney(Request request) {
        String userId = request.param("userId");
        if (userId == null || userId.isEmpty()) {
            return Reply.fail(AccountModule.ERR_AUTH, "请先登录");
        }
        JsonObject poi = poi(request.param("poiId"));
        if (poi == null) {
            return Reply.fail(ERR_NOT_FOUND, "地点不存在");
        }
        // The new trip has one day, day 1 with isStart 0, holding the whole POI object. Ids and
        // the book are left for TripModule.saveTrip to fill in.
        JsonObject trip = new JsonObject();
        trip.addProperty("userId", userId);
        String name = request.param("journeyName");
        // An absent or empty name becomes 我的行程.
        trip.addProperty("journeyName", name == null || name.isEmpty() ? "我的行程" : name);
        JsonObject day = new JsonObject();
        day.addProperty("days", 1);
        day.addProperty("isStart", 0);
        JsonArray pois = new JsonArray();
        pois.add(poi);
        day.add("pois", pois);
        JsonArray days = new JsonArray();
        days.add(day);
        trip.add("journeyDays", days);
        // The reply's journeyId, bookId and journeyName come from what saveTrip returns, not from
        // the request.
        JsonObject saved = TripModule.saveTrip(trip);
        JsonObject reply = new JsonObject();
        reply.add("journeyId", saved.get("journeyId"));
        reply.add("bookId", saved.get("bookId"));
        reply.add("journeyName", saved.get("journeyName"));
        // A newly made journey cannot yet hold the POI, so the flag is 0.
        reply.addProperty("isExits", 0);
        return Reply.ok(reply);
    }

    /**
     * The POI onto the wait list of the journey's book (its first one unless named); isExits 1, and
     * nothing added, when it is in the book already.
     */
    private Reply insertPoi(Request request) {
        String userId = request.param("userId");
        if (userId == null || userId.isEmpty()) {
            return Reply.fail(AccountModule.ERR_AUTH, "请先登录");
        }
        JsonObject journey = TripModule.journey(request.param("journeyId"));
        JsonObject poi = poi(request.param("poiId"));
        // A journey that is missing, belongs to another userId or has no books gives the same
        // not-found reply. The POI is checked only afterwards.
        if (journey == null || !userId.equals(str(journey, "userId")) || journey.getAsJsonArray("books").size() == 0) {
            return Reply.fail(ERR_NOT_FOUND, "行程不存在");
        }
        if (poi == null) {
            return Reply.fail(ERR_NOT_FOUND, "地点不存在");
        }
        String bookId = request.param("bookId");
        // Without a bookId the journey's first book is used. With one, TripModule.book looks that
        // book up by its id alone.
        JsonObject book = bookId == null ? journey.getAsJsonArray("books").get(0).getAsJsonObject() : TripModule.book(bookId);
        JsonObject reply = new JsonObject();
        reply.addProperty("journeyId", str(journey, "journeyId"));
        reply.addProperty("bookId", str(book, "bookId"));
        // The check and the add run under the JOURNEYS lock, so two requests adding the same POI
        // to one book cannot both see it as absent.
        synchronized (TripModule.JOURNEYS) {
            // The check covers both the trip's days and the wait list, so a POI already planned on
            // a day is not queued again.
            boolean has = poiIds(book).contains(str(poi, "poiId"));
            if (!has) {
                // The wait list is created on the first add.
                if (!book.has("waitPois")) {
                    book.add("waitPois", new JsonArray());
                }
                book.getAsJsonArray("waitPois").add(poi);
            }
            reply.addProperty("isExits", has ? 1 : 0);
            reply.addProperty("isExist", has ? 1 : 0);
        }
        return Reply.ok(reply);
    }

    /**
     * Exact cityCode equality, unlike inCity's four-digit prefix, so a district code finds nothing
     * here. A null code gives an empty list.
     */
    private List<JsonObject> poisOf(String cityCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject poi : pois()) {
            if (cityCode != null && cityCode.equals(str(poi, "cityCode"))) {
                out.add(poi);
            }
        }
        return out;
    }

    /**
     * No theme list, or an empty one, admits every POI. Otherwise a POI passes when it has any one
     * of the listed theme ids.
     */
    private static boolean themed(JsonObject poi, JsonArray themes) {
        if (themes == null || themes.size() == 0) {
            return true;
        }
        for (JsonElement t : themes) {
            if (hasTheme(poi, t.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The open cities within drivingTime hours of the start, with their POIs of the themes. */
    private Reply cities(Request request) {
        // Coordinates are read from the JSON body's startingPoint. A body that is not an object,
        // or a startingPoint that is missing, gives NaN and so the error below.
        JsonObject start = request.body.isJsonObject() ? request.body.getAsJsonObject().getAsJsonObject("startingPoint") : null;
        double lat = num(str(start, "latitude")), lng = num(str(start, "longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return Reply.fail(AccountModule.ERR_PARAM, "缺少出发地");
        }
        // drivingTime defaults to 3 and is raised to at least 1. Three hours gives a radius of 3 *
        // 40 * 1000 = 120,000 m, measured as a straight line to each city's centre.
        int hours = Math.max(1, request.intParam("drivingTime", 3));
        double radius = hours * KM_PER_HOUR * 1000;
        JsonArray themes = request.body.getAsJsonObject().getAsJsonArray("themes");
        JsonArray mapCities = new JsonArray();
        JsonArray targets = new JsonArray();
        for (JsonElement e : store.dataList("cities")) {
            JsonObject city = e.getAsJsonObject();
            double m = metres(lat, lng, city.get("latitude").getAsDouble(), city.get("longitude").getAsDouble());
            if (m > radius) {
                continue;
            }
            String code = str(city, "cityCode");
            JsonObject map = new JsonObject();
            map.addProperty("areaCode", code);
            map.addProperty("name", str(city, "cityName"));
            // mapCities carries the coordinates as strings, while targetCities below carries the
            // data's own elements.
            map.addProperty("latitude", str(city, "latitude"));
            map.addProperty("longitude", str(city, "longitude"));
            map.addProperty("airlineDistance", Math.round(m));
            map.addProperty("zoomlevel", "11");
            mapCities.add(map);
            JsonObject target = new JsonObject();
            target.addProperty("name", str(city, "cityName"));
            target.addProperty("areaCode", code);
            target.addProperty("airlineDistance", Math.round(m));
            target.add("latitude", city.get("latitude"));
            target.add("longitude", city.get("longitude"));
            target.addProperty("zoomlevel", 11);
            JsonArray tags = new JsonArray();
            JsonArray pois = new JsonArray();
            int count = 0;
            // POIs match the city by exact code and pass through the same theme test as cityTab.
            for (JsonObject poi : poisOf(code)) {
                if (!themed(poi, themes)) {
                    continue;
                }
                count++;
                // Only the first three matching POIs are shown as previews, but nop counts every
                // match.
                if (pois.size() < 3) {
                    JsonObject p = new JsonObject();
                    p.addProperty("name", str(poi, "poiName"));
                    p.addProperty("img", str(poi, "poiPhotos"));
                    pois.add(p);
                }
                JsonArray themeList = poi.getAsJsonArray("themeList");
                if (themeList != null) {
                    for (JsonElement t : themeList) {
                        JsonElement tag = t.getAsJsonObject().get("themeName");
                        // Theme names are kept once each, in the order they are first met,
                        // compared by JSON element equality.
                        if (!tags.contains(tag)) {
                            tags.add(tag);
                        }
                    }
                }
            }
            target.addProperty("nop", String.valueOf(count));
            target.add("tags", tags);
            target.add("pois", pois);
            targets.add(target);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("departLatitude", lat);
        reply.addProperty("departLongitude", lng);
        // Zoom level 8 for drives of 2 hours or less, otherwise 7.
        reply.addProperty("zoomLevel", hours <= 2 ? 8 : 7);
        // The radius is in metres, for example 120000 for 3 hours.
        reply.addProperty("radiusDistance", (int) radius);
        reply.add("mapCities", mapCities);
        reply.add("targetCities", targets);
        return Reply.ok(reply);
    }

    /** poiType of each tab of the city map: 1 play (sights and leisure), 2 eat, 3 stay, 4 fun. */
    private static boolean inTab(JsonObject poi, String tabId) {
        String t = str(poi, "poiType");
        // A null tabId is treated as "", which falls to the default and admits every POI. poiType
        // "6" appears in both tab 1 and tab 4.
        switch (tabId == null ? "" : tabId) {
            case "1": return "4".equals(t) || "6".equals(t);
            case "2": return "1".equals(t);
            case "3": return "2".equals(t);
            case "4": return "6".equals(t);
            default: return true;
        }
    }

    private List<JsonObject> cityTab(Request request) {
        List<JsonObject> out = new ArrayList<>();
        String district = request.param("districtCode");
        String filter = request.param("filterId");
        // Themes come from the JSON body when it is an object. Any other body means no theme
        // filter.
        JsonArray themes = request.body.isJsonObject() ? request.body.getAsJsonObject().getAsJsonArray("themes") : null;
        for (JsonObject poi : poisOf(request.param("cityAreaCode"))) {
            // The district is matched against areaName, which cityPois also sends back as each
            // district's code. An empty districtCode or filterId switches that filter off, and
            // filterId is a single theme id.
            if (inTab(poi, request.param("tabId")) && themed(poi, themes)
                    && (district == null || district.isEmpty() || district.equals(str(poi, "areaName")))
                    && (filter == null || filter.isEmpty() || hasTheme(poi, filter))) {
                out.add(poi);
            }
        }
        return out;
    }

    private static JsonObject item(JsonObject poi, double startLat, double startLng) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(poi, "poiId"));
        item.addProperty("name", str(poi, "poiName"));
        item.addProperty("img", str(poi, "poiPhotos"));
        item.add("category", poi.get("poiType"));
        // category and type both carry poiType.
        item.add("type", poi.get("poiType"));
        item.addProperty("district", str(poi, "areaName"));
        item.addProperty("price", str(poi, "price"));
        item.add("latitude", poi.get("latitude"));
        item.add("longitude", poi.get("longitude"));
        // location is written longitude first, as "lng,lat".
        item.addProperty("location", poi.get("longitude").getAsString() + "," + poi.get("latitude").getAsString());
        // The distance is written only when a start point was given. mapPois passes NaN so that
        // its items have none.
        if (!Double.isNaN(startLat) && !Double.isNaN(startLng)) {
            item.addProperty("distance", Math.round(metres(startLat, startLng,
                    poi.get("latitude").getAsDouble(), poi.get("longitude").getAsDouble())));
        }
        JsonArray tags = new JsonArray();
        JsonArray themeList = poi.getAsJsonArray("themeList");
        if (themeList != null) {
            themeList.forEach(t -> tags.add(t.getAsJsonObject().get("themeName")));
        }
        item.add("necessaryTags", tags);
        // prominentTags is always an empty array.
        item.add("prominentTags", new JsonArray());
        return item;
    }

    /** A city's POIs of the tab, district and filter, from offset, with its filters and districts. */
    private Reply cityPois(Request request) {
        String code = request.param("cityAreaCode");
        JsonObject city = null;
        for (JsonElement e : store.dataList("cities")) {
            // String.valueOf makes a missing code compare as "null". No break, so if cities repeat
            // a code the last one is used.
            if (String.valueOf(code).equals(str(e.getAsJsonObject(), "cityCode"))) {
                city = e.getAsJsonObject();
            }
        }
        if (city == null) {
            return Reply.fail(ERR_NOT_FOUND, "该城市暂未开放");
        }
        // Reads startingPoint from the body, treated as a JSON object. A start without coordinates
        // only leaves the distance out of each item.
        JsonObject start = request.body.getAsJsonObject().getAsJsonObject("startingPoint");
        double lat = num(str(start, "latitude")), lng = num(str(start, "longitude"));
        List<JsonObject> all = cityTab(request);
        // Paging here is by offset, not by page number: offset 20 with limit 20 gives items 20 to
        // 39.
        int offset = request.intParam("offset", 0), limit = request.intParam("limit", 20);
        JsonArray pois = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            pois.add(item(all.get(i), lat, lng));
        }
        JsonObject reply = new JsonObject();
        reply.add("pois", pois);
        // poiNum counts the items on this slice, not every POI that matched.
        reply.addProperty("poiNum", pois.size());
        JsonObject info = new JsonObject();
        info.addProperty("areaCode", code);
        info.addProperty("name", str(city, "cityName"));
        info.addProperty("latitude", str(city, "latitude"));
        info.addProperty("longitude", str(city, "longitude"));
        info.addProperty("zoomlevel", "11");
        reply.add("cityInfo", info);
        JsonArray filters = new JsonArray();
        // The filters are every theme in data.json, whether or not the city has POIs with it.
        for (JsonElement t : store.dataList("themes")) {
            JsonObject f = new JsonObject();
            f.add("code", t.getAsJsonObject().get("code"));
            f.add("name", t.getAsJsonObject().get("name"));
            filters.add(f);
        }
        reply.add("filter", filters);
        // The root 全部区县 has code "", which cityTab reads as no district filter.
        JsonObject district = new JsonObject();
        district.addProperty("code", "");
        district.addProperty("name", "全部区县");
        JsonArray areas = new JsonArray();
        List<String> seen = new ArrayList<>();
        // The districts come from all the city's POIs whatever the tab, once each, in first-seen
        // order, with the area name as both code and name.
        for (JsonObject poi : poisOf(code)) {
            String area = str(poi, "areaName");
            if (area != null && !seen.contains(area)) {
                seen.add(area);
                JsonObject a = new JsonObject();
                a.addProperty("code", area);
                a.addProperty("name", area);
                areas.add(a);
            }
        }
        district.add("subArea", areas);
        reply.add("district", district);
        return Reply.ok(reply);
    }

    /** The POIs of the tab inside the map's box. */
    private Reply mapPois(Request request) {
        // A missing or unparsable bound becomes NaN. Every comparison with NaN is false, so no POI
        // falls inside the box.
        double west = num(request.param("longitudeMin")), east = num(request.param("longitudeMax"));
        double south = num(request.param("latitudeMin")), north = num(request.param("latitudeMax"));
        JsonArray mapPois = new JsonArray();
        for (JsonObject poi : cityTab(request)) {
            double lat = poi.get("latitude").getAsDouble(), lng = poi.get("longitude").getAsDouble();
            // The box includes its edges.
            if (!(lat >= south && lat <= north && lng >= west && lng <= east)) {
                continue;
            }
            JsonObject item = item(poi, Double.NaN, Double.NaN);
            // markId repeats the POI id.
            item.addProperty("markId", str(poi, "poiId"));
            mapPois.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("mapPois", mapPois);
        return Reply.ok(reply);
    }

    private Reply weather(Request request) {
        List<JsonObject> out = new ArrayList<>();
        // The body is an array of objects, each with a cityCode. Any other body gives an empty
        // list.
        if (request.body.isJsonArray()) {
            for (JsonElement asked : request.body.getAsJsonArray()) {
                String code = str(asked.getAsJsonObject(), "cityCode");
                for (JsonElement e : store.dataList("weather")) {
                    JsonObject w = e.getAsJsonObject();
                    // Every weather entry with that code is added, so repeated entries, or a city
                    // asked for twice, give repeated items. The casts are passed on as stored.
                    if (w.get("cityCode").getAsString().equals(code)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("cityCode", code);
                        item.add("cityName", w.get("cityName"));
                        JsonObject live = new JsonObject();
                        live.add("casts", w.get("casts"));
                        item.add("weatherLive", live);
                        out.add(item);
                    }
                }
            }
        }
        return Reply.list(out);
    }
}
