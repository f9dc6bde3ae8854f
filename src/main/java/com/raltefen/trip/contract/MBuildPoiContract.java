package com.raltefen.trip.contract;

import android.text.Editable;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.pub_mod.bean.PoiBean;

import java.util.List;

/**
 * 作用：地点搜索契约接口 View & Presenter 定义
 */
public class MBuildPoiContract {
    /**
     * M 定制 POI 搜索清单页 View
     */
    public interface MBSearchView extends BaseView {
        /**
         * 获取 POI 列表数据成功
         *
         * @param poiBeans POI列表数据
         * @param page     页码
         * @param isNext   是否分页
         */
        void getPoiListSuc(List<PoiBean> poiBeans, int page, boolean isNext);
        /**
         * Failure callback; the request kind is passed as an int code.
         */
        void onFailed(int type);
    }

    /**
     * M 定制 POI 搜索 Presenter
     */
    public interface MBSearchPresenter extends BasePresenter {
        /**
         * 添加POI到游玩缓存
         *
         * @param poiBean POI数据
         */
        void addPOIPeriphery(PoiBean poiBean);
        /**
         * Receives the search text after each edit, as the live Editable from the text field.
         */
        void afterTextChanged(Editable s);
    }
}
