package com.raltefen.pub_mod.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.AbstractDisposableCallBack;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.library.utils.DeviceInfoModel;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.service.ApiServices;
import com.tencent.mmkv.MMKV;
import com.travel.mroom.BIBean;
import com.travel.mroom.BIDao;
import com.travel.mroom.BIDatabase;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Analytics events: getBiBean / initBIBean fill one with the user, device, version and time; saveBi
 * stores it (Room, com.travel.mroom) and reports every stored event to the BI host of the
 * environment the splash picked (isTest / isApi, else dev), deleting those the host took. Events
 * whose report fails stay stored and go out with the next one.
 */
public class BiUtils {

    private static final String TAG = "BiUtils";
    /** One thread, off the main one (Room refuses it), so events are stored and sent in order. */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static BIBean getBiBean(Context context, int eventId) {
        BIBean bean = new BIBean();
        bean.setId(String.valueOf(eventId));
        return initBIBean(context, bean);
    }

    public static BIBean initBIBean(Context context, BIBean bean) {
        bean.setUserId(UserHelper.getInstance().getUserId());
        bean.setDeviceId(DeviceInfoModel.getInstance().getDeviceNo(context));
        bean.setBrand(DeviceInfoModel.getInstance().getPhoneModel());
        bean.setOs(DeviceInfoModel.getInstance().getOS());
        try {
            bean.setVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, e);
        }
        bean.setRequestTime(String.valueOf(System.currentTimeMillis()));
        return bean;
    }

    public static void saveBi(Context context, BIBean bean) {
        if (bean == null) {
            return;
        }
        BIDao dao = BIDatabase.getInstance(context).biDao();
        EXECUTOR.execute(() -> {
            try {
                dao.insertAll(bean);
                report(dao);
            } catch (RuntimeException e) {
                // Analytics never stop the screen that records them.
                Log.w(TAG, e);
            }
        });
    }

    private static void report(BIDao dao) {
        List<BIBean> stored = dao.getAll();
        if (stored.isEmpty()) {
            return;
        }
        ApiServices api = ApiServiceFactory.createApiServiceImpl(ApiServices.class);
        Single<BaseResponse<Object>> report;
        if (MMKV.defaultMMKV().getBoolean("isTest", false)) {
            report = api.tTrack(stored);
        } else if (MMKV.defaultMMKV().getBoolean("isApi", false)) {
            report = api.track(stored);
        } else {
            report = api.dTrack(stored);
        }
        BaseResponse<Object> response = report.blockingGet();
        if (response != null && response.code == AbstractDisposableCallBack.CODE_SUCCESS) {
            dao.deleteAll(stored);
        }
    }
}
