/*
 * Declares the Retrofit endpoints of the main module as interface methods, each returning an
 * RxJava Single that emits one parsed response or an error. GET methods send their map entries as
 * query parameters through @QueryMap. POST methods send the whole map as the request body through
 * @Body. The result types wrap model classes in BaseResponse or BaseDataResponse, which the caller
 * unpacks.
 */
package com.raltefen.main.api;

import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.main.model.InformationDetailModel;
import com.raltefen.main.model.InformationModel;
import com.raltefen.main.model.VersionBean;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PopupModel;
import com.raltefen.pub_mod.bean.SCodeModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * MainRepo obtains the implementation from ApiServiceFactory. Every method takes a plain Map, so
 * key names and value types are checked nowhere here, and a key the caller leaves out never
 * reaches the request.
 */
public interface MainApiService {
    //绑定推送
    @POST("api/push/register")
    Single<BaseResponse<String>> bingPushState(@Body Map<String, String> params);

    //展示V二维码
    @POST("api/push/codeImg")
    Single<BaseResponse<SCodeModel>> codeImg(@Body Map<String, String> params);

    //获取消息列表
    @GET("api/push/msgList")
    Single<BaseDataResponse<InformationDetailModel>> msgList(@QueryMap Map<String, Object> params);

    //获取消息类型列表
    @GET("api/push/msgTypeList")
    Single<BaseDataResponse<InformationModel>> msgTypeList(@QueryMap Map<String, String> params);


    //获取开通城市列表
    @GET("api/journey/intellect/openCityList")
    Single<BaseDataResponse<OpenCityBean>> openCityList(@QueryMap Map<String, Object> params);

    //弹出列表
    @GET("api/push/popupList")
    Single<BaseDataResponse<PopupModel>> popupList(@QueryMap Map<String, Object> params);

    //获取未读消息数
    @GET("api/push/unreadNum")
    Single<BaseResponse<Integer>> unreadNum(@QueryMap Map<String, Object> params);

    //更新未读消息状态
    @POST("api/push/updateMsgStatus")
    Single<BaseResponse<String>> updateMsgStatus(@Body Map<String, Object> params);


    //版本更新
    @GET("api/journey/v2/version")
    Single<BaseResponse<VersionBean>> versionInfo(@QueryMap Map<String, String> params);
}
