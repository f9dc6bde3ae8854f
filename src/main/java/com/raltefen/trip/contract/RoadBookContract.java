/*
 * Pairs a presenter that requests road books for a book id with a view receiving the resulting
 * RoadBookListBean list.
 */
package com.raltefen.trip.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.trip.bean.RoadBookListBean;

import java.util.List;

public interface RoadBookContract {

    interface RoadBookView extends BaseView {
        void requestRoadBookListSuccess(List<RoadBookListBean> list);
    }

    interface RoadPresenter extends BasePresenter {
        void requestRoadBook(String bookId);
    }
}
