/*
 * A presenter that makes no requests of its own and only binds an EmptyView to the base presenter.
 */
package com.raltefen.trip.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.trip.contract.EmptyContract;

public class EmptyPresenter extends BasePresenterImpl<EmptyContract.EmptyView> implements EmptyContract.EmptyPresenter {

    public EmptyPresenter(Context context, EmptyContract.EmptyView view) {
        super(context, view);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }
}
