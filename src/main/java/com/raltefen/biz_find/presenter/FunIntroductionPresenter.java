/*
 * Loads one page of a week play list for an id and reports success or failure to the
 * FunIntroductionView with the page number attached, on the main thread.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.FunIntroductionContract;
import com.raltefen.biz_find.model.FunIntroductionModel;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FunIntroductionPresenter extends BasePresenterImpl<FunIntroductionContract.FunIntroductionView>
        implements FunIntroductionContract.FunIntroductionPresenter {

    public FunIntroductionPresenter(Context context, FunIntroductionContract.FunIntroductionView funIntroductionView) {
        super(context, funIntroductionView);
    }

    @Override
    public void weekPlayList(int page, String id) {
        addDisposable(FindRepo.getInstance().weekPlayList(page, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<FunIntroductionModel>() {

                    @Override
                    protected void onSafeSuccess(FunIntroductionModel model) {
                        // The page is passed along with the model so the view can place the
                        // results.
                        getView().onSafeSuccess(page, model);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The base failure handling runs first; the view then gets the page and
                        // message, but not the code.
                        super.onFailed(code, msg);
                        getView().onFailed(page, msg);
                    }
                })
        );
    }

}
