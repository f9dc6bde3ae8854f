/*
 * Trip editor endpoints of the backend stand-in (see StubServer): the road books' trips kept by
 * TripModule (days and stops; data-editor.json's "editorJourneys" added to them) and each journey's
 * unarranged list, edits stored and the days rescheduled (straight-line drives at 40 km/h from each
 * stop to the next), the overview, and recommendations drawn from the POI catalogue (data.json
 * "pois" and data-editor.json "editorPois").
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.server.StubServer.Reply;
import stub.server.StubServer.Request;

public class EditorModule implements StubServer.Module {

    /**
     * Error code for a journey, road book or day that cannot be found; it is also used by the read
     * and update handlers below.
     */
    static final int ERR_NO_JOURNEY = 3001;
    /**
     * Speed behind every drive time here: minutes = km / 40 × 60, so 10 km gives 15 minutes.
     */
    private static final double DRIVE_KMH = 40;
    /**
     * Zone that sets "today" for a trip with no start date, so the schedule begins at midnight
     * Beijing time whatever the server's zone.
     */
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private Store store;
    /**
     * Counter for ids of places that matchPoi makes up when the request gives no id: "amap-3001",
     * then "amap-3002" and so on.
     */
    private int nextId = 3001;

    @Override
    public void register(StubServer server) {
        store = server.store();
        // TripModule's journey list is the state this module shares; every handler here that reads
        // or changes journeys holds its monitor, as startup does while it adds the extra journeys.
        synchronized (TripModule.JOURNEYS) {
            for (JsonElement journey : store.dataList("editorJourneys")) {
                // Copied, so schedule and later edits change their own objects and not the
                // elements dataList returned.
                TripModule.JOURNEYS.add(journey.deepCopy().getAsJsonObject());
            }
            // Every book's trip, TripModule's own as well as the added ones, is scheduled once at
            // startup, so day numbers, drives and start times exist before the first request reads
            // them.
            for (JsonObject journey : TripModule.JOURNEYS) {
                for (JsonElement book : journey.getAsJsonArray("books")) {
                    schedule(book.getAsJsonObject().getAsJsonObject("trip"));
                }
            }
        }
        server.route("GET", "api/journey/v2/journeydetail", this::detail);
        server.route("POST", "api/journey/v2/updateJourney", r -> update(r, false));
        server.route("POST", "api/journey/v2/insertUpdateDiyJourney", r -> update(r, true));
        server.route("GET", "api/journey/v2/journeyWaitList", this::waitList);
        server.route("POST", "api/journey/v2/updatePoiHours", this::poiHours);
        server.route("POST", "api/journey/v2/updateBookDays", this::bookDays);
        server.route("GET", "api/journey/v2/updateBookName", this::bookName);
        server.route("GET", "api/journey/v2/journeyoverview", this::overview);
        // The categories come back exactly as the data file lists them.
        server.route("GET", "api/journey/intellect/recommendPoiCategory",
                r -> Reply.list(list(store.dataList("recommendCategories"))));
        server.route("GET", "api/journey/v2/nextRecommendTab", this::tabs);
        server.route("POST", "api/journey/v2/mapRecommendPoiListByType", this::mapRecommend);
        server.route("POST", "api/journey/v2/recommendPoiListByType", this::recommend);
        server.route("POST", "api/journey/v2/nextRecommendList", this::filter);
        server.route("POST", "api/journey/v2/nearby", this::nearby);
        server.route("GET", "api/journey/intellect/queryPoiInfoByMapAndName", this::matchPoi);
    }

    // --- journeys ---

    private Reply detail(Request request) {
        synchronized (TripModule.JOURNEYS) {
            JsonObject trip = find(request);
            // The reply gets a copy, so it shares no objects with the stored trip that later edits
            // under the lock change.
            return trip == null ? Reply.fail(ERR_NO_JOURNEY, "行程不存在") : Reply.ok(trip.deepCopy());
        }
    }

    /**
     * Stores the trip the app sends as its road book's (a new journey when it has no id yet, or a
     * new book when the journey has no such book), rescheduled, and the journey's unarranged list.
     */
    private Reply update(Request request, boolean diy) {
        JsonObject body = request.body.isJsonObject() ? request.body.getAsJsonObject() : null;
        if (body == null || !body.has("insertUpdateJourneyVo") || !body.get("insertUpdateJourneyVo").isJsonObject()) {
            return Reply.fail(AccountModule.ERR_PARAM, "缺少行程");
        }
        // Copied out of the request, so the stored trip does not share objects with the body.
        JsonObject trip = body.getAsJsonObject("insertUpdateJourneyVo").deepCopy();
        synchronized (TripModule.JOURNEYS) {
            String journeyId = string(trip, "journeyId");
            // An empty journeyId means a new journey; a given one must already exist, or nothing
            // is saved.
            if (!journeyId.isEmpty() && TripModule.journey(journeyId) == null) {
                return Reply.fail(ERR_NO_JOURNEY, "行程不存在");
            }
            // A trip with no userId takes the user of the session token; with no session it gets
            // an empty id.
            if (string(trip, "userId").isEmpty()) {
                Store.User user = store.sessionUser(request.token);
                trip.addProperty("userId", user == null ? "" : user.id);
            }
            // Scheduling before saving means the stored trip already carries drives and start
            // times. saveTrip's result names the journey and book it was stored under, and both
            // are looked up again so isDIY can be set on the journey, the stored trip and the
            // reply alike.
            JsonObject saved = TripModule.saveTrip(schedule(trip));
            JsonObject journey = TripModule.journey(string(saved, "journeyId"));
            JsonObject stored = TripModule.book(string(saved, "bookId")).getAsJsonObject("trip");
            // A DIY save makes the journey DIY; a plain update keeps what the journey was (new: not DIY).
            int isDIY = diy ? 1 : journeyId.isEmpty() ? 0 : journey.get("isDIY").getAsInt();
            journey.addProperty("isDIY", isDIY);
            stored.addProperty("isDIY", isDIY);
            saved.addProperty("isDIY", isDIY);
            JsonElement wait = body.get("waitPoiList");
            // The unarranged list is replaced on each save; a missing or non-array waitPoiList
            // leaves it empty.
            journey.add("waitPoiList", wait != null && wait.isJsonArray() ? wait : new JsonArray());
            return Reply.ok(saved);
        }
    }

    private Reply waitList(Request request) {
        synchronized (TripModule.JOURNEYS) {
            // An unknown journey fails; a journey with no waitPoiList gives an empty list.
            JsonObject journey = TripModule.journey(request.param("journeyId"));
            return journey == null ? Reply.fail(ERR_NO_JOURNEY, "行程不存在") : Reply.list(list(journey.getAsJsonArray("waitPoiList")));
        }
    }

    /** Planned hours of one stop of a day (days counts from 1). */
    private Reply poiHours(Request request) {
        synchronized (TripModule.JOURNEYS) {
            return poiHoursLocked(request);
        }
    }

    private Reply poiHoursLocked(Request request) {
        JsonObject trip = find(request);
        // days counts from 1; a missing days parameter gives 0, which, like any value past the
        // last day, finds no day.
        JsonObject day = trip == null ? null : day(trip, request.intParam("days", 0));
        if (day == null) {
            return Reply.fail(ERR_NO_JOURNEY, "行程不存在");
        }
        // A missing poiId becomes the text "null", which no stop is expected to have.
        String poiId = String.valueOf(request.param("poiId"));
        // A missing playHour is read as -1, so the check below rejects it along with zero and
        // negative hours.
        double hours = Double.parseDouble(request.param("playHour") == null ? "-1" : request.param("playHour"));
        if (hours <= 0) {
            return Reply.fail(AccountModule.ERR_PARAM, "游玩时长无效");
        }
        for (JsonElement poi : day.getAsJsonArray("pois")) {
            if (poiId.equals(string(poi.getAsJsonObject(), "poiId"))) {
                poi.getAsJsonObject().addProperty("planPlayHours", hours);
                // The whole trip is rescheduled, because a stop's longer or shorter stay moves the
                // start time of every later stop that day.
                schedule(trip);
                return Reply.ok(null);
            }
        }
        return Reply.fail(AccountModule.ERR_PARAM, "行程中没有该地点");
    }

    /** The start time of one day, in minutes after midnight. */
    private Reply bookDays(Request request) {
        synchronized (TripModule.JOURNEYS) {
            return bookDaysLocked(request);
        }
    }

    private Reply bookDaysLocked(Request request) {
        JsonObject trip = find(request);
        JsonObject day = trip == null ? null : day(trip, request.intParam("days", 0));
        int start = request.intParam("startTime", -1);
        if (day == null) {
            return Reply.fail(ERR_NO_JOURNEY, "行程不存在");
        }
        // Minutes after midnight, 0 to 1439; 8:30 is 510. schedule reads a stored 0 as unset and
        // starts that day at 9:00.
        if (start < 0 || start >= 24 * 60) {
            return Reply.fail(AccountModule.ERR_PARAM, "开始时间无效");
        }
        day.addProperty("startTime", start);
        // Rescheduled so every stop of the day moves with the new start.
        schedule(trip);
        return Reply.ok(null);
    }

    private Reply bookName(Request request) {
        synchronized (TripModule.JOURNEYS) {
            return bookNameLocked(request);
        }
    }

    private Reply bookNameLocked(Request request) {
        JsonObject trip = find(request);
        String name = request.param("bookName");
        if (trip == null) {
            return Reply.fail(ERR_NO_JOURNEY, "行程不存在");
        }
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail(AccountModule.ERR_PARAM, "名称不能为空");
        }
        // Only the book's trip is renamed, with surrounding spaces removed; no rescheduling is
        // needed.
        trip.addProperty("journeyName", name.trim());
        return Reply.ok(null);
    }

    /** Totals, the sights, risk areas of the trip's cities and the unarranged list. */
    private Reply overview(Request request) {
        synchronized (TripModule.JOURNEYS) {
            return overviewLocked(request);
        }
    }

    private Reply overviewLocked(Request request) {
        JsonObject trip = find(request);
        if (trip == null) {
            return Reply.fail(ERR_NO_JOURNEY, "行程不存在");
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("id", string(trip, "bookId"));
        overview.addProperty("bookId", string(trip, "bookId"));
        overview.addProperty("journeyId", string(trip, "journeyId"));
        overview.addProperty("journeyName", string(trip, "journeyName"));
        overview.addProperty("journeyImg", string(trip, "journeyImg"));
        // schedule sets these three keys to 0 when absent, and every value is sent as text.
        overview.addProperty("isDIY", String.valueOf(trip.get("isDIY").getAsInt()));
        overview.addProperty("isStart", String.valueOf(trip.get("isStart").getAsInt()));
        overview.addProperty("startTime", String.valueOf(trip.get("journeyStartTime").getAsLong()));
        JsonArray highlights = new JsonArray();
        Set<Integer> cities = new HashSet<>();
        long metres = 0;
        int stops = 0;
        for (JsonElement day : trip.getAsJsonArray("journeyDays")) {
            for (JsonElement e : day.getAsJsonObject().getAsJsonArray("pois")) {
                JsonObject poi = e.getAsJsonObject();
                stops++;
                // distanceKm holds metres, as schedule writes it, and stops without it add
                // nothing.
                metres += poi.has("distanceKm") ? poi.get("distanceKm").getAsLong() : 0;
                // A stop without pmsCityCode adds 0 to the set, and the set keeps each code once.
                cities.add(poi.has("pmsCityCode") ? poi.get("pmsCityCode").getAsInt() : 0);
                // Only stops of poiType 4 are listed as highlights.
                if (poi.has("poiType") && poi.get("poiType").getAsInt() == 4) {
                    highlights.add(poi);
                }
            }
        }
        JsonArray epidemic = new JsonArray();
        for (JsonElement area : store.dataList("epidemic")) {
            // Keeps the risk areas whose code is among the cities of the trip's stops.
            if (cities.contains(area.getAsJsonObject().get("code").getAsInt())) {
                epidemic.add(area);
            }
        }
        overview.addProperty("totalDays", String.valueOf(trip.getAsJsonArray("journeyDays").size()));
        overview.addProperty("totalPoiNum", String.valueOf(stops));
        // Metres to kilometres with one decimal: 12,345 m / 100 = 123.45, rounded to 123, / 10 =
        // 12.3.
        overview.addProperty("driverTotalKm", Math.round(metres / 100.0) / 10.0);
        overview.add("highlightsPoiList", highlights);
        overview.add("epidemicList", epidemic);
        JsonArray wait = TripModule.journey(string(trip, "journeyId")).getAsJsonArray("waitPoiList");
        // A journey that has no unarranged list yet gives an empty one.
        overview.add("waitPoiList", wait == null ? new JsonArray() : wait);
        overview.add("insertUpdateJourneyVo", trip);
        return Reply.ok(overview);
    }

    /** The trip of the road book named by bookId, when it is of the journey named by journeyId. */
    private static JsonObject find(Request request) {
        // String.valueOf turns a missing bookId into the text "null", so the lookup finds no book.
        JsonObject book = TripModule.book(String.valueOf(request.param("bookId")));
        JsonObject trip = book == null ? null : book.getAsJsonObject("trip");
        // Both ids must agree: a missing journeyId parameter, or one naming another journey, gives
        // null, so a bookId cannot reach a book through the wrong journey.
        return trip == null || !string(trip, "journeyId").equals(request.param("journeyId")) ? null : trip;
    }

    private static JsonObject day(JsonObject trip, int days) {
        JsonArray list = trip.getAsJsonArray("journeyDays");
        // Day numbers start at 1, so day 1 is element 0; 0 or anything past the last day gives
        // null.
        return days < 1 || days > list.size() ? null : list.get(days - 1).getAsJsonObject();
    }

    /**
     * Numbers the days, and per day gives each stop its drive from the stop before (metres and
     * minutes) and its start time: the trip's start date (today when unset) plus the day, from the
     * day's start time (9:00 when unset) on, through each stop's planned or suggested hours.
     */
    static JsonObject schedule(JsonObject trip) {
        JsonArray days = trip.getAsJsonArray("journeyDays");
        if (days == null) {
            // A trip with no days gets an empty list, so it still receives days, poiIds and the
            // default keys below.
            trip.add("journeyDays", days = new JsonArray());
        }
        // A start date of 0 or less counts as unset. The default keys below write 0 for a missing
        // start, so such a trip is rescheduled from the current day each time.
        long date = trip.has("journeyStartTime") && trip.get("journeyStartTime").getAsLong() > 0
                ? trip.get("journeyStartTime").getAsLong()
                : LocalDate.now(ZONE).atStartOfDay(ZONE).toInstant().toEpochMilli();
        JsonArray poiIds = new JsonArray();
        for (int i = 0; i < days.size(); i++) {
            JsonObject day = days.get(i).getAsJsonObject();
            day.addProperty("days", i + 1);
            // A day whose pois is missing or not an array gets an empty one, and the loop over its
            // stops does nothing.
            JsonArray pois = day.has("pois") && day.get("pois").isJsonArray() ? day.getAsJsonArray("pois") : new JsonArray();
            day.add("pois", pois);
            // Worked example: day 2 (i = 1) starting at 9:00 (540). A first stop 10,000 m from
            // nothing gets 0; a second stop 10 km on drives 15 minutes, so if the first stays 2
            // hours it starts at 540 + 120 + 15 = 675 minutes, 11:15.
            long minutes = day.has("startTime") && day.get("startTime").getAsInt() > 0 ? day.get("startTime").getAsInt() : 9 * 60;
            double km = 0;
            long driving = 0;
            JsonObject previous = null;
            for (JsonElement e : pois) {
                JsonObject poi = e.getAsJsonObject();
                // previous is reset for each day, so each day's first stop has no drive, even
                // after the last stop of the day before.
                long metres = previous == null ? 0 : Math.round(distance(previous, poi));
                long drive = Math.round(metres / 1000.0 / DRIVE_KMH * 60);
                poi.addProperty("distanceKm", metres);
                poi.addProperty("driverMinute", drive);
                minutes += drive;
                // Milliseconds: the trip's date, plus 86,400,000 per day before this one, plus the
                // minutes since that midnight.
                poi.addProperty("poiStartTime", date + i * 86_400_000L + minutes * 60_000L);
                // planPlayHours, when above 0, overrides the suggested playHours; with neither the
                // stop takes no time and the next drive follows at once.
                double hours = number(poi, "planPlayHours") > 0 ? number(poi, "planPlayHours") : number(poi, "playHours");
                minutes += Math.round(hours * 60);
                km += metres / 1000.0;
                driving += drive;
                // poiIds gathers every stop's id over all days in visiting order, repeats
                // included.
                poiIds.add(string(poi, "poiId"));
                previous = poi;
            }
            // The day's kilometres to one decimal place and its drive minutes summed.
            day.addProperty("drivingKm", Math.round(km * 10) / 10.0);
            day.addProperty("drivingTime", driving);
        }
        trip.addProperty("days", days.size());
        trip.add("poiIds", poiIds);
        // Defaults these keys to 0, which overview, update and find later read.
        for (String key : new String[]{"isDIY", "isStart", "journeyStartTime"}) {
            if (!trip.has(key) || trip.get(key).isJsonNull()) {
                trip.addProperty(key, 0);
            }
        }
        return trip;
    }

    // --- recommendations ---

    private List<JsonObject> catalogue() {
        // Fresh deep copies each call, so the distance and isExist fields added to them never
        // reach the data store, and concurrent requests each work on their own list.
        List<JsonObject> pois = new ArrayList<>();
        for (String key : new String[]{"pois", "editorPois"}) {
            for (JsonElement poi : store.dataList(key)) {
                pois.add(poi.getAsJsonObject().deepCopy());
            }
        }
        return pois;
    }

    /** POIs of the category inside the map's visible box, less those already in the trip. */
    private Reply mapRecommend(Request request) {
        // ids already in the trip are left out; the box bounds include their edges, and a missing
        // bound is read as 0.
        Set<String> exclude = ids(request, "poiIds");
        int type = request.intParam("categoryId", 0);
        double lonMin = dbl(request, "longitudeMin"), lonMax = dbl(request, "longitudeMax");
        double latMin = dbl(request, "latitudeMin"), latMax = dbl(request, "latitudeMax");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject poi : catalogue()) {
            double lat = number(poi, "latitude"), lon = number(poi, "longitude");
            if (poi.get("poiType").getAsInt() == type && !exclude.contains(string(poi, "poiId"))
                    && lon >= lonMin && lon <= lonMax && lat >= latMin && lat <= latMax) {
                result.add(poi);
            }
        }
        return Reply.list(result);
    }

    /** POIs of the category in the city, nearest to the stop they would follow first. */
    private Reply recommend(Request request) {
        Set<String> exclude = ids(request, "poiIds");
        String city = String.valueOf(request.param("cityCode"));
        int type = request.intParam("recommendPoiCategoryId", 0);
        JsonObject near = null;
        // An optional map.near point in the body sorts the results by distance from it; without
        // one they keep catalogue order.
        if (request.body.isJsonObject() && request.body.getAsJsonObject().get("map") instanceof JsonObject) {
            JsonElement e = request.body.getAsJsonObject().getAsJsonObject("map").get("near");
            near = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject poi : catalogue()) {
            // A recommendPoiCategoryId of 0 or missing takes every type.
            if ((type == 0 || poi.get("poiType").getAsInt() == type) && city.equals(string(poi, "cityCode"))
                    && !exclude.contains(string(poi, "poiId"))) {
                result.add(poi);
            }
        }
        return Reply.list(near == null ? result : byDistance(result, number(near, "latitude"), number(near, "longitude")));
    }

    /**
     * The recommend tabs, each with the areas and categories of its type's places in the city the
     * request names, after an entry with no code (every area, every category).
     */
    private Reply tabs(Request request) {
        String city = String.valueOf(request.param("cityCode"));
        List<JsonElement> tabs = new ArrayList<>();
        for (JsonElement e : store.dataList("recommendTabs")) {
            JsonObject tab = e.getAsJsonObject().deepCopy();
            JsonArray areas = new JsonArray(), categories = new JsonArray();
            // The first entries have an empty code, meaning no filter; areas and categories follow
            // in the order their places first appear.
            areas.add(entry("areaName", "全部区域", ""));
            categories.add(entry("name", "全部品类", ""));
            for (JsonObject poi : catalogue()) {
                if (city.equals(string(poi, "cityCode")) && poi.get("poiType").getAsInt() == tab.get("type").getAsInt()) {
                    JsonObject area = entry("areaName", string(poi, "areaName"), string(poi, "areaName"));
                    JsonObject category = entry("name", string(poi, "category"), string(poi, "category"));
                    // JsonArray.contains compares by content, so a repeated area or category is
                    // added once.
                    if (!areas.contains(area)) {
                        areas.add(area);
                    }
                    if (!categories.contains(category)) {
                        categories.add(category);
                    }
                }
            }
            tab.add("cityList", areas);
            tab.add("categoryList", categories);
            tabs.add(tab);
        }
        return Reply.list(tabs);
    }

    private static JsonObject entry(String nameKey, String name, String code) {
        JsonObject entry = new JsonObject();
        entry.addProperty(nameKey, name);
        entry.addProperty("code", code);
        return entry;
    }

    /**
     * The filter bar over the listed places' cities (poiList), or the area picked: type, category,
     * price range, level, themes, tags, parking; sorted as asked.
     */
    private Reply filter(Request request) {
        JsonObject body = request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
        int type = request.intParam("type", 0);
        String area = string(body, "cityCode"), category = string(body, "categoryId");
        // A price such as "100-300" splits into two bounds, both included; an empty or one-part
        // price applies no price filter.
        String[] price = string(body, "price").split("-");
        Set<String> levels = ids(request, "levelIds"), themes = ids(request, "themeIdList"), tags = ids(request, "tagList");
        Set<String> cities = new HashSet<>();
        if (body.get("poiList") instanceof JsonArray) {
            // Cities of the places listed; without an area, only catalogue places in these cities
            // pass, so a body without poiList and area gets nothing.
            body.getAsJsonArray("poiList").forEach(p -> cities.add(string(p.getAsJsonObject(), "cityCode")));
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject poi : catalogue()) {
            double cost = parse(string(poi, "price"));
            boolean ok = (type == 0 || poi.get("poiType").getAsInt() == type)
                    && (category.isEmpty() || category.equals(string(poi, "category")))
                    && (area.isEmpty() ? cities.contains(string(poi, "cityCode"))
                            : area.equals(string(poi, "cityCode")) || area.equals(string(poi, "areaName")))
                    && (price.length != 2 || (cost >= parse(price[0]) && cost <= parse(price[1])))
                    && (levels.isEmpty() || levels.contains(string(poi, "poiLevelName").replace("A", "")))
                    && (themes.isEmpty() || overlaps(poi, "themeList", "themeId", themes))
                    && (tags.isEmpty() || overlaps(poi, "tagList", "tagId", tags))
                    && (request.intParam("defaultCode", 0) != 1 || request.intParam("defaultCode", 0) == number(poi, "isParking"));
            if (ok) {
                result.add(poi);
            }
        }
        // sortId "2" orders by price, cheapest first, with an unparsable price read as 0; any
        // other value keeps catalogue order.
        if ("2".equals(string(body, "sortId"))) {
            result.sort(Comparator.comparingDouble(p -> parse(string(p, "price"))));
        }
        return Reply.list(result);
    }

    /**
     * POIs of the type in the point's city (that of the catalogue POI nearest to it), nearest
     * first, with the drive there.
     */
    private Reply nearby(Request request) {
        Set<String> exclude = ids(request, "poiIds");
        int type = request.intParam("poiType", 0);
        // The whole catalogue sorted by distance from the point; its first element gives the city,
        // so an empty catalogue gives an empty result.
        List<JsonObject> near = byDistance(catalogue(), dbl(request, "latitude"), dbl(request, "longitude"));
        String city = near.isEmpty() ? "" : string(near.get(0), "cityCode");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject poi : near) {
            if ((type == 0 || poi.get("poiType").getAsInt() == type) && city.equals(string(poi, "cityCode"))
                    && !exclude.contains(string(poi, "poiId"))) {
                result.add(poi);
            }
        }
        return Reply.list(result);
    }

    /**
     * The catalogue POI of that name or within 200 m; else a new one at the place (isExist 0), in
     * the city of the nearest catalogue POI.
     */
    private Reply matchPoi(Request request) {
        String name = String.valueOf(request.param("poiName"));
        double lat = dbl(request, "latitude"), lon = dbl(request, "longitude");
        List<JsonObject> near = byDistance(catalogue(), lat, lon);
        for (JsonObject poi : near) {
            // Because the list is nearest first, a POI within 200 m is found at once; past that
            // only an equal name matches. distanceKm here holds metres.
            if (name.equals(string(poi, "poiName")) || poi.get("distanceKm").getAsLong() < 200) {
                poi.addProperty("isExist", 1);
                return Reply.ok(poi);
            }
        }
        JsonObject poi = new JsonObject();
        // The made-up place borrows the city fields of the nearest catalogue POI, as far as it has
        // them.
        for (String key : new String[]{"cityCode", "cityName", "pmsCityCode", "pmsCityFullName", "areaName"}) {
            if (!near.isEmpty() && near.get(0).has(key)) {
                poi.add(key, near.get(0).get(key));
            }
        }
        // A caller-given id is kept; otherwise a new "amap-" id is taken from the counter.
        poi.addProperty("poiId", request.param("id") == null ? "amap-" + nextId++ : request.param("id"));
        poi.addProperty("poiName", name);
        poi.addProperty("poiShortName", name);
        poi.addProperty("poiType", 4);
        poi.addProperty("latitude", lat);
        poi.addProperty("longitude", lon);
        poi.addProperty("playHours", 1.0);
        poi.addProperty("isExist", 0);
        return Reply.ok(poi);
    }

    /**
     * Writes the distance in metres and the drive minutes into each given POI and sorts the list
     * itself, nearest first; the same list is returned.
     */
    private static List<JsonObject> byDistance(List<JsonObject> pois, double lat, double lon) {
        for (JsonObject poi : pois) {
            long metres = Math.round(haversine(lat, lon, number(poi, "latitude"), number(poi, "longitude")));
            poi.addProperty("distanceKm", metres);
            poi.addProperty("driverMinute", Math.round(metres / 1000.0 / DRIVE_KMH * 60));
        }
        pois.sort(Comparator.comparingLong(p -> p.get("distanceKm").getAsLong()));
        return pois;
    }

    // --- helpers ---

    private static boolean overlaps(JsonObject poi, String list, String key, Set<String> wanted) {
        // A POI without that list, or with something else under its key, matches no wanted id.
        if (poi.get(list) instanceof JsonArray) {
            for (JsonElement e : poi.getAsJsonArray(list)) {
                if (wanted.contains(string(e.getAsJsonObject(), key))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Set<String> ids(Request request, String name) {
        Set<String> ids = new HashSet<>();
        JsonElement e = request.body.isJsonObject() ? request.body.getAsJsonObject().get(name) : null;
        if (e != null && e.isJsonArray()) {
            // Primitive ids are kept as their text and others as their JSON text, so 5 and "5"
            // both become "5".
            e.getAsJsonArray().forEach(id -> ids.add(id.isJsonPrimitive() ? id.getAsString() : id.toString()));
        }
        return ids;
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        if (array != null) {
            array.forEach(list::add);
        }
        return list;
    }

    private static double distance(JsonObject a, JsonObject b) {
        return haversine(number(a, "latitude"), number(a, "longitude"), number(b, "latitude"), number(b, "longitude"));
    }

    /**
     * Great-circle distance in metres on a sphere with a radius of 6,371 km; 0.01 degree of
     * latitude comes to about 1,112 m.
     */
    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Missing or JSON null gives ""; numbers give their text and objects or arrays their JSON
        // text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing value or an object or array gives 0; text that is not a number gives 0 through
        // parse.
        return e instanceof JsonPrimitive ? parse(e.getAsString()) : 0;
    }

    private static double dbl(Request request, String name) {
        return parse(request.param(name));
    }

    /**
     * null, empty and unparsable text all give 0, so absent request numbers and bad stored values
     * read as zero.
     */
    private static double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
