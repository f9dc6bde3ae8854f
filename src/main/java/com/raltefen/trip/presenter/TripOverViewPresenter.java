/*
 * Resolves a StartingPoint into a full PoiBean through TripRepo, caches it locally and hands it to
 * the view. The result is observed on the main thread, and the thread the request runs on is
 * whatever the repository observable uses.
 */
package com.raltefen.trip.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.trip.api.TripRepo;
import com.raltefen.trip.contract.TripOverViewContract;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TripOverViewPresenter extends BasePresenterImpl<TripOverViewContract.TripOverViewView> implements TripOverViewContract.TripOverViewPresenter {


    public TripOverViewPresenter(Context context, TripOverViewContract.TripOverViewView view) {
        super(context, view);
    }

    public void queryPoiInfoByMapAndName(StartingPoint startingPoint) {
        addDisposable(TripRepo.getInstance().queryPoiInfoByMapAndName(startingPoint)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<PoiBean>() {
                    @Override
                    protected void onSafeSuccess(PoiBean data) {
                        // The POI is stored as JSON under "startPosition" in the default MMKV
                        // store before the view is told. Anything reading that key during
                        // onSuccess therefore sees the new value.
                        MMKV.defaultMMKV().putString("startPosition", new Gson().toJson(data));
                        getView().onSuccess(data);
                    }

                    @Override
                    protected void onSafeFailed(int code, String msg) {
                        // Every failure code is reported the same way, and neither the code nor
                        // the message is passed on.
                        getView().onFail();
                    }
                }));
    }
}
