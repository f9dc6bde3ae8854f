package com.raltefen.pub_mod.utils;

import android.content.Context;

import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.library.utils.DeviceInfoModel;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.service.ApiServices;
import com.tencent.mmkv.MMKV;
import com.travel.mroom.BIBean;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Analytics events: getBiBean fills one for an event id, saveBi reports it to the BI host of the
 * environment the splash picked (isTest / isApi, else dev).
 */
public class BiUtils {

    public static BIBean getBiBean(Context context, int eventId) {
        BIBean bean = new BIBean();
        bean.setId(String.valueOf(eventId));
        return initBIBean(context, bean);
    }

    public static BIBean initBIBean(Context context, BIBean bean) {
        bean.setUserId(UserHelper.getInstance().getUserId());
        bean.setDeviceId(DeviceInfoModel.getInstance().getDeviceNo(context));
        bean.setBrand(DeviceInfoModel.getInstance().getPhoneModel());
        bean.setOs("Android");
        bean.setVersion("1.0.8");
        bean.setRequestTime(String.valueOf(System.currentTimeMillis()));
        return bean;
    }

    /**
     * Sends the event without waiting; a report that fails is dropped, so analytics never stop the
     * screen that records them.
     */
    public static void saveBi(Context context, BIBean bean) {
        if (bean == null) {
            return;
        }
        ApiServices api = ApiServiceFactory.createApiServiceImpl(ApiServices.class);
        List<BIBean> batch = Collections.singletonList(bean);
        Single<BaseResponse<Object>> report;
        if (MMKV.defaultMMKV().getBoolean("isTest", false)) {
            report = api.tTrack(batch);
        } else if (MMKV.defaultMMKV().getBoolean("isApi", false)) {
            report = api.track(batch);
        } else {
            report = api.dTrack(batch);
        }
        report.subscribe(response -> {
        }, error -> {
        });
    }
}
