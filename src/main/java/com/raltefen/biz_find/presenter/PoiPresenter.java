/*
 * Fetches weather and map POIs through FindRepo and gives each result to the PoiView on the main
 * thread. Only success callbacks are overridden, and both subscriptions go to addDisposable.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.FindMapPoiModel;
import com.raltefen.biz_find.contract.PoiContract;
import com.raltefen.biz_find.model.WeatherModel;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableDataCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PoiPresenter extends BasePresenterImpl<PoiContract.PoiView> implements PoiContract.PoiPresenter {

    public PoiPresenter(PoiContract.PoiView baseView, Context context) {
        super(context, baseView);
    }

    public void getWeather(WeatherModel weatherModel) {
        // The repository takes a list, so the single model is wrapped in a one-element list; the
        // reply comes back as a list and goes straight to getWeather.
        List<WeatherModel> list = new ArrayList<>();
        list.add(weatherModel);
        addDisposable(FindRepo.getInstance().getWeather(list).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<WeatherModel>() {
                    @Override
                    protected void onSafeSuccess(List<WeatherModel> weatherModels) {
                        getView().getWeather(weatherModels);
                    }
                })
        );
    }

    public void getMapPois(Map<String, Object> mapLocationCity, double longitudeMin, double longitudeMax, double latitudeMin, double latitudeMax) {
        // The four bounds are written into the caller's own map and replace any existing entries
        // with these keys, so the map keeps them after the call and is sent whole as the request.
        mapLocationCity.put("longitudeMin", longitudeMin);
        mapLocationCity.put("longitudeMax", longitudeMax);
        mapLocationCity.put("latitudeMin", latitudeMin);
        mapLocationCity.put("latitudeMax", latitudeMax);
        addDisposable(FindRepo.getInstance().getFindMapPois(mapLocationCity).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<FindMapPoiModel>() {
                    @Override
                    protected void onSafeSuccess(FindMapPoiModel findMapPoiModelList) {
                        // The whole FindMapPoiModel is forwarded to the view unchanged.
                        getView().getMapPoiList(findMapPoiModelList);
                    }
                })
        );
    }
}
