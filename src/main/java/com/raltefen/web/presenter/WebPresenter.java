package com.raltefen.web.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.web.contract.WebContract;

/**
 * The web screens' presenter: the page itself talks to the app through the JS bridge, so it adds
 * nothing to the base.
 */
public class WebPresenter extends BasePresenterImpl<WebContract.BaseWebView> implements WebContract.BaseWebPresenter {

    public WebPresenter(Context context, WebContract.BaseWebView view) {
        super(context, view);
    }
}
