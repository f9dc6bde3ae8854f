/*
 * Shows a suggestions page whose only handled tap, on tv_get_all_suggestions, hides an icon and
 * the first title row and reveals the full-trip section.
 */
package com.raltefen.trip.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.raltefen.common.base.BaseActivity;
import com.raltefen.trip.R;
import com.raltefen.trip.contract.SuggestionsContract;
import com.raltefen.trip.databinding.ActivitySuggestionsBinding;
import com.raltefen.trip.presenter.SuggestionsPresenter;

@Route(path = "/smart/suggestions")
public class SuggestionsActivity extends BaseActivity<SuggestionsPresenter, ActivitySuggestionsBinding> implements SuggestionsContract.SuggestionsView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestions;
    }

    @Override
    protected SuggestionsPresenter createPresenter() {
        return new SuggestionsPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers this activity as the layout's click handler, so taps on bound views arrive in
        // onClick.
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first; once revealed, nothing here hides the full-trip
        // section again.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_get_all_suggestions) {
            mBinding.ivIcon2.setVisibility(View.GONE);
            mBinding.llTitle1.setVisibility(View.GONE);
            mBinding.clAllTrip.setVisibility(View.VISIBLE);
        }
    }
}
