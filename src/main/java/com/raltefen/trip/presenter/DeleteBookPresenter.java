/*
 * Sends a delete request for one book for the current user and reports completion to the view. The
 * call runs on an IO thread, its result is observed on the main thread, and the subscription is
 * added to the inherited mDisposable so the base presenter holds it. A normal success and a
 * failure with code 0 both end in requestSuccess.
 */
package com.raltefen.trip.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.DisposableEmptyCallBack;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.trip.api.TripApiService;
import com.raltefen.trip.contract.DeleteBookContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DeleteBookPresenter extends BasePresenterImpl<DeleteBookContract.DeleteBookView>
        implements DeleteBookContract.DeleteBookPresenter {

    public DeleteBookPresenter(Context context, DeleteBookContract.DeleteBookView view) {
        super(context, view);
    }

    @Override
    public void delete(String bookId) {
        // The userId comes from the UserHelper singleton rather than from a parameter, so a caller
        // supplies only bookId.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserHelper.getInstance().getUserId());
        params.put("bookId", bookId);
        Disposable disposable = ApiServiceFactory.createApiServiceImpl(TripApiService.class)
                .deleteLuShu(params)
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
                        // A failure with code 0 is treated the same as success. Any other code is
                        // dropped without telling the view.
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
