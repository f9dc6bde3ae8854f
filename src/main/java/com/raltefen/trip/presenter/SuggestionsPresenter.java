/*
 * Binds a SuggestionsView to the base presenter without adding any requests; the only member is
 * the constructor.
 */
package com.raltefen.trip.presenter;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.trip.contract.SuggestionsContract;

public class SuggestionsPresenter extends BasePresenterImpl<SuggestionsContract.SuggestionsView> implements SuggestionsContract.SuggestionsPresenter {

    public SuggestionsPresenter(Context context, SuggestionsContract.SuggestionsView view) {
        super(context, view);
    }
}
