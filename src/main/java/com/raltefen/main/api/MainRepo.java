/*
 * Builds the request parameters for each main-module endpoint and passes them to one shared
 * MainApiService instance, returning the resulting Single unchanged so that subscribing and
 * threading stay with the caller. User identity comes from UserHelper and device details from
 * DeviceInfoModel, both read at the moment each method is called. Some methods add a key only when
 * a condition holds, so a request's parameter set changes with login state or with the arguments.
 */
package com.raltefen.main.api;

import android.content.Context;
import android.text.TextUtils;

import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.BaseDataResponse;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.library.utils.DeviceInfoModel;
import com.raltefen.main.model.InformationDetailModel;
import com.raltefen.main.model.InformationModel;
import com.raltefen.main.model.VersionBean;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PopupModel;
import com.raltefen.pub_mod.bean.SCodeModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no mutable state apart from the service reference, so the one shared instance can be
 * called from any presenter.
 */
public class MainRepo {
    /**
     * Created once in the constructor, so every request from this repository goes through the same
     * service implementation.
     */
    private final MainApiService apiService = ApiServiceFactory.createApiServiceImpl(MainApiService.class);
    private MainRepo () {}

    /**
     * Holder idiom: the JVM builds the instance when Provider is first loaded, lazily and exactly
     * once, without explicit locking.
     */
    public static MainRepo getInstance() {
        return Provider.holder;
    }
    /**
     * Provider is loaded only on the first getInstance call, which defers building MainRepo and
     * its service until then.
     */
    private static class Provider {
        private static final MainRepo holder = new MainRepo();
    }
    /**
     * The os value is always the literal "Android", and version is passed through exactly as
     * given.
     */
    public Single<BaseResponse<VersionBean>> versionInfo(String version) {
        Map<String, String> params = new HashMap<>();
        params.put("version", version);
        params.put("os", "Android");
        return apiService.versionInfo(params);
    }
    /**
     * Gathers device model, device number, OS version and the current user into one registration
     * body alongside the caller's pushId.
     */
    public Single<BaseResponse<String>> bingPushState(Context context, String pushId) {
        Map<String, String> params = new HashMap<>();
        params.put("brand",  DeviceInfoModel.getInstance().getPhoneModel());
        params.put("deviceId",  DeviceInfoModel.getInstance().getDeviceNo(context));
        params.put("os", "Android");
        params.put("osVersion", DeviceInfoModel.getInstance().getOS());
        params.put("pushId", pushId);
        // TextUtils.isEmpty treats both null and "" as empty. A logged-in id such as "42" gives
        // type "1", and no id gives "0".
        params.put("type", !TextUtils.isEmpty(UserHelper.getInstance().getUserId()) ? "1" : "0");
        // The userId key is put in the body even when the id is empty, so the value sent can be
        // null or blank.
        params.put("userId", UserHelper.getInstance().getUserId());
        // The version sent here is a fixed literal, independent of the version argument passed to
        // versionInfo.
        params.put("version", "1.0.8");
        return apiService.bingPushState(params);
    }

    /**
     * Sends an empty map, so the request carries no query parameters.
     */
    public Single<BaseDataResponse<OpenCityBean>> openCityList() {
        Map<String, Object> params = new HashMap();
        return apiService.openCityList(params);
    }
    public Single<BaseDataResponse<InformationModel>> msgTypeList() {
        Map<String, String>  params = new HashMap();
        params.put("userId", UserHelper.getInstance().getUserId());
        return apiService.msgTypeList(params);
    }
    /**
     * Page size is fixed at 20 through the limit key. Requesting page 3 of msgType 1 sends
     * msgType=1, type, page=3, limit=20 and the userId.
     */
    public Single<BaseDataResponse<InformationDetailModel>> msgList(int msgType, int type, int page) {
        Map<String, Object> params = new HashMap();
        params.put("msgType",msgType);
        params.put("type", type);
        params.put("page", page);
        params.put("limit", 20);
        params.put("userId", UserHelper.getInstance().getUserId());
        return apiService.msgList(params);
    }

    public Single<BaseResponse<SCodeModel>> codeImg() {
        Map<String, String>  params = new HashMap();
        return apiService.codeImg(params);
    }
    /**
     * Zero acts as "not given" for every int argument and its key is left out. updateMsgStatus(0,
     * 3, 0) sends only msgType=3 and userId.
     */
    public Single<BaseResponse<String>> updateMsgStatus(int msgId, int msgType, int type) {
        Map<String, Object>  params = new HashMap();
        if (msgId != 0){
            params.put("msgId",msgId);
        }
        if (msgType != 0){
            params.put("msgType",msgType);
        }
        if (type != 0){
            params.put("type", type);
        }
        // userId is always added, whether or not the three ids were.
        params.put("userId", UserHelper.getInstance().getUserId());
        return apiService.updateMsgStatus(params);
    }
    /**
     * Logged-out users get an empty query, so the server receives the request with no userId at
     * all.
     */
    public Single<BaseResponse<Integer>> unreadNum() {
        Map<String, Object> params = new HashMap();
        if (UserHelper.getInstance().isLogin()){
            params.put("userId", UserHelper.getInstance().getUserId());
        }
        return apiService.unreadNum(params);
    }
    /**
     * cityCode is put even when it is null, while userId is added only when the user is logged in.
     */
    public Single<BaseDataResponse<PopupModel>> popupList(String cityCode) {
        Map<String, Object> params = new HashMap();
        if (UserHelper.getInstance().isLogin()){
            params.put("userId", UserHelper.getInstance().getUserId());
        }
        params.put("cityCode", cityCode);
        return apiService.popupList(params);
    }
}
