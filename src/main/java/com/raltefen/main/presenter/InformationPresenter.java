/*
 * Loads the message-type list and the unread count from MainRepo and marks messages as read. Each
 * request is registered with addDisposable. List results reach the view only while getView() is
 * non-null, whereas the unread count goes to the shared UnNumUtils instance instead of the view.
 * updateMsgStatus always reloads the type list afterwards. On failure it also re-fetches the count
 * from the server so the stored number stays in step.
 */
package com.raltefen.main.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.main.api.MainRepo;
import com.raltefen.main.contract.InformationContract;
import com.raltefen.main.model.InformationModel;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.utils.UnNumUtils;

import java.util.List;

public class InformationPresenter extends BasePresenterImpl<InformationContract.InformationView> implements InformationContract.InformationPresenter {

    public InformationPresenter(Context context, InformationContract.InformationView view) {
        super(context, view);
    }

    @Override
    public void msgTypeList() {
        addDisposable(MainRepo.getInstance().msgTypeList(), new DisposableDataCallBack<InformationModel>() {
            @Override
            protected void onSafeSuccess(List<InformationModel> list) {
                if (getView() != null) {
                    getView().onSuccess(list);
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (getView() != null) {
                    getView().onFailed(code, msg);
                }
            }
        });
    }

    public void unreadNum() {
        // Logged out, no request is made and the count already held by UnNumUtils is left
        // unchanged.
        if (!UserHelper.getInstance().isLogin()) return;
        addDisposable(MainRepo.getInstance().unreadNum(), new DisposableCallBack<Integer>() {
            @Override
            protected void onSafeSuccess(Integer integer) {
                UnNumUtils.instance().setNumber(integer);
            }
        });
    }

    @Override
    public void updateMsgStatus() {
        // The all-zero arguments are passed as given. On success the count is reset to 0 locally
        // rather than fetched again.
        addDisposable(MainRepo.getInstance().updateMsgStatus(0,0, 0), new DisposableCallBack<String>() {
            @Override
            protected void onSafeSuccess(String s) {
                UnNumUtils.instance().setNumber(0);
                msgTypeList();
            }
            @Override
            protected void onFailed(int code, String msg) {
                unreadNum();
                msgTypeList();
            }
        });
    }
}
