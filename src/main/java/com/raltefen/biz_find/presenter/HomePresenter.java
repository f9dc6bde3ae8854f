/*
 * Binds a HomeView to BasePresenterImpl through the constructor and adds no requests of its own.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.HomeContract;
import com.raltefen.common.base.BasePresenterImpl;

public class HomePresenter extends BasePresenterImpl<HomeContract.HomeView> {

    public HomePresenter(Context context, HomeContract.HomeView homeView) {
        super(context, homeView);
    }
}
