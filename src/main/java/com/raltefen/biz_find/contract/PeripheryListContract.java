/*
 * Pairs a presenter that fetches a theme list by id and an operate list by type with a view
 * holding a success and a failure callback for each request; theme failures carry a page and
 * message.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.OperateListData;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.common.base.BaseView;

/**
 * 周边游
 */

public interface PeripheryListContract {
    interface PeripheryListView extends BaseView {
        void onSuccess(ThemeListModel model);

        void onFailed(int page, String msg);

        void operateSuccess(OperateListData data);

        void operateSuccessFailed();
    }

    interface PeripheryListPresenter {
        void getNearThemeList(String id);
        void operateList(String type);
    }
}
