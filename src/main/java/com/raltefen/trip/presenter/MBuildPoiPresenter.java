/*
 * Runs a POI keyword search limited to one city and passes each page of results to the view. The
 * bindable keyword and cityCode fields are read when each request is built, so they must hold
 * their values before a search starts. Typing always restarts the search at page 1. keywordSearch
 * is public, so another page can be asked for by calling it directly.
 */
package com.raltefen.trip.presenter;

import android.content.Context;
import android.text.Editable;

import androidx.databinding.ObservableField;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.api.TripRepo;
import com.raltefen.trip.contract.MBuildPoiContract;

import java.util.ArrayList;
import java.util.List;

public class MBuildPoiPresenter extends BasePresenterImpl<MBuildPoiContract.MBSearchView> implements MBuildPoiContract.MBSearchPresenter {

    /**
     * Both bound fields start as empty strings, so get() returns "" rather than null until
     * something sets them.
     */
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> cityCode = new ObservableField<>("");


    public MBuildPoiPresenter(Context context, MBuildPoiContract.MBSearchView view) {
        super(context, view);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty edit, such as clearing the field, sends no request.
        if (editable.length() <= 0) {
            return;
        }
        // Each non-empty change asks again for page 1 with isFirst set to true.
        keywordSearch(true, 1);
    }

    @Override
    public void addPOIPeriphery(PoiBean poiBean) {

    }

    public void keywordSearch(final boolean isFirst, final int page) {
        addDisposable(TripRepo.getInstance().getSearchPoi(keyword.get(), cityCode.get(), page), new DisposableDataCallBack<PoiBean>() {
            @Override
            protected void onSafeSuccess(List<PoiBean> data) {
                if (getView() instanceof MBuildPoiContract.MBSearchView) {
                    ((MBuildPoiContract.MBSearchView) getView()).getPoiListSuc(data, page, isFirst);
                }
            }

            @Override
            protected void onFailed(int code, String error) {
                super.onFailed(code, error);
                // Code 0 is turned into an empty successful page. For example, page 3 with no
                // matches calls getPoiListSuc(empty list, 3, isFirst). Every other code goes to
                // onFailed(page).
                if (code == 0) {
                    ((MBuildPoiContract.MBSearchView) getView()).getPoiListSuc(new ArrayList<>(), page, isFirst);
                } else {
                    ((MBuildPoiContract.MBSearchView) getView()).onFailed(page);
                }
            }
        });
    }
}
