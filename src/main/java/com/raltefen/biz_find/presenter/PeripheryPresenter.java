/*
 * Holds a data-binding flag for the periphery screen and performs the starting-point POI lookup.
 * The lookup result is saved as JSON in the default MMKV under startPosition, the same key
 * PeripheryListPresenter writes, and is never passed to the view.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.raltefen.biz_find.contract.PeripheryContract;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PeripheryPresenter extends BasePresenterImpl<PeripheryContract.PeripheryView> {
    /**
     * An observable Boolean that starts as true for layouts to bind to; no method in this class
     * changes it.
     */
    public ObservableField<Boolean> showPeriphery = new ObservableField<>(true);

    public PeripheryPresenter(Context context, PeripheryContract.PeripheryView peripheryView) {
        super(context, peripheryView);
    }

    public void showTripAdd() {

    }

    public void queryPoiInfoByMapAndName(StartingPoint startingPoint) {
        addDisposable(FindRepo.getInstance().queryPoiInfoByMapAndName(startingPoint)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<PoiBean>() {

                    @Override
                    protected void onSafeSuccess(PoiBean poiBean) {
                        // Only success writes the key; a failed lookup leaves any earlier
                        // startPosition value in place.
                        String json = new Gson().toJson(poiBean);
                        MMKV.defaultMMKV().putString("startPosition", json);
                    }
                })
        );
    }
}
