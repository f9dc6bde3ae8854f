/*
 * Hosts two switchable child tabs, a route tab and a nearby-places list, plus header icons for
 * search, trip creation and posting FindStartEvent. The launch arguments are injected into the
 * autowired fields, then initData builds both children through ARouter and shows the one chosen by
 * isPeriphery. Clicks, EventBus events and onResume all switch tabs through goRouterFragment and
 * goFindPeripheryFragment, which restyle the header labels and hide or show children, with
 * mCurFragment recording which child is visible. A listener on UnNumUtils keeps the red dot in
 * step with its count.
 */
package com.raltefen.biz_find.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.noober.background.BackgroundLibrary;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.PeripheryContract;
import com.raltefen.biz_find.databinding.PeripheryFragmentBinding;
import com.raltefen.biz_find.presenter.PeripheryPresenter;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.event.FindStartEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.service.ICreateTrip;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.pub_mod.utils.UnNumUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现
 */
@Route(path = "/find/fragment_periphery")
public class PeripheryFragment extends BaseFragment<PeripheryPresenter, PeripheryFragmentBinding>
        implements PeripheryContract.PeripheryView {

    /**
     * 城市url
     */
    @Autowired
    public String cityUrl;
    /**
     * 定位信息
     */
    @Autowired
    public StartingPoint startingPoint;
    /**
     * Chooses the first tab in iniFragment: true opens the nearby list and false the route tab; if
     * absent from the arguments it reads as false.
     */
    @Autowired
    public boolean isPeriphery;

    /**
     * The child currently shown; it stays null until the first switch, which makes replaceFragment
     * add rather than hide.
     */
    private Fragment mCurFragment;
    private Fragment routerFragment;
    private Fragment findPeripherylistFragment;
    private boolean routerChange = false;
    /**
     * Shows the red dot while the count is nonzero; it is kept in a field so the same instance can
     * be removed in onDestroyView.
     */
    private final UnNumUtils.UnNumListener unNumListener = aBoolean -> ((PeripheryFragmentBinding) mBinding).redPointIv.setVisibility(aBoolean ? View.VISIBLE : View.GONE);

    @Override
    protected int getLayoutId() {
        return R.layout.periphery_fragment;
    }

    @Override
    protected PeripheryPresenter createPresenter() {
        return new PeripheryPresenter(mContext, this);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // The check avoids EventBus throwing on a second registration if initView runs again for a
        // recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BackgroundLibrary.inject(mContext);
        // Fills the autowired fields from the arguments; iniFragment reads them, so this must have
        // run before initData builds the children.
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        //加载POI数据
        mPresenter.queryPoiInfoByMapAndName(startingPoint);
        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1001001105));
        ((PeripheryFragmentBinding) mBinding).redPointIv.setVisibility(UnNumUtils.instance().getNumber() != 0 ? View.VISIBLE : View.GONE);
        UnNumUtils.instance().addListener(unNumListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved child-fragment state stops the child FragmentManager from
            // recreating earlier children, so the tabs built in initData are the only ones it
            // holds.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        iniFragment();
    }

    private void iniFragment() {
        // Both children are built up front and kept, so later tab switches reuse them; each gets
        // the starting point, and the list also gets the city URL.
        routerFragment = (Fragment) ARouter.getInstance().build("/trip/routerFragment").
                withParcelable("startingPoint", startingPoint).navigation();

        findPeripherylistFragment = (Fragment) ARouter.getInstance().build("/find/fragment_periphery_list").
                withString("cityUrl", cityUrl).
                withParcelable("startingPoint", startingPoint).navigation();
        if (isPeriphery) {
            // mCurFragment is still null here, so this first switch adds the child with an
            // immediate commit.
            goFindPeripheryFragment();
            mCurFragment = findPeripherylistFragment;
        } else {
            goRouterFragment();
            mCurFragment = routerFragment;
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.find_to_user_iv) {
            // Posts FindStartEvent with both flags false; like every branch, it then records a BI
            // event under its own id.
            EventBus.getDefault().post(new FindStartEvent(false, false));
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001106));
        } else if (id == R.id.create_trip_iv) {
            ICreateTrip utils = (ICreateTrip) ARouter.getInstance().build("/find/create_trip_utils").navigation();
            utils.createTrip(mContext);
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001104));
        } else if (id == R.id.periphery_tv) {
            goFindPeripheryFragment();
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001102));
        } else if (id == R.id.my_trip_tv) {
            goRouterFragment();
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001101));
        } else if (id == R.id.search_iv) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("startingPoint", startingPoint);
            RouterUtils.startActivity("/find/search_all_poi", bundle);
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001105));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent event) {
        // Switches now and also marks routerChange, so the next onResume switches to the route tab
        // once more.
        routerChange = true;
        goRouterFragment();
    }

    /**
     * 事件 onLogoutMainEvent
     *
     * @param o 数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutMainEvent(@NonNull String o) {
        // Every String posted on the default EventBus reaches this method; only findToMainShow
        // switches to the nearby list, and other values are ignored.
        String findToMainShow = "findToMainShow";
        if (o.equals(findToMainShow)) {
            goFindPeripheryFragment();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // After a ChangeRouterEvent the route tab is shown once and the flag is reset, so later
        // resumes leave the current tab alone.
        if (routerChange) {
            routerChange = false;
            goRouterFragment();
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes away, so the listener no longer touches mBinding
        // afterwards.
        UnNumUtils.instance().removeListener(unNumListener);
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 切换到路线
     */
    public void goRouterFragment() {
        changeTV(mBinding.myTripTv, mBinding.peripheryTv);
        replaceFragment(getChildFragmentManager(), R.id.layout, mCurFragment, routerFragment);
        mCurFragment = routerFragment;
    }

    /**
     * 切换到查找
     */
    public void goFindPeripheryFragment() {
        changeTV(mBinding.peripheryTv, mBinding.myTripTv);
        replaceFragment(getChildFragmentManager(), R.id.layout, mCurFragment, findPeripherylistFragment);
        mCurFragment = findPeripherylistFragment;
    }

    private void changeTV(@NonNull TextView view1, TextView view2) {
        // view1 is the selected label: its id decides which indicator icon shows, and it gets the
        // dark colour at sp_20 while view2 gets the grey colour at sp_15, both bold.
        if (view1.getId() == com.raltefen.biz_find.R.id.periphery_tv) {
            mBinding.peripheryIv.setVisibility(View.VISIBLE);
            mBinding.myTripIv.setVisibility(View.GONE);
        } else {
            mBinding.peripheryIv.setVisibility(View.GONE);
            mBinding.myTripIv.setVisibility(View.VISIBLE);
        }
        int color = ContextCompat.getColor(mContext, com.raltefen.biz_find.R.color.color_212832);
        view1.setTextColor(color);
        view2.setTextColor(ContextCompat.getColor(mContext, com.raltefen.biz_find.R.color.color_858C96));
        view1.setTypeface(Typeface.DEFAULT_BOLD);
        view2.setTypeface(Typeface.DEFAULT_BOLD);
        int textSize = getResources().getDimensionPixelSize(com.raltefen.biz_find.R.dimen.sp_20);
        int textSize2 = getResources().getDimensionPixelSize(com.raltefen.biz_find.R.dimen.sp_15);
        view1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2);
    }

    /**
     * Uses the target's class name as its tag: with no current child it adds tg; if tg is not yet
     * in the manager it hides the current child and adds tg; otherwise it hides the current child
     * and shows the found one. This means the two tabs must have different classes.
     */
    private void replaceFragment(@NonNull FragmentManager fm, int id, Fragment fg, @NonNull Fragment tg) {
        FragmentTransaction transaction = fm.beginTransaction();
        if (fg == null) {
            // The immediate commit makes the first child findable by tag before any later switch.
            transaction.add(id, tg, tg.getClass().getName()).commitNowAllowingStateLoss();
        } else {
            Fragment fragment = fm.findFragmentByTag(tg.getClass().getName());
            if (fragment == null) {
                transaction.hide(fg).add(id, tg, tg.getClass().getName()).commit();
            } else {
                // When tg is already the current child, hiding and then showing the same fragment
                // leaves it visible, so repeated clicks on one tab change nothing.
                transaction.hide(fg).show(fragment).commit();
            }
        }
    }
}
