/*
 * Wraps TripApiService in one shared repository that turns typed arguments into the key-value maps
 * each endpoint expects. Most methods create a fresh HashMap, add the current user id from
 * UserHelper where the endpoint needs it, add fixed flags such as a page size or platform marker,
 * and return the Retrofit Single as is. No request is sent until a caller subscribes, and each
 * subscription issues its own HTTP call. Error handling and threading are left to the subscriber.
 */
package com.raltefen.trip.api;

import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.trip.bean.FilterModel;
import com.raltefen.trip.bean.OverviewBean;
import com.raltefen.trip.bean.RecommendCategoryBean;
import com.raltefen.trip.bean.RoadBookListBean;
import com.raltefen.trip.bean.TripBean;
import com.travel.app.map.model.MapFilterModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripRepo {

    /**
     * Created once in the private constructor and reused by every method, so all requests go
     * through the same service implementation.
     */
    private final TripApiService apiService;

    private TripRepo() {
        apiService = ApiServiceFactory.createApiServiceImpl(TripApiService.class);
    }

    /**
     * The holder class is initialized only on first access, and class initialization runs once
     * under the JVM's init lock, so concurrent first calls still get a single instance.
     */
    private static class Provider {
        private static final TripRepo holder = new TripRepo();
    }

    /**
     * The first call loads Provider and builds the repository; later calls return that same
     * object.
     */
    public static TripRepo getInstance() {
        return TripRepo.Provider.holder;
    }

    public Single<BaseDataResponse<RecommendCategoryBean>> recommendPoiCategory() {
        return apiService.recommendPoiCategory();
    }

    /**
     * The int city code is boxed into the map and sent as a query parameter named cityCode.
     */
    public Single<BaseDataResponse<FilterModel>> getFilterModel(int cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        return apiService.getFilterModel(map);
    }

    /**
     * The bounding box, the reference longitude, the caller's POI map and the id list go into the
     * body as given. model must be non-null, since its flags are read directly.
     */
    public Single<BaseDataResponse<PoiBean>> getMapRecommendList(MapFilterModel model, String cityCode, double longitudeMin, double longitudeMax,
                                                                 double latitudeMin, double latitudeMax, double longitude,
                                                                 Map<String, PoiBean> map, List<String> poiIds) {
        Map<String, Object> paralis = new HashMap<>();
        paralis.put("longitudeMin", longitudeMin);
        paralis.put("longitudeMax", longitudeMax);
        paralis.put("latitudeMin", latitudeMin);
        paralis.put("latitudeMax", latitudeMax);
        paralis.put("longitude", longitude);
        paralis.put("map", map);
        paralis.put("poiIds", poiIds);

        // Category ids come from the filter flags only when hasRecommend is set: eat adds 1,
        // accommodation adds 2, interesting adds 4 and leisure adds 6. For example, hasRecommend
        // with hasEat and hasLeisure yields [1, 6]; with hasRecommend false the list is empty but
        // is still sent.
        List<Integer> integers = new ArrayList<>();
        if (model.hasRecommend) {
            if (model.hasEat) {
                integers.add(1);
            }
            if (model.hasAccommodation) {
                integers.add(2);
            }
            if (model.hasInteresting) {
                integers.add(4);
            }
            if (model.hasLeisure) {
                integers.add(6);
            }
        }
        paralis.put("categoryIds", integers);
        // The cityCode argument is sent under the key categoryId, separately from the categoryIds
        // list built above.
        paralis.put("categoryId", cityCode);
        return apiService.getMapRecommendList(paralis);
    }

    public Single<BaseDataResponse<OpenCityBean>> openCityList() {
        return apiService.openCityList();
    }

    /**
     * Page size is fixed at 20, stored as a string, while page is the caller's value. The user id
     * is read from UserHelper at call time.
     */
    public Single<BaseDataResponse<RouterBean>> getRouterList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("limit", "20");
        map.put("page", page);
        return apiService.getRouterList(map);
    }

    public Single<BaseResponse<Object>> deleteRouter(String journeyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("journeyId", journeyId);
        return apiService.deleteRouter(map);
    }

    /**
     * The cityCode argument is sent under the key category, and all five values become query
     * parameters of the GET overload.
     */
    public Single<BaseResponse<PoiBean>> queryPoiInfoByMapAndName(String poiName, double longitude, double latitude, String id, String cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiName", poiName);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("id", id);
        map.put("category", cityCode);
        return apiService.queryPoiInfoByMapAndName(map);
    }

    /**
     * Delegates to the POST overload, which sends the StartingPoint object itself as the body.
     */
    public Single<BaseResponse<PoiBean>> queryPoiInfoByMapAndName(StartingPoint startingPoint) {
        return apiService.queryPoiInfoByMapAndName(startingPoint);
    }

    /**
     * The user id is read when this method is called, so the request carries whichever id
     * UserHelper holds at that moment.
     */
    public Single<BaseResponse<TripBean>> journeydetail(String bookId, String journeyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("bookId", bookId);
        map.put("journeyId", journeyId);
        return apiService.journeydetail(map);
    }

    /**
     * Optional POIs are added only when non-null, so the server sees missing keys rather than
     * nulls. waitPoiList is always present, replaced by a new empty list when CollectionUtils
     * reports it empty.
     */
    public Single<BaseResponse<TripBean>> journeyUpdateV2(PoiBean deletePoi, PoiBean insertPoi, PoiBean updatePoi,
                                                          TripBean insertUpdateJourneyVo,
                                                          int isUpdatePoiStartTime,//是否改变起始时间 1 为更改
                                                          int isExchange,
                                                          int isStart,
                                                          int currentDays,
                                                          List<PoiBean> waitPoiList) {
        Map<String, Object> map = new HashMap<>();
        if (deletePoi != null)
            map.put("deletePoi", deletePoi);
        if (insertPoi != null)
            map.put("insertPoi", insertPoi);
        if (updatePoi != null)
            map.put("updatePoi", updatePoi);
        if (!CollectionUtils.isEmpty(waitPoiList))
            map.put("waitPoiList", waitPoiList);
        else
            map.put("waitPoiList", new ArrayList<>());

        map.put("isUpdatePoiStartTime", isUpdatePoiStartTime);
        // With isUpdatePoiStartTime 0 and currentDays 3, the body carries isUpdatePoiStartTime 0
        // and no currentDays key.
        if (isUpdatePoiStartTime == 1) {
            map.put("currentDays", currentDays);
        }
        map.put("isExchange", isExchange);
        map.put("insertUpdateJourneyVo", insertUpdateJourneyVo);
        map.put("isStart", isStart);
        // isAndroid is fixed at 1 on every update request built here.
        map.put("isAndroid", 1);
        return apiService.journeyUpdateV2(map);
    }

    /**
     * Builds the same keys as journeyUpdateV2 and differs only in the endpoint. The different put
     * order has no effect, since a HashMap keeps no insertion order.
     */
    public Single<BaseResponse<TripBean>> insertUpdateDiyJourneyV2(PoiBean deletePoi, PoiBean insertPoi, PoiBean updatePoi,
                                                                   TripBean insertUpdateJourneyVo,
                                                                   int isUpdatePoiStartTime,//是否改变起始时间 1 为更改
                                                                   int isExchange,
                                                                   int isStart,
                                                                   int currentDays,
                                                                   List<PoiBean> waitPoiList) {
        Map<String, Object> map = new HashMap<>();
        if (deletePoi != null)
            map.put("deletePoi", deletePoi);
        if (insertPoi != null)
            map.put("insertPoi", insertPoi);
        if (updatePoi != null)
            map.put("updatePoi", updatePoi);

        if (!CollectionUtils.isEmpty(waitPoiList))
            map.put("waitPoiList", waitPoiList);
        else
            map.put("waitPoiList", new ArrayList<>());

        map.put("isUpdatePoiStartTime", isUpdatePoiStartTime);
        if (isUpdatePoiStartTime == 1) {
            map.put("currentDays", currentDays);
        }
        map.put("isExchange", isExchange);

        map.put("isAndroid", 1);
        map.put("insertUpdateJourneyVo", insertUpdateJourneyVo);
        map.put("isStart", isStart);

        return apiService.insertUpdateDiyJourneyV2(map);
    }

    public Single<BaseDataResponse<PoiBean>> journeyWaitListV2(String journeyId, double longitude, double latitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("journeyId", journeyId);
        // isCalculation is fixed at 1, and the coordinates are passed through as doubles next to
        // the current user id.
        map.put("isCalculation", 1);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        return apiService.journeyWaitListV2(map);
    }

    public Single<BaseDataResponse<RoadBookListBean>> journeyBookList(String journeyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("journeyId", journeyId);
        return apiService.journeyBookList(map);
    }

    /**
     * The third argument is sent as the page number, and limit 20 is an int here, unlike the
     * string used by getRouterList.
     */
    public Single<BaseDataResponse<PoiBean>> getSearchPoi(String searchText, String cityCode, int sortId) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", searchText);
        map.put("cityCode", cityCode);
        map.put("page", sortId);
        map.put("limit", 20);
        return apiService.searchPoiList(map);
    }

    /**
     * playHour is sent as a double and sortId as a string, exactly as the caller gives them,
     * together with the current user id.
     */
    public Single<BaseResponse<Object>> updatePoiHoursV2(String bookId, String journeyId, int days, double playHour, String poiId, String sortId) {
        Map<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("days", days);
        map.put("journeyId", journeyId);
        map.put("playHour", playHour);
        map.put("poiId", poiId);
        map.put("sortId", sortId);
        map.put("userId", UserHelper.getInstance().getUserId());
        return apiService.updatePoiHoursV2(map);
    }

    /**
     * isDIY is passed through unchanged and goes into the query string with the other values.
     */
    public Single<BaseResponse<Object>> updateBookNameV2(String bookId, String journeyId, String bookName, int isDIY) {
        Map<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("journeyId", journeyId);
        map.put("bookName", bookName);
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("isDIY", isDIY);
        return apiService.updateBookNameV2(map);
    }

    public Single<BaseResponse<OverviewBean>> journeyOverviewV2(String bookId, String journeyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("journeyId", journeyId);
        map.put("userId", UserHelper.getInstance().getUserId());
        return apiService.journeyOverviewV2(map);
    }

    /**
     * Forwards the caller's map as the body with no keys added, so the caller must supply every
     * field, including any user id.
     */
    public Single<BaseDataResponse<PoiBean>> nextRecommendListV2(Map<String, Object> map) {
        return apiService.nextRecommendListV2(map);
    }

    /**
     * The type string is sent as poiType and the id list as poiIds, alongside the two coordinate
     * values.
     */
    public Single<BaseDataResponse<PoiBean>> nearbyV2(double longitude, double latitude, List<String> poiIds, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", longitude);
        map.put("longitude", latitude);
        map.put("poiType", type);
        map.put("poiIds", poiIds);

        return apiService.nearbyV2(map);
    }

    /**
     * categoryId is sent under recommendPoiCategoryId, next to the city code, the POI map and the
     * id list.
     */
    public Single<BaseDataResponse<PoiBean>> getRecommendListV2(String cityCode, String categoryId, Map<String, PoiBean> map, List<String> poiIds) {
        Map<String, Object> paralis = new HashMap<>();
        paralis.put("cityCode", cityCode);
        paralis.put("recommendPoiCategoryId", categoryId);
        paralis.put("map", map);
        paralis.put("poiIds", poiIds);
        return apiService.getRecommendListV2(paralis);
    }

    /**
     * days and startTime are sent as ints in the POST body, along with both ids and the current
     * user id.
     */
    public Single<BaseResponse<Object>> updateBookDays(String bookId, String journeyId, int days, int startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("days", days);
        map.put("journeyId", journeyId);
        map.put("startTime", startTime);
        map.put("userId", UserHelper.getInstance().getUserId());
        return apiService.updateBookDays(map);
    }
}
