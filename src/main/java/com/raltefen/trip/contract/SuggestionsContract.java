package com.raltefen.trip.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

/**
 * 投诉建议数据契约
 */
public interface SuggestionsContract {

    /**
     * 投诉建议的view
     */
    interface SuggestionsView extends BaseView {

    }

    /**
     * 投诉建议的presenter
     */
    interface SuggestionsPresenter extends BasePresenter {

    }
}
