/*
 * Loads the find screen's banner list with an offline fallback: each successful list is stored as
 * JSON in the default MMKV under find_data_json and replayed to the view when the device is
 * offline or the request fails. The boolean passed to getFindSuccess is true for cached data and
 * false for fresh data. bannerList and usedCache share the isUsed flag; once an offline start has
 * set it, later usedCache calls on this presenter return without showing anything. The city list
 * is a separate request that shares no state with the banners.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.raltefen.biz_find.contract.FindContract;
import com.raltefen.biz_find.model.BannerModel;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.http.Network;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FindPresenter extends BasePresenterImpl<FindContract.FindView> implements FindContract.FindPresenter {

    /**
     * MMKV key for the banner list JSON; bannerList writes it and reads it back.
     */
    private String FIND_DATA_JSON = "find_data_json";
    /**
     * Set after the cache has been replayed because the network was unavailable; usedCache returns
     * early while it is true.
     */
    private boolean isUsed = false;
    private Gson gson;

    public FindPresenter(Context context, FindContract.FindView findView) {
        super(context, findView);
        gson = new Gson();
    }

    public void bannerList() {

        // The cache is read once before the request, and the failure callback replays this same
        // snapshot, not whatever success writes later.
        String json = MMKV.defaultMMKV().getString(FIND_DATA_JSON,"");
        // When offline, the cached list is shown at once, but the network request below is still
        // sent.
        if (!Network.isNetWorkAvailable(GlobalContext.getAppContext())){
            usedCache(json);
            // The flag is set after usedCache so the first replay is not blocked by its own flag.
            isUsed = true;
        }

        addDisposable(FindRepo.getInstance().bannerList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<BannerModel>() {

                    @Override
                    protected void onSafeSuccess(List<BannerModel> bannerModels) {
                        // Overwrites the cache with the fresh list before handing it to the view
                        // as non-cached data.
                        MMKV.defaultMMKV().putString(FIND_DATA_JSON, gson.toJson(bannerModels));
                        getView().getFindSuccess(false,bannerModels);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // A failure replays the snapshot only if isUsed was not set by an offline
                        // start.
                        usedCache(json);
                    }
                })
        );
    }

    private void usedCache(String json) {
        // A missing or empty cache gives no callback, so the view hears nothing on that path.
        if (isUsed || TextUtils.isEmpty(json)){
            return;
        }
        try {
            List<BannerModel> bannerModels = gson.fromJson(json, new TypeToken<List<BannerModel>>() {}.getType());
            getView().getFindSuccess(true,bannerModels);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTripAdd() {

    }

    @Override
    public void openCityList() {
        // Delivers the open-city list to the view; failures are not overridden here.
        addDisposable(FindRepo.getInstance().openCityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<OpenCityBean>() {
                    @Override
                    protected void onSafeSuccess(List<OpenCityBean> openCityBeans) {
                        getView().openCitySuccess(openCityBeans);
                    }
                })
        );
    }
}
