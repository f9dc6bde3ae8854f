/*
 * Pairs a presenter that loads a week's play list by page index and date string with a view
 * receiving the result or a failure, each with a code.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.FunIntroductionModel;
import com.raltefen.common.base.BaseView;

public class FunIntroductionContract {
    public interface FunIntroductionView extends BaseView {
        void onSafeSuccess(int code, FunIntroductionModel funIntroductionModel);

        void onFailed(int code, String message);
    }

    public interface FunIntroductionPresenter {
        void weekPlayList(int pageIndex, String weekDate);
    }
}
