/*
 * Retrofit service interface describing the discovery, journey, weather, city, search and
 * operations endpoints that FindRepo calls. GET methods send their map entries as query
 * parameters, and POST methods send their map, list or object as the request body. Every call
 * returns an RxJava Single wrapping either BaseResponse or BaseDataResponse, so the response shape
 * depends on the endpoint. Building the maps and choosing the keys is left entirely to FindRepo.
 */
package com.raltefen.biz_find.services;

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
import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * FindRepo obtains its single implementation of this interface from
 * ApiServiceFactory.createApiServiceImpl and routes all calls through it.
 */
public interface ApiServices {


    /**
     * Named getFindInfo but bound to the themeList path; FindRepo sends only a city query
     * parameter.
     */
    @GET("api/discover/v2/themeList")
    Single<BaseResponse<FindData>> getFindInfo(@QueryMap Map<String, Object> map);

    @POST("api/discover/cities")
    Single<BaseResponse<DiscoverCitiesModel>> getDiscoverCities(@Body Map<String, Object> map);

    @POST("api/discover/pois")
    Single<BaseResponse<PoiModels>> getPoiList(@Body Map<String, Object> map);

    /**
     * This endpoint and the V2 one below return BaseDataResponse, while the insert endpoints
     * return BaseResponse.
     */
    @GET("api/journey/v2/queryDiscoverJourney")
    Single<BaseDataResponse<JourneyModel>> getDiscoverJourney(@QueryMap Map<String, Object> map);

    @GET("api/journey/v2/discoverJourneyList")
    Single<BaseDataResponse<JourneyModel>> getDiscoverJourneyV2(@QueryMap Map<String, Object> map);

    /**
     * insertDiscoverJourney and insertDiscoverJourneyV2 post to the same path; the first sends a
     * map built from loose arguments, the second serializes an InsertPoiBean as the body.
     */
    @POST("api/journey/diy/insertDiscoverJourney")
    Single<BaseResponse<JourneyModel>> insertDiscoverJourney(@Body Map<String, Object> map);

    @POST("api/journey/diy/insertDiscoverJourney")
    Single<BaseResponse<JourneyModel>> insertDiscoverJourneyV2(@Body InsertPoiBean body);

    @POST("api/journey/diy/insertJourneyWait")
    Single<BaseResponse<JourneyModel>> insertJourneyWait(@Body Map<String, Object> map);

    /**
     * FindRepo fills this body with the user id, POI, journey id, coordinates and, when present,
     * lushuId and bookId.
     */
    @POST("api/journey/v2/insertPoiToBook")
    Single<BaseResponse<JourneyModel>> insertJourneyBook(@Body Map<String, Object> map);

    // 天气查询
    @POST("api/journey/intellect/queryWeatherLive")
    Single<BaseDataResponse<WeatherModel>> getWeather(@Body List<WeatherModel> list);

    @GET("api/journey/v3/nearThemeList")
    Single<BaseResponse<ThemeListModel>> nearThemeList(@QueryMap Map<String, Object> map);

    /**
     * nearPoiList is a POST with a map body, while nearThemeList above is a GET with query
     * parameters.
     */
    @POST("api/journey/v3/nearPoiList")
    Single<BaseDataResponse<PoiBean>> nearPoiList(@Body Map<String, Object> map);

    // 所有城市
    @GET("api/journey/intellect/openCityList")
    Single<BaseDataResponse<OpenCityBean>> openCityList(@QueryMap Map<String, Object> map);

    // 所有城市v2
    @GET("api/journey/q/cityList")
    Single<BaseDataResponse<OpenCityBean>> openCityListV2(@QueryMap Map<String, Object> map);



    /**
     * This path and the next start with a slash, so Retrofit resolves them from the host root of
     * the base URL instead of appending them to any path the base URL carries, unlike the other
     * endpoints here.
     */
    @POST("/api/discover/poismap")
    Single<BaseResponse<FindMapPoiModel>> getFindMapPois(@Body Map<String, Object> map);

    /**
     * The whole StartingPoint object is serialized as the request body.
     */
    @POST("/api/journey/v2/queryPoiInfoByMapAndName")
    Single<BaseResponse<PoiBean>> queryPoiInfoByMapAndName(@Body StartingPoint startingPoint);

    // 搜索
    @GET("api/journey/intellect/searchPoiList")
    Single<BaseDataResponse<PoiBean>> searchAllPoi(@QueryMap Map<String, Object> map);

    // 本周玩法
    @GET("api/operate/v1/weekPlayList")
    Single<BaseResponse<FunIntroductionModel>> weekPlayList(@QueryMap Map<String, Object> map);

    /**
     * Returns BaseResponse wrapping OperateListData, while the banner and content lists below
     * return BaseDataResponse.
     */
    @GET("api/operate/v1/guideOperateList")
    Single<BaseResponse<OperateListData>> operateList(@QueryMap Map<String, Object> map);

    @GET("api/discover/v2/bannerList")
    Single<BaseDataResponse<BannerModel>> bannerList(@QueryMap Map<String, Object> map);

    @GET("api/operate/v1/contentList")
    Single<BaseDataResponse<ContentListModel>> contentList(@QueryMap Map<String, Object> map);
}
