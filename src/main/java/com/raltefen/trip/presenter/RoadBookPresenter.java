/*
 * Loads the road-book list for one journey through the TripRepo singleton and gives the list to
 * the view on success.
 */
package com.raltefen.trip.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.trip.api.TripRepo;
import com.raltefen.trip.bean.RoadBookListBean;
import com.raltefen.trip.contract.RoadBookContract;

import java.util.List;

public class RoadBookPresenter extends BasePresenterImpl<RoadBookContract.RoadBookView> implements RoadBookContract.RoadPresenter {


    public RoadBookPresenter(Context context, RoadBookContract.RoadBookView view) {
        super(context, view);
    }


    @Override
    public void requestRoadBook(String journeyId) {
        // Only success is overridden here, so failures get the default handling of
        // DisposableDataCallBack.
        addDisposable(TripRepo.getInstance().journeyBookList(journeyId), new DisposableDataCallBack<RoadBookListBean>() {
            @Override
            protected void onSafeSuccess(List<RoadBookListBean> data) {
                getView().requestRoadBookListSuccess(data);
            }
        });
    }
}
