/*
 * Screen at /trip/recommend that shows two fragments in one container: a POI list, shown first,
 * and a map result fragment, shown when the search field gains focus. Both fragments share one
 * TripSearchViewModel, which they get through getViewModel. Back, from either the toolbar or the
 * hardware key, returns from the map fragment to the POI fragment and closes the keyboard. On the
 * POI fragment, toolbar back saves a BI record and finishes the screen.
 */
package com.raltefen.trip.ui.editv2.recommend;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.raltefen.common.base.NoPresenterBaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.utils.KeyBoardUtils;
import com.raltefen.library.utils.StatusBarUtil;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.ActivityDestinationBinding;
import com.raltefen.trip.ui.editv2.EditRouterKt;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.viewmodel.TripSearchViewModel;

@Route(path = "/trip/recommend")
public class RecommendActivity extends NoPresenterBaseActivity<ActivityDestinationBinding> {

    /**
     * Filled from intent extras by RouterUtils.inject in initView; the field is public, and the
     * injector assigns it directly.
     */
    @Autowired
    public long currentMills;
    @Autowired
    public int type;
    @Autowired
    public int clickType;

    /**
     * The fragment now shown; it is null until the first goPoiFragment and is compared by
     * reference to choose what back does.
     */
    private Fragment mCurFragment;
    private RecommendMapFragment mMapFragment;
    private RecommendPoiFragment mPoiFragment;

    private TripSearchViewModel mViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_destination;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection must come before any use of currentMills, type or clickType.
        RouterUtils.inject(this);
        // The factory creates the instance directly, so it is not kept in the activity's
        // ViewModelStore and each initView call builds a new one.
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(TripSearchViewModel.class);
        mBinding.setViewModel(mViewModel);
        StatusBarUtil.setTitleBar(this, mBinding.topView);
        mMapFragment = (RecommendMapFragment) EditRouterKt.getRecommendMapFragment();
        mPoiFragment = (RecommendPoiFragment) EditRouterKt.getRecommendPoiFragment();
        mBinding.ivBack.setOnClickListener(view -> {
            if (mCurFragment == mMapFragment) {
                goPoiFragment();
                KeyBoardUtils.closeKeybord(mBinding.tvSearch, this);
                mBinding.tvSearch.clearFocus();
            } else {
                // Saves a BI record before leaving.
                BiUtils.saveBi(this, BiUtils.getBiBean(this, 1011001101));
                finish();
            }
        });
        goPoiFragment();
    }

    public void goMapFragment() {
        TripEditUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_container, mCurFragment, mMapFragment);
        mCurFragment = mMapFragment;
        BiUtils.saveBi(this, BiUtils.getBiBean(this, 1011001102));
    }

    public void goPoiFragment() {
        TripEditUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_container, mCurFragment, mPoiFragment);
        mCurFragment = mPoiFragment;
    }

    @Override
    public void initListener() {
        mBinding.tvSearch.setOnFocusChangeListener((view, b) -> {
            // Ignores focus loss, and focus gain while the map fragment is already shown. The
            // first focus gain switches to the map fragment, and saves an extra record when
            // clickType is 1.
            if (mCurFragment == mMapFragment || !b) {
                return;
            }
            if (clickType == 1) {
                BiUtils.saveBi(this, BiUtils.getBiBean(this, 1022001102));
            }
            goMapFragment();
        });
    }

    /**
     * The same keyboard-closing steps as back, for fragments to call.
     */
    public void closeKeyboard() {
        KeyBoardUtils.closeKeybord(mBinding.tvSearch, this);
        mBinding.tvSearch.clearFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back only while the map fragment is shown; any other case gets default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCurFragment == mMapFragment) {
            goPoiFragment();
            KeyBoardUtils.closeKeybord(mBinding.tvSearch, this);
            mBinding.tvSearch.clearFocus();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public TripSearchViewModel getViewModel() {
        return mViewModel;
    }
}
