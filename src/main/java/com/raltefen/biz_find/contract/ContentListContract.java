/*
 * Pairs a presenter that loads content of a given type by page with a view that gets the page back
 * alongside either the result list or an error code and message.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.ContentListModel;
import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

import java.util.List;

public interface ContentListContract {
    interface ContentListPresenter extends BasePresenter{
        void contentList(String type, int page);
    }

    interface ContentListView extends BaseView{
        void onContentListSuccess(int page, List<ContentListModel> list);
        void onContentListFailed(int page, int code, String message);
    }
}
