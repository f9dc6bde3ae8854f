/*
 * Pairs a presenter that deletes a book by id with a view told when that request succeeds.
 */
package com.raltefen.trip.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface DeleteBookContract {

    interface DeleteBookView extends BaseView {
        void requestSuccess();
    }

    interface DeleteBookPresenter extends BasePresenter {
        void delete(String bookId);
    }
}
