/*
 * Defines the view and presenter contract for a paged message-detail list: the presenter loads
 * pages or updates message status, and the view receives results tagged with the page.
 */
package com.raltefen.main.model;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

import java.util.List;

public class InformationDetailContract {
    public interface InformationDetailView extends BaseView {
        void onSuccess(int page, List<InformationDetailModel> list);
        void onFailed(int page, int code, String msg);
        void onMsgSuccess();
    }

    public interface InformationDetailPresenter extends BasePresenter {
        void msgList(int msgType, int msgId, int page);
        void updateMsgStatus(int msgType, int msgId, int type);
    }
}
