/*
 * Pairs a view told on success with a presenter that submits a booking from a book id, phone, long
 * number and journey id.
 */
package com.raltefen.trip.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

/**
 * Description : 定制游预订
 */
public interface GuestBookContract {
    interface GuestBookView extends BaseView {
        void requestSuccess();
    }

    interface GuestBookPresenter extends BasePresenter {
        void GuestBookCommit(String bookId, String tel, long number, String journeyId);
    }
}
