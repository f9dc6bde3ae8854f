/*
 * Pairs a presenter that requests nearby POIs by page, keyword, string coordinates, theme filters,
 * city, district and passenger flow with a view receiving that page's POIs or a failure code and
 * message.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.common.base.BaseView;
import com.raltefen.pub_mod.bean.PoiBean;

import java.util.List;

public interface PoiListContract {
    public interface PoiListView extends BaseView {
        void onSuccess(int page, List<PoiBean> datas);

        void onSafeFailed(int code, String msg);
    }

    public interface PoiListPresenter {
        void nearPoiList(int page, String poi, String mLat, String mLng, List<ThemeListModel.ThemeModel> themes, String city, String district, String passengerFlow);
    }
}
