/*
 * Renames a journey by sending userId, journeyId, a DIY flag and the new name, then calls
 * requestSuccess on the view when the server accepts it. The request runs on an IO thread, is
 * observed on the main thread and is added to the inherited mDisposable.
 */
package com.raltefen.trip.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.DisposableEmptyCallBack;
import com.raltefen.trip.api.TripApiService;
import com.raltefen.trip.contract.UpJourneyNameContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpJourneyNamePresenter extends BasePresenterImpl<UpJourneyNameContract.UpJourneyNameView>
        implements UpJourneyNameContract.UpJourneyNamePresenter {

    public UpJourneyNamePresenter(Context context, UpJourneyNameContract.UpJourneyNameView view) {
        super(context, view);
    }

    @Override
    public void upDate(String userId, String journeyId, int isDiy, String name) {
        // The int isDiy is sent under the key "isDIY" and the name under "journeyName", so the
        // request keys differ from the parameter names.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("journeyId", journeyId);
        params.put("isDIY", isDiy);
        params.put("journeyName", name);
        Disposable disposable = ApiServiceFactory.createApiServiceImpl(TripApiService.class)
                .updateJourneyName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableEmptyCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(String data) {
                        // The view is checked for null first, so a response that arrives with no
                        // view attached does nothing.
                        if (getView() != null) {
                            getView().requestSuccess();
                        }
                    }

                    @Override
                    protected void onSafeFailed(int code, String error) {
                        // A failure with code 0 is still reported as success. Other codes produce
                        // no callback on the view.
                        if (code == 0) {
                            if (getView() != null) {
                                getView().requestSuccess();
                            }
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
