package com.raltefen.trip.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.pub_mod.bean.RouterBean;

import java.util.List;

/**
 * Description : 游玩路书契约接口Presenter & View定义
 */
public interface RouterContract {

    /**
     * 游玩路书View
     */
    interface RouterView extends BaseView {
        /**
         * 游玩路书列表请求成功
         *
         * @param page        页码
         * @param routerBeans 游玩路书列表
         */
        void getRouterListSuc(int page, List<RouterBean> routerBeans);

        /**
         * 删除游玩路书成功
         *
         * @param position 删除项
         */
        void deleteSuc(int position);
    }

    /**
     * 游玩路书Presenter
     */
    interface RouterPresenter extends BasePresenter {
        /**
         * 请求游玩路书列表
         *
         * @param page 页码
         */
        void getRouterList(int page);

        /**
         * 删除游玩路书
         *
         * @param position       删除项
         * @param journeyBookId 游玩路书id
         */
        void deleteRouter(int position,String journeyBookId);
    }
}
