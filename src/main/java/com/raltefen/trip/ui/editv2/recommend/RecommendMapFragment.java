/*
 * Fragment at /trip/recommendmap that lists search results from the activity's shared
 * TripSearchViewModel, with paging and loading/empty states. Page data and network state arrive as
 * LiveData. Tapping a result sends it to queryEditPOIPeriphery. When searchDataState emits, the
 * bean goes to the IAddTripItem registered for the activity's currentMills, and the activity
 * finishes.
 */
package com.raltefen.trip.ui.editv2.recommend;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltefen.common.base.NoPresenterBaseFragment;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.RecyclerViewUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.FragmentSearchMapBinding;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.adapter.SearchMapAdapterV2;
import com.raltefen.trip.ui.editv2.listener.IAddTripItem;
import com.raltefen.trip.ui.editv2.state.NetworkState;
import com.raltefen.trip.ui.editv2.state.Status;
import com.raltefen.trip.ui.editv2.viewmodel.TripSearchViewModel;

@Route(path = "/trip/recommendmap")
public class RecommendMapFragment extends NoPresenterBaseFragment<FragmentSearchMapBinding> {

    private TripSearchViewModel mViewModel;
    private SearchMapAdapterV2 mAdapter;
    private RecommendActivity mActivity;
    private IAddTripItem mAddItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_map;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RouterUtils.inject(this);
        // mContext must be a RecommendActivity, or this cast throws.
        mViewModel = ((RecommendActivity) mContext).getViewModel();
        mActivity = (RecommendActivity) mContext;
        // Looks up the add-item callback keyed by the activity's currentMills; it may be null, and
        // that is checked before use.
        mAddItem = TripEditUtils.INSTANCE.getAddItemMap().get(mActivity.currentMills);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SearchMapAdapterV2();
        RecyclerViewUtils.configRecyclerView(
                mBinding.recyclerMap, new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        );
        mBinding.recyclerMap.setAdapter(mAdapter);
        // The empty message is formatted once at setup, using the keyword held at that moment.
        StateViewKt.configStateView(this, mBinding.rootView, () -> {}, String.format("未搜索到关于“%s”的信息", mViewModel.keyword.get()));
    }

    @Override
    public void initData() {
        mViewModel.dataState.getData().observe(this, pair -> {
            // A first value of 1 marks a first page, which replaces the list; any other value
            // appends a further page.
            if (pair.getFirst()==1) {
                mAdapter.setNewInstance(pair.getSecond());
            } else {
                mAdapter.addData(pair.getSecond());
            }
        });
        mViewModel.dataState.getNetworkState().observe(this, networkStateEvent -> {
            NetworkState networkState = networkStateEvent.peekContent();
            switch (networkState.getStatus()) {
                case SUCCESS:
                    // Each successful page lets load-more request again.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    StateViewKt.showContent(this);
                    break;
                case RUNNING:
                    StateViewKt.showLoading(this);
                    break;
                case FAILED:
                    // FAILED with errorCode 0 shows the empty view, and other failures keep the
                    // content visible. In both cases load-more ends, so no further page is
                    // requested.
                    if (networkState.getErrorCode() == 0) {
                        StateViewKt.showEmpty(this);
                    } else {
                        StateViewKt.showContent(this);
                    }
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                default:
                    break;
            }
        });

        mViewModel.searchDataState.getData().observe(this, bean -> {
            if (mAddItem!=null) {
                mAddItem.finishAddItem(bean, mActivity.currentMills);
            }
            // Finishes even when no callback was registered.
            mActivity.finish();
        });

        // This observer shows content for every status except RUNNING and a FAILED with errorCode 0.
        mViewModel.dataState.getNetworkState().observe(this, networkStateEvent -> {
            NetworkState state = networkStateEvent.peekContent();
            if (state.getStatus() == Status.RUNNING) {
                StateViewKt.showLoading(this);
            } else if (state.getStatus() != Status.FAILED || state.getErrorCode() != 0) {
                StateViewKt.showContent(this);
            }
        });

    }

    @Override
    public void initListener() {
        // Load-more continues the keyword search through keywordSearch(false).
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mViewModel.keywordSearch(false));
        // Tapping a result passes that adapter item to queryEditPOIPeriphery.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                mViewModel.queryEditPOIPeriphery(mAdapter.getItem(position)));
    }
}
