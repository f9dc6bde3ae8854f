/*
 * Loads recommended POIs from a parameter map that the caller owns and passes back whether the
 * result is a first load or a load-more.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.RecommendContract;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.services.FindRepo;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class RecommendPresenter extends BasePresenterImpl<RecommendContract.RecommendView>
        implements RecommendContract.RecommendPresenter {

    public RecommendPresenter(Context context, RecommendContract.RecommendView recommendView) {
        super(context, recommendView);
    }

    /**
     * The map is changed in place; on a load-more the offset stays as the caller set it, since
     * this method never advances it.
     */
    public void getPoiList(Map<String, Object> mapParam, boolean isLoadMore) {
        // A new tab or filter lists from its first result.
        if (!isLoadMore) {
            mapParam.put("offset", 0);
        }

        addDisposable(FindRepo.getInstance().getPoiList(mapParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<PoiModels>() {

                    @Override
                    protected void onSafeSuccess(PoiModels model) {
                        // Delivery is skipped when getView() returns null, and isLoadMore is
                        // passed back unchanged with the model.
                        if (getView() != null) {
                            getView().getPoiList(model, isLoadMore);
                        }
                    }
                })
        );
    }
}
