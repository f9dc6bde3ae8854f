/*
 * Pairs the presenter and view roles for the message-type screen: the presenter triggers requests
 * and the view receives either the model list or a failure.
 */
package com.raltefen.main.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.main.model.InformationModel;

import java.util.List;

public class InformationContract {

    public interface InformationPresenter extends BasePresenter {
       void updateMsgStatus();
       void msgTypeList();
    }

    public interface InformationView extends BaseView {
        void onSuccess(List<InformationModel> beans);

        /**
         * Receives a numeric status code alongside the message, so the view can react to specific
         * codes.
         */
        void onFailed(int stateCode, String errorMsg);
    }
}
