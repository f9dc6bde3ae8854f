/*
 * Declares the trip module's HTTP endpoints as a Retrofit interface, each returning an RxJava
 * Single of a response wrapper around a server bean. TripRepo builds the one implementation
 * through ApiServiceFactory and fills the parameter maps. Methods annotated @QueryMap send the map
 * as query parameters, and methods annotated @Body serialize their argument as the request body.
 */
package com.raltefen.trip.api;

import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.trip.bean.FilterModel;
import com.raltefen.trip.bean.OverviewBean;
import com.raltefen.trip.bean.RecommendCategoryBean;
import com.raltefen.trip.bean.RoadBookListBean;
import com.raltefen.trip.bean.TripBean;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TripApiService {

    /**
     * Relative paths like this one resolve against the base URL configured on the Retrofit
     * instance. Paths starting with a slash, such as searchPoi or guestbook, replace any path in
     * that base URL and resolve from the host root.
     */
    @GET("api/journey/v2/journeydetail")
    Single<BaseResponse<TripBean>> journeydetail(@QueryMap Map<String, Object> map);

    @POST("api/journey/v2/updateJourney")
    Single<BaseResponse<TripBean>> journeyUpdateV2(@Body Map<String, Object> map);

    @GET("api/journey/v2/journeyWaitList")
    Single<BaseDataResponse<PoiBean>> journeyWaitListV2(@QueryMap Map<String, Object> map);

    @GET("api/journey/v2/books")
    Single<BaseDataResponse<RoadBookListBean>> journeyBookList(@QueryMap Map<String, Object> map);

    @GET("/api/journey/q/v2/searchPoi")
    Single<BaseDataResponse<PoiBean>> searchPoiList(@QueryMap Map<String, Object> map);

    @POST("api/journey/v2/updatePoiHours")
    Single<BaseResponse<Object>> updatePoiHoursV2(@Body Map<String, Object> map);

    /**
     * Although this endpoint changes data, it is a GET, so the book id, the name and the isDIY
     * flag travel in the query string.
     */
    @GET("api/journey/v2/updateBookName")
    Single<BaseResponse<Object>> updateBookNameV2(@QueryMap Map<String, Object> map);

    @GET("api/journey/v2/journeyoverview")
    Single<BaseResponse<OverviewBean>> journeyOverviewV2(@QueryMap Map<String, Object> map);

    @POST("api/journey/v2/nextRecommendList")
    Single<BaseDataResponse<PoiBean>> nextRecommendListV2(@Body Map<String, Object> map);

    @POST("api/journey/v2/nearby")
    Single<BaseDataResponse<PoiBean>> nearbyV2(@Body Map<String, Object> map);

    @POST("api/journey/v2/recommendPoiListByType")
    Single<BaseDataResponse<PoiBean>> getRecommendListV2(@Body Map<String, Object> map);

    /**
     * Takes no parameters; this method and openCityList both issue a bare GET.
     */
    @GET("api/journey/intellect/recommendPoiCategory")
    Single<BaseDataResponse<RecommendCategoryBean>> recommendPoiCategory();

    @GET("api/journey/intellect/openCityList")
    Single<BaseDataResponse<OpenCityBean>> openCityList();

    @POST("api/journey/v2/mapRecommendPoiListByType")
    Single<BaseDataResponse<PoiBean>> getMapRecommendList(@Body Map<String, Object> map);

    @POST("api/journey/v2/insertUpdateDiyJourney")
    Single<BaseResponse<TripBean>> insertUpdateDiyJourneyV2(@Body Map<String, Object> map);

    @GET("/api/journey/v2/nextRecommendTab")
    Single<BaseDataResponse<FilterModel>> getFilterModel(@QueryMap Map<String, Object> map);

    @GET("api/journey/v2/journeyList")
    Single<BaseDataResponse<RouterBean>> getRouterList(@QueryMap Map<String, Object> map);

    @HTTP(method = "DELETE", path = "api/journey/diy/journeyDelete", hasBody = true)
    Single<BaseResponse<Object>> deleteRouter(@Body Map<String, Object> map);

    @GET("/api/journey/v2/deleteLuShu")
    Single<BaseResponse<Object>> deleteLuShu(@QueryMap Map<String, Object> map);

    @POST("/api/journey/q/guestbook")
    Single<BaseResponse<String>> guestBook(@Body Map<String, Object> map);

    /**
     * Two overloads share this name but hit different endpoints. This one sends a query map to the
     * intellect path; the next one posts a StartingPoint as the body to the v2 path.
     */
    @GET("api/journey/intellect/queryPoiInfoByMapAndName")
    Single<BaseResponse<PoiBean>> queryPoiInfoByMapAndName(@QueryMap Map<String, Object> map);

    @POST("/api/journey/v2/queryPoiInfoByMapAndName")
    Single<BaseResponse<PoiBean>> queryPoiInfoByMapAndName(@Body StartingPoint poi);

    @GET("/api/journey/v2/updateJourneyName")
    Single<BaseResponse<Object>> updateJourneyName(@QueryMap Map<String, Object> map);

    @POST("api/journey/v2/updateBookDays")
    Single<BaseResponse<Object>> updateBookDays(@Body Map<String, Object> map);
}
