/*
 * Declares a presenter with getConfig and a BaseView that receives a config string.
 */
package com.raltefen.app.mvp;

import com.raltefen.common.base.BaseView;

/**
 * 契约类
 */
public interface StartContract {
    interface StartPresenter {
        /**
         * 配置
         */
        void getConfig();
    }

    interface StartView extends BaseView {
        void getConfigSuc(String config);
    }
}
