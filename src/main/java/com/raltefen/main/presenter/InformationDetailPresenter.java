package com.raltefen.main.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.main.api.MainRepo;
import com.raltefen.main.model.InformationDetailContract;
import com.raltefen.main.model.InformationDetailModel;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.utils.UnNumUtils;

import java.util.List;

public class InformationDetailPresenter extends BasePresenterImpl<InformationDetailContract.InformationDetailView> implements InformationDetailContract.InformationDetailPresenter {

    public InformationDetailPresenter(Context context, InformationDetailContract.InformationDetailView view) {
        super(context, view);
    }

    @Override
    public void msgList(int msgType, int isRead, int page) {
        // The page is captured by both callbacks and passed back, so results of overlapping
        // requests stay tied to their own page.
        addDisposable(MainRepo.getInstance().msgList(msgType, isRead, page), new DisposableDataCallBack<InformationDetailModel>() {
            @Override
            protected void onSafeSuccess(List<InformationDetailModel> list) {
                if (getView() != null) {
                    getView().onSuccess(page, list);
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (getView() != null) {
                    getView().onFailed(page, code, msg);
                }
            }
        });
    }

    /**
     * Refreshes the shared unread count and is skipped when logged out. A failed request resets
     * the count to 0 rather than keeping the old value.
     */
    public void unreadNum() {
        if (!UserHelper.getInstance().isLogin()) return;
        addDisposable(MainRepo.getInstance().unreadNum(), new DisposableCallBack<Integer>() {
            @Override
            protected void onSafeSuccess(Integer integer) {
                UnNumUtils.instance().setNumber(integer);
            }

            @Override
            protected void onFailed(int code, String msg) {
                UnNumUtils.instance().setNumber(0);
            }
        });
    }

    @Override
    public void updateMsgStatus(int msgType, int isRead, int msgId) {
        addDisposable(MainRepo.getInstance().updateMsgStatus(msgType, isRead, msgId), new DisposableCallBack<String>() {
            @Override
            protected void onSafeSuccess(String s) {
                // The view is told first, then the unread count is fetched again from the server.
                getView().onMsgSuccess();
                unreadNum();
            }

            @Override
            protected void onFailed(int code, String msg) {
                // The count is fetched again on failure too, so the badge follows the server
                // either way.
                unreadNum();
            }
        });
    }
}
