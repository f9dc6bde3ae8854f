/*
 * Submits a guest-book entry made of address, mobile, timestamp and userId, and tells the view
 * when it is accepted. The parameters are put into a request map, the call runs on an IO thread
 * and is observed on the main thread, and the subscription is added to the inherited mDisposable.
 * A normal success and a failure with code 0 both end in requestSuccess.
 */
package com.raltefen.trip.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.DisposableEmptyCallBack;
import com.raltefen.trip.api.TripApiService;
import com.raltefen.trip.contract.GuestBookContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GuestBookPresenter extends BasePresenterImpl<GuestBookContract.GuestBookView>
        implements GuestBookContract.GuestBookPresenter {

    public GuestBookPresenter(Context context, GuestBookContract.GuestBookView view) {
        super(context, view);
    }

    @Override
    public void GuestBookCommit(String address, String mobile, long timestamp, String userId) {
        // All four values go into the map exactly as passed in. The long timestamp is autoboxed to
        // a Long.
        Map<String, Object> params = new HashMap<>();
        params.put("address", address);
        params.put("mobile", mobile);
        params.put("timestamp", timestamp);
        params.put("userId", userId);
        Disposable disposable = ApiServiceFactory.createApiServiceImpl(TripApiService.class)
                .guestBook(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableEmptyCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String data) {
                        // The view is checked for null first, so a late response with no view
                        // attached does nothing.
                        if (getView() != null) {
                            getView().requestSuccess();
                        }
                    }

                    @Override
                    protected void onSafeFailed(int code, String error) {
                        // Code 0 counts as success. Any other failure code leaves the view without
                        // a callback.
                        if (code == 0){
                            if (getView() != null) {
                                getView().requestSuccess();
                            }
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
