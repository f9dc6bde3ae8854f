/*
 * Wraps trip requests from TripRepo so each one runs on the IO scheduler, delivers on the Android
 * main thread, and is tracked in one CompositeDisposable. The fetch, update and insert methods all
 * report through the same IRequestListener pair, so a caller cannot tell the operations apart by
 * which callback fires. Callers start requests through the generic addDisposable and call
 * onDestroy when done, which disposes every tracked subscription so no listener is called after
 * that.
 */
package com.raltefen.trip.ui.editv2.request;

import com.raltefen.library.http.response.AbstractDisposableCallBack;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.api.TripRepo;
import com.raltefen.trip.bean.TripBean;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 *  des		    : 定义一个请求模型
 */
public class TripEditModel {

    /**
     * Holds every subscription started here; onDestroy disposes it and sets it to null, and the
     * Single overload of addDisposable recreates it on next use.
     */
    public CompositeDisposable mDisposable = new CompositeDisposable();


    /**
     * 获取旅程详情
     *
     * @param type
     * @param jourNeyId
     */
    public void requestBookDetail(String type, String jourNeyId, IRequestListener listener) {
        // Success and failure are passed unchanged to the listener, which the anonymous callback
        // keeps referenced until the request finishes or is disposed.
        addDisposable(TripRepo.getInstance().journeydetail(type, jourNeyId), new DisposableCallBack<TripBean>() {
            @Override
            protected void onSafeSuccess(TripBean value) {
                listener.requestBookDetailSuccess(value);
            }

            @Override
            protected void onSafeFailed(int code, String message) {
                listener.requestBookDetailFailed(code, message);
            }
        });
    }

    /**
     * 更新旅程详情  V2 接口
     *
     * @param startpoi
     * @param endpoi
     * @param recommendPoi
     * @param tripBean
     * @param type
     * @param position
     * @param dayNum
     * @param nightNum
     * @param delPoiList
     * @param listener
     */
    public void updateBookDetail(PoiBean startpoi, PoiBean endpoi, PoiBean recommendPoi, TripBean tripBean, int type, int position, int dayNum, int nightNum, List<PoiBean> delPoiList, IRequestListener listener) {
        // The updated trip is reported through requestBookDetailSuccess, the same method the
        // detail fetch uses, so the listener handles it like freshly loaded detail.
        addDisposable(TripRepo.getInstance().journeyUpdateV2(startpoi, endpoi, recommendPoi, tripBean, type, position, dayNum, nightNum, delPoiList), new DisposableCallBack<TripBean>() {
            @Override
            protected void onSafeSuccess(TripBean tripBean) {
                listener.requestBookDetailSuccess(tripBean);
            }

            @Override
            protected void onSafeFailed(int code, String message) {
                listener.requestBookDetailFailed(code, message);
            }
        });
    }


    /**
     * 新增或者更新 自定义行程
     *
     * @param type
     * @param position
     * @param dayNum
     * @param nightNum
     * @param delPoiList
     */
    public void insertUpdateDiyJourneyV2(PoiBean startpoi, PoiBean endpoi, PoiBean recommendPoi, TripBean tripBean, int type, int position, int dayNum, int nightNum, List<PoiBean> delPoiList, IRequestListener listener) {
        // Same listener mapping as the update call; only the repository endpoint differs.
        addDisposable(TripRepo.getInstance().insertUpdateDiyJourneyV2(startpoi, endpoi, recommendPoi, tripBean, type, position, dayNum, nightNum, delPoiList), new DisposableCallBack<TripBean>() {
            @Override
            protected void onSafeSuccess(TripBean tripBean) {
                listener.requestBookDetailSuccess(tripBean);
            }

            @Override
            protected void onSafeFailed(int code, String message) {
                listener.requestBookDetailFailed(code, message);
            }
        });
    }


    /**
     * Adds directly to the current container; the null check and rebuild happen only in the Single
     * overload below.
     */
    public void addDisposable(Disposable d) {
        mDisposable.add(d);
    }

    /**
     * subscribeOn moves the request to the IO scheduler and observeOn delivers results on the main
     * thread, so the callback methods run on the UI thread; subscribeWith returns the callback
     * itself, which is then tracked for disposal.
     */
    public <T> void addDisposable(Single<T> single, AbstractDisposableCallBack<T> callBack) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        addDisposable(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callBack));
    }
    /**
     * Disposes only if not already disposed, then clears the field so a later request through the
     * Single overload starts with a fresh container.
     */
    private void onUnSubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
        mDisposable = null;
    }

    public void onDestroy() {
        onUnSubscribe();
    }

    public interface IRequestListener {
        void requestBookDetailSuccess(TripBean tripBean);

        void requestBookDetailFailed(int errorCode, String message);
    }
}
