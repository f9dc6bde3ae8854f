/*
 * Guide-screen presenter with no logic of its own; it only passes the context and view to the base
 * presenter.
 */
package com.raltefen.login.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.login.contract.GuideContract;

public class GuidePresenter extends BasePresenterImpl<GuideContract.GuideView> implements GuideContract.GuidePresenter {

    public GuidePresenter(Context context, GuideContract.GuideView guideView) {
        super(context, guideView);
    }
}
