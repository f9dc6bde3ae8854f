/*
 * Sends journey-creation, journey-list and POI lookup requests through the FindRepo singleton and
 * reports each result to the AddRouterView. Every method has the same shape: build the repository
 * call, move delivery to the Android main thread with observeOn, subscribe with a callback, and
 * pass the subscriber returned by subscribeWith to the inherited addDisposable. Only
 * getDiscoverJourney forwards failures to the view; the insert and query methods override only the
 * success path, so failures are left to the callback base classes. The methods share no state and
 * can be called in any order.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.AddRouterContract;
import com.raltefen.biz_find.model.InsertPoiBean;
import com.raltefen.biz_find.model.JourneyModel;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AddRouterPresenter extends BasePresenterImpl<AddRouterContract.AddRouterView> implements AddRouterContract.AddRouterPresenter {

    public AddRouterPresenter(Context context, AddRouterContract.AddRouterView addRouterView) {
        super(context, addRouterView);
    }

    /**
     * Loads one page of journeys matching keyword; the callback captures page and passes it back
     * with the list, so the view gets the page number the results belong to.
     */
    public void getDiscoverJourney(int page, int pageSize, String keyword) {
        addDisposable(FindRepo.getInstance().getDiscoverJourneyV2(page, pageSize, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableDataCallBack<JourneyModel>() {

                    @Override
                    protected void onSafeSuccess(List<JourneyModel> journeyModels) {
                        super.onSafeSuccess(journeyModels);
                        // A null list is reported as failure code 0 with a fixed message rather
                        // than as an empty list; a non-null empty list still goes to
                        // getRouterList.
                        if (journeyModels != null){
                            getView().getRouterList(page, journeyModels);
                        } else {
                            getView().onFailed(0, "list is null");
                        }
                    }

                    @Override
                    protected void onSafeFailed(int code, String msg) {
                        super.onSafeFailed(code, msg);
                        // The request's failure code and message reach the view unchanged.
                        getView().onFailed(code, msg);
                    }
                })
        );
    }

    /**
     * The parameter order differs from the repository call: name comes first here, but
     * FindRepo.insertDiscoverJourney takes dayNum, iconImg, name, startingPoint, so check the
     * mapping when adding arguments.
     */
    public void insertDiscoverJourney(String name, String iconImg, int dayNum, StartingPoint startingPoint) {
        addDisposable(FindRepo.getInstance().insertDiscoverJourney(dayNum, iconImg, name, startingPoint)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<JourneyModel>() {
                    @Override
                    protected void onSafeSuccess(JourneyModel model) {
                        // Uses the two-argument insertSuccess with true, as
                        // insertDiscoverJourneyV2 does, while insertJourneyWait and
                        // insertJourneyBook use the one-argument form.
                        getView().insertSuccess(true, model);
                    }
                })
        );
    }

    public void insertJourneyWait(String name, String iconImg, String startDay, int dayNum) {
        // The repository takes dayNum, startDay, name, iconImg, which is not the order of this
        // method's parameters.
        addDisposable(FindRepo.getInstance().insertJourneyWait(dayNum, startDay, name, iconImg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<JourneyModel>() {
                    @Override
                    protected void onSafeSuccess(JourneyModel model) {
                        getView().insertSuccess(model);
                    }
                })
        );
    }


    public void insertJourneyBook(String name, String iconImg, String startDay, double latitude, double longitude, int dayNum) {
        // Latitude and longitude travel as separate doubles, and the repository order is dayNum,
        // startDay, latitude, longitude, name, iconImg.
        addDisposable(FindRepo.getInstance().insertJourneyBook(dayNum, startDay, latitude, longitude, name, iconImg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<JourneyModel>() {
                    @Override
                    protected void onSafeSuccess(JourneyModel model) {
                        getView().insertSuccess(model);
                    }
                })
        );
    }


    /**
     * Sends the same lookup as PeripheryListPresenter and PeripheryPresenter, but this one gives
     * the PoiBean to the view instead of storing it in MMKV.
     */
    public void queryPoiInfoByMapAndName(StartingPoint startingPoint) {
        addDisposable(FindRepo.getInstance().queryPoiInfoByMapAndName(startingPoint)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<PoiBean>() {

                    @Override
                    protected void onSafeSuccess(PoiBean poiBean) {
                        getView().queryPoiInfoSuccess(poiBean);
                    }
                })
        );
    }

    /**
     * The caller builds the request as an InsertPoiBean instead of passing separate arguments;
     * success is reported as insertDiscoverJourney reports it.
     */
    public void insertDiscoverJourneyV2(InsertPoiBean insertPoiBean) {
        addDisposable(FindRepo.getInstance().insertDiscoverJourneyV2(insertPoiBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<JourneyModel>() {
                    @Override
                    protected void onSafeSuccess(JourneyModel model) {
                        getView().insertSuccess(true, model);
                    }
                })
        );
    }
}
