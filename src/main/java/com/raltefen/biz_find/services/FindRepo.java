/*
 * Repository singleton that turns typed arguments into the parameter maps or bodies the
 * ApiServices endpoints expect and returns the resulting Singles without adding operators. One
 * ApiServices implementation is created in the constructor and shared by all calls; methods that
 * build a map create a new one per call, so calls share no mutable state. Calls made on behalf of
 * the user read the user id from UserHelper at call time. The Singles are cold, so no request is
 * sent until a caller subscribes, as SearchAllPoiPresenter does.
 */
package com.raltefen.biz_find.services;

import android.text.TextUtils;

import com.raltefen.biz_find.contract.FindMapPoiModel;
import com.raltefen.biz_find.data.FindData;
import com.raltefen.biz_find.model.BannerModel;
import com.raltefen.biz_find.model.ContentListModel;
import com.raltefen.biz_find.model.DiscoverCitiesModel;
import com.raltefen.biz_find.model.FunIntroductionModel;
import com.raltefen.biz_find.model.InsertPoiBean;
import com.raltefen.biz_find.model.JourneyModel;
import com.raltefen.biz_find.model.OperateListData;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.biz_find.model.WeatherModel;
import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindRepo {
    private ApiServices apiServices;

    /**
     * Private so the only instance is the one held by SingletonHelper.
     */
    private FindRepo() {
        this.apiServices = ApiServiceFactory.createApiServiceImpl(ApiServices.class);
    }

    /**
     * Holder idiom: INSTANCE is built when SingletonHelper is first touched, which is the first
     * getInstance call, and JVM class initialization guarantees it is created once even across
     * threads.
     */
    private static class SingletonHelper {
        private static final FindRepo INSTANCE = new FindRepo();
    }

    public static FindRepo getInstance() {
        return FindRepo.SingletonHelper.INSTANCE;
    }

    /**
     * city goes out as a query parameter, and Retrofit's QueryMap rejects null values, so city
     * must be non-null.
     */
    public Single<BaseResponse<FindData>> getFindInfo(String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("city", city);
        return apiServices.getFindInfo(map);
    }

    /**
     * startingPoint and themes are stored as objects and serialized as nested fields of the POST
     * body.
     */
    public Single<BaseResponse<DiscoverCitiesModel>> getDiscoverInfo(int drivingTime,
                                                                     StartingPoint startingPoint,
                                                                     List<String> themes) {
        Map<String, Object> map = new HashMap<>();
        map.put("drivingTime", drivingTime);
        map.put("startingPoint", startingPoint);
        map.put("themes", themes);
        return apiServices.getDiscoverCities(map);
    }

    /**
     * The caller's map is passed through untouched, so the caller owns the key names and values.
     */
    public Single<BaseResponse<PoiModels>> getPoiList(Map<String, Object> map) {

        return apiServices.getPoiList(map);
    }

    /**
     * Page size is fixed at 20; page is forwarded as given, whatever numbering the server expects.
     */
    public Single<BaseDataResponse<JourneyModel>> getDiscoverJourney(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("limit", 20);
        map.put("page", page);
        return apiServices.getDiscoverJourney(map);
    }

    /**
     * Same paging as getDiscoverJourney, narrowed by poiType and poiId.
     */
    public Single<BaseDataResponse<JourneyModel>> getDiscoverJourneyV2(int page, int poiType, String poiId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("poiType", poiType);
        map.put("poiId", poiId);
        map.put("limit", 20);
        map.put("page", page);
        return apiServices.getDiscoverJourneyV2(map);
    }

    public Single<BaseResponse<JourneyModel>> insertDiscoverJourney(int poiType,
                                                                    String poiId,
                                                                    String journeyName,
                                                                    StartingPoint startingPoint) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("poiType", poiType);
        map.put("poiId", poiId);
        map.put("journeyName", journeyName);
        // The starting point goes under the key startPoi here, not startingPoint as in
        // getDiscoverInfo.
        map.put("startPoi", startingPoint);
        return apiServices.insertDiscoverJourney(map);
    }

    public Single<BaseResponse<JourneyModel>> insertJourneyWait(int poiType,
                                                                String poiId,
                                                                String journeyId,
                                                                String lushuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("poiType", poiType);
        map.put("poiId", poiId);
        map.put("journeyId", journeyId);
        // lushuId is left out when null or empty, so the server sees no such field rather than an
        // empty string.
        if (!TextUtils.isEmpty(lushuId)) map.put("lushuId", lushuId);
        return apiServices.insertJourneyWait(map);
    }

    public Single<BaseResponse<JourneyModel>> insertJourneyBook(int poiType,
                                                                String poiId,
                                                                double latitude,
                                                                double longitude,
                                                                String journeyId,
                                                                String lushuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserHelper.getInstance().getUserId());
        map.put("poiType", poiType);
        map.put("poiId", poiId);
        map.put("journeyId", journeyId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // A non-empty lushuId is sent under both lushuId and bookId with the same value; for
        // example lushuId "L1" yields lushuId=L1 and bookId=L1, while an empty one omits both
        // keys.
        if (!TextUtils.isEmpty(lushuId)) {
            map.put("lushuId", lushuId);
            map.put("bookId", lushuId);
        }
        return apiServices.insertJourneyBook(map);
    }

    public Single<BaseResponse<ThemeListModel>> nearThemeList(String cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        return apiServices.nearThemeList(map);
    }

    public Single<BaseDataResponse<PoiBean>> nearPoiList(int page,
                                                         String hours,
                                                         String latitude,
                                                         String longitude,
                                                         List<ThemeListModel.ThemeModel> list,
                                                         String poiCategory,
                                                         String sort,
                                                         String themeId) {
        Map<String, Object> map = new HashMap<>();
        // hours "0" leaves the key out and any other value such as "2" is sent; hours is
        // dereferenced directly, so it must be non-null.
        if (!hours.equals("0")) map.put("hours", hours);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // The theme list is stored as-is and serialized into the body.
        map.put("list", list);
        map.put("limit", 20);
        map.put("page", page);
        // poiCategory is omitted when null, empty or "0"; for example "" and "0" both drop it,
        // while "3" sends poiCategory=3.
        if (!TextUtils.isEmpty(poiCategory) && !poiCategory.equals("0"))
            map.put("poiCategory", poiCategory);
        map.put("sort", sort);
        map.put("themeId", themeId);
        return apiServices.nearPoiList(map);
    }

    /**
     * An empty map is sent, so the GET carries no query parameters.
     */
    public Single<BaseDataResponse<OpenCityBean>> openCityList() {
        HashMap<String, Object> map = new HashMap<>();
        return apiServices.openCityList(map);
    }

    public Single<BaseDataResponse<OpenCityBean>> openCityListV2() {
        HashMap<String, Object> map = new HashMap<>();
        return apiServices.openCityListV2(map);
    }


    /**
     * The list itself becomes the POST body.
     */
    public Single<BaseDataResponse<WeatherModel>> getWeather(List<WeatherModel> list) {

        return apiServices.getWeather(list);
    }

    public Single<BaseResponse<FindMapPoiModel>> getFindMapPois(Map<String, Object> map) {
        return apiServices.getFindMapPois(map);
    }

    public Single<BaseResponse<PoiBean>> queryPoiInfoByMapAndName(StartingPoint startingPoint) {
        return apiServices.queryPoiInfoByMapAndName(startingPoint);
    }

    public Single<BaseResponse<JourneyModel>> insertDiscoverJourneyV2(InsertPoiBean insertPoiBean) {
        return apiServices.insertDiscoverJourneyV2(insertPoiBean);
    }

    /**
     * No limit is sent, unlike the other paged calls, so page size is left to the server; name,
     * type and cityCode are query values that QueryMap requires to be non-null, while the
     * presenter only checks that name is non-empty.
     */
    public Single<BaseDataResponse<PoiBean>> searchAllPoi(int page, String name, String type, String cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("name", name);
        map.put("type", type);
        map.put("cityCode", cityCode);
        return apiServices.searchAllPoi(map);
    }

    /**
     * Page size is 10 here, against 20 in the journey, nearby-POI and content lists.
     */
    public Single<BaseResponse<FunIntroductionModel>> weekPlayList(int page, String cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        map.put("cityCode", cityCode);
        return apiServices.weekPlayList(map);
    }

    public Single<BaseResponse<OperateListData>> operateList(String cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        return apiServices.operateList(map);
    }

    /**
     * An empty map is sent, so the request has no query parameters.
     */
    public Single<BaseDataResponse<BannerModel>> bannerList() {
        HashMap<String, Object> map = new HashMap<>();

        return apiServices.bannerList(map);
    }

    /**
     * Pages of 20 items, with id selecting which content list is fetched.
     */
    public Single<BaseDataResponse<ContentListModel>> contentList(String id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 20);
        map.put("page", page);
        map.put("id", id);
        return apiServices.contentList(map);
    }
}
