/*
 * Pairs a view told on success with a presenter that renames a journey, given its id, new name,
 * DIY flag and book id.
 */
package com.raltefen.trip.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface UpJourneyNameContract {
    interface UpJourneyNameView extends BaseView {
        void requestSuccess();
    }

    interface UpJourneyNamePresenter extends BasePresenter {
        void upDate(String journeyId,String journeyName,int isDiy,String bookId);
    }
}
