/*
 * Shows and edits one trip: a tab bar whose tab 0 is an overview and whose later tabs are days,
 * plus a list of four fixed rows (distance summary, start point, stops, end) for the selected day.
 * Edits go through the TripEditViewModel shared with the host activity; its LiveData observers
 * rebuild the tabs and call notifyPoiItem, which copies the current day's pois into the row beans
 * and redraws them. mCurrentPosition holds a tab index just before tabs are rebuilt and a day
 * index while a day is shown, so code that changes it must set the form the next step reads.
 * Dialogs and the recommend, search and detail screens return chosen pois through
 * SimpleAddTripItem callbacks that call the view model with the current day index.
 */
package com.raltefen.trip.ui.editv2;

import com.alibaba.android.arouter.facade.annotation.Route;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.common.base.NoPresenterBaseFragment;
import com.raltefen.common.dialog.ConfirmDialog;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.RecyclerViewUtils;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DateFormatUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.TripCityBean;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.JourneyDaysBean;
import com.raltefen.trip.bean.OverviewBean;
import com.raltefen.trip.databinding.FragmentTripEditV2Binding;
import com.raltefen.trip.ui.dialog.CalendarViewDialog;
import com.raltefen.trip.ui.dialog.SetStopTimeDialog;
import com.raltefen.trip.ui.dialog.SettingTimeDialog;
import com.raltefen.trip.ui.dialog.UpBookNameDialog;
import com.raltefen.trip.ui.editv2.adapter.TripEditAdapterV2;
import com.raltefen.trip.ui.editv2.adapter.TripItemAdapterV2;
import com.raltefen.trip.ui.editv2.listener.OnItemMoreListener;
import com.raltefen.trip.ui.editv2.listener.SimpleAddTripItem;
import com.raltefen.trip.ui.editv2.model.BaseTripBean;
import com.raltefen.trip.ui.editv2.model.DistanceInfoBean;
import com.raltefen.trip.ui.editv2.model.StartPointBean;
import com.raltefen.trip.ui.editv2.model.TripEndBean;
import com.raltefen.trip.ui.editv2.model.TripItemBean;
import com.raltefen.trip.ui.editv2.overview.TripOverviewFragmentV2;
import com.raltefen.trip.ui.editv2.overview.TripOverviewViewModel;
import com.raltefen.trip.ui.editv2.state.InfoState;
import com.raltefen.trip.ui.editv2.tips.TipsBottomDialog;
import com.raltefen.trip.ui.editv2.viewmodel.TripEditViewModel;
import com.raltefen.trip.utils.ItemTouchHelperUtils;
import com.raltefen.trip.widget.tab.EditTabTopInfo;
import com.travel.app.map.utils.AmapLocationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

@Route(path = "/trip/editFragment")
public class TripEditFragmentV2 extends NoPresenterBaseFragment<FragmentTripEditV2Binding> {

    /**
     * Click types passed to openRecommend; each one picks how the returned poi is added (append,
     * insert after a stop, replace a stop) and which neighbouring pois are offered as context.
     */
    private static final int CLICK_TYPE_PERIPHERY = 1;
    private static final int CLICK_TYPE_REPLACE = 2;
    private static final int CLICK_TYPE_NEXT = 3;

    /**
     * Once a start date is known these switch tab labels and getCurrentDay from "第N天" to a
     * month-day date offset by the day index from mStartMills.
     */
    private boolean isSetDate = false;
    private long mStartMills = 0L;
    /**
     * Taken from the host activity in initView, so the activity and this fragment read and write
     * the same trip state.
     */
    TripEditViewModel mViewModel;
    private TripOverviewViewModel mOverviewModel;
    private TripEditAdapterV2 mAdapter;
    private TripEditActivityV2 mActivity;
    private TripOverviewFragmentV2 OverviewFragment;
    /**
     * The four row beans in adapter order; notifyPoiItem mutates these same objects and then
     * redraws rows 0, 1 and 3 by position, so the order must not change.
     */
    private List<BaseTripBean> tripBeanList;
    private DistanceInfoBean mDistanceInfo;
    private StartPointBean mStartPoint;
    private TripItemBean mTripItem;
    private TripEndBean mTripEnd;
    /**
     * Tab models rebuilt by updateDayInfo: element 0 is the overview, element i is day i-1.
     */
    private final List<EditTabTopInfo<?>> mTabInfo = new ArrayList<>();
    /**
     * Tab index when handed to updateDayInfo or showDayInfo, day index while a day tab is shown.
     */
    public int mCurrentPosition = 0;
    /**
     * Set by the generated injector: 2 opens the first day, 3 opens the last day, anything else
     * opens the overview.
     */
    @Autowired
    public int jumpType;

    private CalendarViewDialog mCalendarDialog;
    private SetStopTimeDialog stopDialog;
    private TipsBottomDialog tipsDialog;
    public boolean isOverview;

    /**
     * Start-time dialog, created on first use and reused afterwards.
     */
    private SettingTimeDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trip_edit_v2;
    }

    @Override
    public void initListener() {
        initTripInfoListener();
        initTabListener();
        initStartPointListener();
        initTripItemListener();
        initRecyclerScrollListener();
    }

    /**
     * Passes -1 to the stop row's updateItem on every scroll, the same reset updateTripItem makes,
     * so state opened by clickMore for one stop does not persist while the list moves.
     */
    private void initRecyclerScrollListener() {
        mBinding.recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mAdapter.mTripItem.updateItem(-1);
            }
        });
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs the generated injector, which fills jumpType from the arguments bundle.
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        // The cast needs the host to be TripEditActivityV2.
        mViewModel = ((TripEditActivityV2) mContext).getViewModel();
        mActivity = (TripEditActivityV2) mContext;
        // AndroidViewModelFactory.create builds a new TripOverviewViewModel on each call rather
        // than one kept in a ViewModelStore, so this instance belongs to this fragment alone.
        mOverviewModel = ViewModelProvider.AndroidViewModelFactory.
                getInstance(((TripEditActivityV2) mContext).getApplication()).create(TripOverviewViewModel.class);
        // A trip that has no journeyId or bookId yet has nothing to fetch.
        if (!TextUtils.isEmpty(mViewModel.journeyId) && !TextUtils.isEmpty(mViewModel.bookId)) {
            mOverviewModel.getOverviewData(mViewModel.journeyId, mViewModel.bookId);
        }
        StateViewKt.configStateView(this, mBinding.recycle, () -> {

        });
        initAdapter();
        initOverviewFragment();

        // Tab 0 shows the overview container and hides the list; tab n shows the list for day n-1.
        mBinding.tabLayout.addTabSelectedChangeListener((index, prevInfo, nextInfo) -> {
            if (prevInfo == nextInfo) {
                return;
            }
            mActivity.gonePoiCard();
            LogUtils.e("============================");
            if (index != 0) {
                //某一天的行程
                isOverview = false;
                setBottomBtn(false);
                if (mBinding.llOverviewContainer.getVisibility() != GONE) {
                    mBinding.llOverviewContainer.setVisibility(GONE);
                }
                if (mBinding.recycle.getVisibility() != VISIBLE) {
                    mBinding.recycle.setVisibility(VISIBLE);
                }
                // Runs before mCurrentPosition changes; notifyPoiItem then reads mCurrentPosition
                // as a day index, so it must come after the index - 1 step.
                updateTripItem();
                mCurrentPosition = index - 1;
                notifyPoiItem();
            } else {
                //行程概览页
                setBottomBtn(true);
                if (mBinding.llOverviewContainer.getVisibility() != VISIBLE) {
                    mBinding.llOverviewContainer.setVisibility(VISIBLE);
                }
                if (mBinding.recycle.getVisibility() != GONE) {
                    mBinding.recycle.setVisibility(GONE);
                }
                isOverview = true;
                // The overview switches the map with true; notifyPoiItem switches it back with
                // false for a single day.
                mActivity.replaceMap(true);
            }
        });
    }

    /**
     * Hosts the overview screen in llOverviewContainer; a poi chosen there is moved into the last
     * day by selecting that day as mDayBean and calling swapItem with -1. With no days, get(-1)
     * throws and the catch only prints the trace. The lambda returns null because the callback is
     * a Kotlin function returning Unit.
     */
    private void initOverviewFragment() {
        OverviewFragment = TripOverviewFragmentV2.
                Companion.
                newInstance(mViewModel.journeyId, mViewModel.bookId);
        TripEditUtils.replaceFragment(getChildFragmentManager(), mBinding.llOverviewContainer.getId(), null, OverviewFragment);
        OverviewFragment.setCallBack(poiBean -> {
            try {
                int position = mViewModel.mTripBean.journeyDays.size() - 1;
                mViewModel.mDayBean = mViewModel.mTripBean.journeyDays.get(position);
                mViewModel.swapItem(-1, position, poiBean);
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001305));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
    }

    /**
     * The list always holds exactly four rows: distance summary, start point, stops, end.
     */
    private void initAdapter() {
        mAdapter = new TripEditAdapterV2();
        RecyclerViewUtils.configRecyclerView(mBinding.recycle, new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBinding.recycle.setAdapter(mAdapter);
        tripBeanList = new ArrayList<>();
        mDistanceInfo = new DistanceInfoBean();
        mStartPoint = new StartPointBean();
        mTripItem = new TripItemBean();
        mTripEnd = new TripEndBean();
        tripBeanList.add(mDistanceInfo);
        tripBeanList.add(mStartPoint);
        tripBeanList.add(mTripItem);
        tripBeanList.add(mTripEnd);
        // The adapter gets its own list, but the row beans inside are the same objects as the
        // fields, so later field changes show after notifyItemChanged.
        mAdapter.setNewInstance(new ArrayList<>(tripBeanList));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Every branch first closes the poi card and resets the stop row, so no popup stays open
        // behind the new dialog or screen.
        if (id == R.id.tv_set_date) {
            updateTripItem();
            mActivity.gonePoiCard();
            setCalendar();
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001105));
        } else if (id == R.id.iv_add_day) {
            updateTripItem();
            mActivity.gonePoiCard();
            // Set before addDay so the tab rebuild selects the new day: with 3 days the tabs are 0
            // overview and 1 to 3 days, and the new day becomes tab 4 = 3 + 1.
            mCurrentPosition = mViewModel.mJourneyDays.size() + 1;
            mViewModel.addDay();
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001107));
        } else if (id == R.id.tv_adjust) {
            mActivity.gonePoiCard();
            updateTripItem();
            ((TripEditActivityV2) mContext).switchFragment(false);
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001106));
        } else if (id == R.id.tv_edit_name) {
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1004001806));
            updateTripItem();
            mActivity.gonePoiCard();
            // Without a journeyId the trip is not stored yet, so the new name is posted to
            // updateBookName and its observer writes it into mTripBean; otherwise the view model
            // sends the rename with bookId and journeyId.
            UpBookNameDialog.Builder
                    .with(mActivity, mViewModel.mTripBean.journeyName, str -> {
                        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1004001807));
                        if (TextUtils.isEmpty(mViewModel.journeyId)) {
                            mViewModel.updateBookName.postValue(str);
                        } else {
                            mViewModel.updateBookName(mViewModel.bookId, mViewModel.journeyId, str);
                        }
                    }).show();
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001104));
        }
    }

    private void initStartPointListener() {
        // The end row's "add" asks for the next stop, as the add bar does.
        mAdapter.mTripEnd.setOnChildClickListener((adapter, view, bean, position) -> addPoi());
        mAdapter.mStartPoint.setOnChildClickListener((adapter, view, startPointBean, position) -> {
            updateTripItem();
            if (startPointBean == null) {
                //国内外疫情提示
                showTipsDialog();
                tipsDialog.scrollToEpidemic();

            } else {
                if (view.getId() == R.id.tv_edit_city) {
                    //编辑起点
                    openSearch();
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001108));
                } else if (view.getId() == R.id.tv_start_city_name) {
                    //查看详情
                    if (!CollectionUtils.isEmpty(mViewModel.mDayBean.pois) &&
                            mViewModel.mDayBean.isStart == 1) {
                        startPoiDetail(mViewModel.mDayBean.pois.get(0), 0, true, false);
                    } else {
                        openSearch();
                    }
                } else if (view.getId() == R.id.ll_set_time) {
                    //设置时间
                    showTimeDialog();
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001201));
                }
            }
        });
    }

    private void initTabListener() {
        // Deleting does nothing when the trip has one day or fewer. A day without pois is deleted
        // at once, otherwise after confirmation; mViewModel.deleteDay gets the current day index,
        // and mCurrentPosition is then set to 1, the first day's tab index, for the tab rebuild.
        mBinding.tabLayout.addOnDeleteListener(position -> {
            mActivity.gonePoiCard();
            updateTripItem();
            if (CollectionUtils.isEmpty(mViewModel.mJourneyDays) || mViewModel.mJourneyDays.size() <= 1) {
                return;
            }
            if (CollectionUtils.isEmpty(mViewModel.mDayBean.pois)) {
                mViewModel.deleteDay(mCurrentPosition);
                mCurrentPosition = 1;
            } else {
                ConfirmDialog dialog = new ConfirmDialog(mContext, "确定删除吗?",
                        "确定", "取消");
                dialog.show();
                dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        dialog.dismiss();
                        mViewModel.deleteDay(mCurrentPosition);
                        mCurrentPosition = 1;
                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void initTripInfoListener() {
        // Full trip load: records the start date if set, then picks the tab to open from jumpType.
        // Type 2 selects tab 1 (first day) and type 3 selects tab journeyDays.size(), the last
        // day, e.g. tab 4 for 4 days; updateDayInfo then selects that tab.
        mViewModel.getDataState().getData().observe(this, tripBean -> {
            if (mViewModel.mTripBean.journeyStartTime > 0) {
                isSetDate = true;
                mStartMills = mViewModel.mTripBean.journeyStartTime;
            }
            if (jumpType == 2) {
                //显示第一天的行程
                mCurrentPosition = 1;
            } else if (jumpType == 3) {
                //下一段
                mCurrentPosition = mViewModel.mTripBean.journeyDays.size();
            } else {
                mCurrentPosition = 0;
            }
            updateCityInfo();
            updateDayInfo();
        });

        // Every state refreshes the header; SUCCESS redraws the current day's rows, and UPDATE_TAB
        // rebuilds the tabs because the day list or dates changed.
        mViewModel.stateLiveData.observe(this, state -> {
            if (mViewModel.mTripBean.journeyStartTime > 0) {
                isSetDate = true;
                mStartMills = mViewModel.mTripBean.journeyStartTime;
            }
            updateCityInfo();
            if (state == InfoState.SUCCESS) {
                notifyPoiItem();
            } else if (state == InfoState.UPDATE_TAB) {
                updateDayInfo();
            }
        });

        // Also receives names posted locally for a trip that has no journeyId.
        mViewModel.updateBookName.observe(this, s -> {
            mViewModel.mTripBean.journeyName = s;
            updateCityInfo();
        });
    }

    private void initTripItemListener() {
        // Stop-row clicks first collapse any shown "more" view and reset the row, then handle
        // surroundings or stay time.
        mAdapter.mTripItem.setOnChildClickListener((adapter, view, itemBean, position) -> {
            mAdapter.mTripItem.getItemAdapter().setShowMorePosition(-1);
            updateTripItem();
            if (view.getId() == R.id.tv_periphery) {
                //查看周边
                openRecommend(CLICK_TYPE_PERIPHERY, 3, position);
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001204));
            } else if (view.getId() == R.id.tv_set_stop_time) {
                //修改停留时间
                PoiBean poiBean;
                // Positions in the stop list leave out the start point, so with isStart 1 the poi
                // index is one higher: stop 0 is pois[1].
                if (mViewModel.mDayBean.isStart == 1) {
                    poiBean = mViewModel.mDayBean.pois.get(position + 1);
                } else {
                    poiBean = mViewModel.mDayBean.pois.get(position);
                }
                stopDialog = SetStopTimeDialog.Builder.Companion.with(requireContext());
                stopDialog.fillData(poiBean.playHours, poiBean.poiName,poiBean.poiType);
                // The chosen minutes arrive as a string and are parsed to a double; the update is
                // keyed by the current day index, poiId and sortId.
                stopDialog.setOnSelectTimeListener(minute -> mViewModel.updatePlayHours(mViewModel.bookId, mViewModel.journeyId, mCurrentPosition,
                        Double.parseDouble(minute), poiBean.poiId, poiBean.sortId));
                if (!stopDialog.isShowing()) {
                    stopDialog.show();
                }
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001203));
            }
        });
        setDraggable(mAdapter.mTripItem.getItemAdapter());
        // Handlers for a stop's "more" actions: replace and delete close the menu first, and
        // clickMore opens it for the given position.
        mAdapter.mTripItem.getItemAdapter().setMoreListener(new OnItemMoreListener() {
            @Override
            public void replaceItem(int position) {
                mAdapter.mTripItem.getItemAdapter().setShowMorePosition(-1);
                updateTripItem();
                openRecommend(CLICK_TYPE_REPLACE, 4, position);
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001206));
            }

            @Override
            public void deleteItem(int position) {
                mAdapter.mTripItem.getItemAdapter().setShowMorePosition(-1);
                updateTripItem();
                // Deletes the stop bean read from the stop adapter at that position, not from
                // mDayBean.pois, so the start-point offset does not apply.
                mViewModel.deleteItem(mCurrentPosition, mAdapter.mTripItem.getItemAdapter().getItem(position));
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001207));
            }

            @Override
            public void clickMore(int position) {
                mAdapter.mTripItem.getItemAdapter().setShowMorePosition(-1);
                mAdapter.mTripItem.updateItem(position);
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001205));
            }

            @Override
            public void lengthStay() {
                updateTripItem();
                ToastUtils.showToast("停留时长");
            }
        });
        // Ignored while a "more" view is shown or within 500 ms of the previous click; the stop
        // position is shifted past the start point as above before the detail page opens.
        mAdapter.mTripItem.getItemAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.mTripItem.getItemAdapter().isShowMoreView()) {
                return;
            }
            if (BtnClickUtils.isFastDoubleClick(500)) {
                return;
            }
            updateTripItem();
            List<PoiBean> pois = mViewModel.mDayBean.pois;
            int index = (mViewModel.mDayBean.isStart == 1) ? position + 1 : position;
            PoiBean poiBean = pois.get(index);
            startPoiDetail(poiBean, index, true, true);
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001202));
        });
    }

    /**
     * Header: the trip name or a placeholder, and a line formatted from the day count and the city
     * text from getCityInfo; the overview fragment is refreshed too once it exists.
     */
    private void updateCityInfo() {
        if (TextUtils.isEmpty(mViewModel.mTripBean.journeyName)) {
            mBinding.tvTripName.setText("请设置行程名称");
        } else {
            mBinding.tvTripName.setText(mViewModel.mTripBean.journeyName);
        }
        Pair<Integer, String> cityInfo = TripEditUtils.getCityInfo(mViewModel.mJourneyDays);
        String result = mContext.getResources().
                getString(R.string.trip_city_list_desc, mViewModel.mJourneyDays.size(), cityInfo.getSecond());
        mBinding.tvCityDesc.setText(result);
        if (OverviewFragment != null) {
            OverviewFragment.refreshData(mViewModel.mTripBean);
        }
    }

    /**
     * Rebuilds the tabs from the view model's days: element 0 is the overview, each later one a
     * day label, the date i days after mStartMills when a date is set, else "第i+1天".
     */
    private synchronized void updateDayInfo() {
        int leftColor = GlobalContext.getResources().getColor(R.color.color_5d646e);
        int rightColor = GlobalContext.getResources().getColor(R.color.color_212832);
        mTabInfo.clear();
        EditTabTopInfo<?> info1 = new EditTabTopInfo<>("概览", leftColor, rightColor, false);
        mTabInfo.add(info1);
        for (int i = 0; i < mViewModel.mJourneyDays.size(); i++) {
            String desc = isSetDate ?
                    DateFormatUtils.getTimeOffset(DateFormatUtils.md, mStartMills, i) : String.format("第%s天", i + 1);
            EditTabTopInfo<?> info = new EditTabTopInfo<>(desc, leftColor, rightColor);
            mTabInfo.add(info);
        }
        // A size of 2 means a single day tab, whose icon is hidden.
        if (mTabInfo.size() == 2) {
            mTabInfo.get(1).isShowIcon = false;
        }
        mBinding.tabLayout.inflateInfo(mTabInfo);
        // mCurrentPosition must hold a tab index here, not a day index.
        mBinding.tabLayout.defaultSelected(mCurrentPosition);
        // Posted so scrolling runs after the new tabs are laid out; with 5 tabs a selected tab 2
        // (< 3) scrolls left, and tab 3 or 4 scrolls right.
        mBinding.tabLayout.post(() -> {
            if (mCurrentPosition < mTabInfo.size() - 2) {
                mBinding.tabLayout.autoScrollLeft();
            } else {
                mBinding.tabLayout.autoScrollRight();
            }
        });
    }

    /**
     * Takes a tab index, so day d is tab d + 1.
     */
    public void showDayInfo(int position) {
        mBinding.tabLayout.defaultSelected(position);
    }

    /**
     * Enables drag reordering of stops; pos remembers where the drag began. At drag start the
     * distance, stopover and number labels are hidden and the bottom add bar is shown; at drag end
     * the number returns and the bar is hidden.
     */
    public void setDraggable(TripItemAdapterV2 mAdapter) {
        OnItemDragListener mItemDragListener = new OnItemDragListener() {
            int pos = -1;

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                setBottomBtn(true);
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001208));
                this.pos = pos;
                updateTripItem();
                LogUtils.d("drag start position = " + pos);
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                if (holder.getView(R.id.tv_distance_info).getVisibility() == VISIBLE) {
                    holder.setVisible(R.id.tv_distance_info, false);
                }
                //开始拖动行程后 隐藏停留标签和行程序号
                holder.setVisible(R.id.tv_stopover, false).setVisible(R.id.tv_trip_num, false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Animates the row background between the two given ARGB values over 300 ms.
                    ValueAnimator fromColor = ValueAnimator.ofArgb(0, 0);
                    fromColor.addUpdateListener(animator -> {
                        int animatedValue = (int) animator.getAnimatedValue();
                        holder.itemView.setBackgroundColor(animatedValue);
                    });
                    fromColor.setDuration(300).start();
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int source, RecyclerView.ViewHolder target, int dragTarget) {
                LogUtils.d("move from: " + viewHolder.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                LogUtils.d("drag end pos = " + pos);
                setBottomBtn(false);
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                holder.setVisible(R.id.tv_trip_num, true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator fromColor = ValueAnimator.ofArgb(0, 0);
                    fromColor.addUpdateListener(animator -> {
                        int animatedValue = (int) animator.getAnimatedValue();
                        holder.itemView.setBackgroundColor(animatedValue);
                    });
                    fromColor.setDuration(300).start();
                }
                // Dropped where it started: the row is redrawn to restore its labels and the view
                // model is not called.
                if (pos == this.pos) {
                    this.pos = -1;
                    mAdapter.notifyItemChanged(pos);
                    return;
                }
                // Sends the reordered adapter data for the current day to the view model.
                mViewModel.replaceItem(mCurrentPosition, mAdapter.getData());
            }
        };
        mAdapter.getDraggableModule().setDragEnabled(true);
        mAdapter.getDraggableModule().setItemTouchHelper(
                ItemTouchHelperUtils.getItemTouchHelper(mAdapter, mItemDragListener, (c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive, topEdge, bottomEdge, scrollBase) -> {
                    // While dragging past the top or bottom edge the list scrolls by a third of
                    // scrollBase in that direction.
                    if (dY < topEdge) {
                        mBinding.recycle.smoothScrollBy(0, -scrollBase / 3);
                    } else if (dY > bottomEdge) {
                        mBinding.recycle.smoothScrollBy(0, scrollBase / 3);
                    }
                }, mBinding.recycle));
        mAdapter.getDraggableModule().setOnItemDragListener(mItemDragListener);
    }

    //新加行程
    public void addPoi() {
        // Adds a stop at the end of the current day: debounced to 500 ms, refused with a toast
        // when no trip is loaded, else opens the recommend screen as CLICK_TYPE_NEXT with card
        // type 2 and position -1.
        if (BtnClickUtils.isFastDoubleClick(500)) {
            return;
        }
        mActivity.gonePoiCard();
        updateTripItem();
        if (mViewModel.mTripBean == null) {
            ToastUtils.showToast("数据异常");
            return;
        }
        openRecommend(CLICK_TYPE_NEXT, 2, -1);
    }

    public void updateTripItem() {
        mAdapter.mTripItem.updateItem(-1);
    }

    /**
     * Fills the four row beans from day mCurrentPosition, which must be a valid day index here,
     * then redraws them. When the day begins at a start point, that poi moves from the stop list
     * into the start row.
     */
    private void notifyPoiItem() {
        mViewModel.mDayBean = mViewModel.mJourneyDays.get(mCurrentPosition);
        mActivity.replaceMap(false);
        Pair<Long, Long> infoPair = TripEditUtils.getDrivingMileageAndTime(mViewModel.mDayBean.pois);
        mDistanceInfo.drivingMileage = infoPair.getFirst();
        mDistanceInfo.drivingTime = infoPair.getSecond();
        mTripItem.pois = new ArrayList<>();
        mTripItem.pois.addAll(mViewModel.mDayBean.pois);
        mStartPoint.poiBean = null;
        mStartPoint.bookStartTime = mViewModel.mDayBean.startTime;
        int startTime = 0;
        if (mViewModel.mDayBean.isStart == 1 && !CollectionUtils.isEmpty(mTripItem.pois)) {
            mTripItem.pois.remove(0);
            mStartPoint.poiBean = mViewModel.mDayBean.pois.get(0);
            // First stop's arrival in minutes of the day: start 480 (8:00) plus a driverMinute of
            // 30 gives 510. It stays 0 without a start time or with only the start point.
            if (!CollectionUtils.isEmpty(mTripItem.pois) && mViewModel.mDayBean.startTime > 0) {
                startTime = (int) (mStartPoint.bookStartTime + mTripItem.pois.get(0).driverMinute);
            }
        }
        mAdapter.mTripItem.getItemAdapter().setStart(mViewModel.mDayBean.isStart == 1);
        mAdapter.mTripItem.getItemAdapter().setStartTime(mViewModel.mDayBean.startTime > 0);
        mDistanceInfo.playTime = TripEditUtils.getPoiTimeV3(mTripItem.pois, startTime);
        mDistanceInfo.isSetStartTime = mViewModel.mDayBean.startTime != 0;
        mStartPoint.cityListStr = TripEditUtils.getDayCityInfo(mViewModel.mDayBean.pois);

        // Rows 0 and 1 are redrawn by position, the stop row gets its new list, and row 3 is
        // redrawn once the end fields below are set.
        mAdapter.notifyItemChanged(0);
        mAdapter.notifyItemChanged(1);
        mAdapter.mTripItem.notifyItem(mTripItem.pois);
        // The end fields are written only for the last day.
        mTripEnd.isEndDay = (mCurrentPosition == mViewModel.mJourneyDays.size() - 1);
        mTripEnd.isStart = mViewModel.mDayBean.isStart == 1;
        if (mTripEnd.isEndDay) {
            List<PoiBean> pois = mViewModel.mDayBean.pois;
            if (!CollectionUtils.isEmpty(pois)) {
                PoiBean poiBean = pois.get(pois.size() - 1);
                // No start time gives 0; otherwise the last poi's end time, or the day's start
                // time when its poiTimeInt is 0. An empty day uses the start time if set, else 0.
                if (mViewModel.mDayBean.startTime <= 0) {
                    mTripEnd.endTime = 0;
                } else {
                    if (poiBean.poiTimeInt == 0)
                        mTripEnd.endTime = mViewModel.mDayBean.startTime;
                    else
                        mTripEnd.endTime = TripEditUtils.getPoiEndTime(poiBean);
                }
            } else {
                if (mViewModel.mDayBean.startTime > 0) {
                    mTripEnd.endTime = mViewModel.mDayBean.startTime;
                } else {
                    mTripEnd.endTime = 0;
                }
            }
        }
        mAdapter.notifyItemChanged(3);

        // Overview data is fetched again after each day refresh so the overview tab matches the
        // edited day.
        if (!TextUtils.isEmpty(mViewModel.journeyId) && !TextUtils.isEmpty(mViewModel.bookId)) {
            mOverviewModel.getOverviewData(mViewModel.journeyId, mViewModel.bookId);
        }
        mActivity.guideUtils();
    }

    //添加全部待安排地点
    public void showTipsDialog() {
        mActivity.gonePoiCard();
        updateTripItem();
        OverviewBean overviewBean = mOverviewModel.getDataState().getData().getValue();
        mViewModel = ((TripEditActivityV2) mContext).getViewModel();
        if (overviewBean != null) {
            overviewBean.setWaitPoiList(mViewModel.mWaitPoiList);
        }
        tipsDialog = TipsBottomDialog.Builder.Companion.
                with(requireContext())
                .fillData(overviewBean, poiBean -> {
                    mViewModel.swapItem(-1, mCurrentPosition, poiBean);
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001305));
                    return null;
                });
        tipsDialog.show();
    }

    /**
     * The calendar dialog is created once and reused; its listener is set on every open.
     */
    private void setCalendar() {
        if (mCalendarDialog == null) {
            mCalendarDialog = CalendarViewDialog.Builder.with(mContext);
        }
        if (!mCalendarDialog.isShowing()) {
            mCalendarDialog.show();
        }
        mCalendarDialog.setOnSelectMillisListener(dateListener);
    }

    /**
     * Start time is stored as minutes since midnight, e.g. 9:30 becomes 570. For a day without
     * pois only the local day bean changes and SUCCESS is posted to redraw; otherwise
     * setStartTimeV2 updates the current day.
     */
    private void showTimeDialog() {
        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1004001805));
        if (dialog == null) {
            dialog = SettingTimeDialog.Builder.with(mContext);
        }
        long time = mViewModel.mDayBean.startTime;
        dialog.setTime(time);
        dialog.setOnSelectTimeListener((hour, minute) -> {
            int startTime = hour * 60 + minute;
            mViewModel.mDayBean.startTime = startTime;
            if (CollectionUtils.isEmpty(mViewModel.mDayBean.pois)) {
                mViewModel.stateLiveData.postValue(InfoState.SUCCESS);
                return;
            }
            mViewModel.setStartTimeV2(mCurrentPosition, startTime);
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * position is an index into the day's full pois list, start point included, or -1 for a poi
     * not yet in the day. The callbacks below read mDayBean at the time they are called, not when
     * the page opens.
     */
    public void startPoiDetail(PoiBean poiBean, int position, boolean isTripItem, boolean isListItem) {
        EditRouterKt.openTripDetail(new SimpleAddTripItem() {

            //起点信息
            @Override
            public Pair<Double, Double> getStartLonAndLat() {
                // Index 0 has no earlier stop, so the current location is used, with latitude
                // first in the pair.
                if (position > 0) {
                    return TripEditUtils.getStartLonAndLat(position, mViewModel.mDayBean.pois);
                } else if (position == 0) {
                    //第0个点使用当前定位
                    return new Pair<>(AmapLocationUtil.latitude, AmapLocationUtil.longitude);
                } else {
                    /**
                     * 由于此处无起点信息，所以当-1时，使用此条数据的前一个位置获取点
                     */
                    int index = position == -1 ? mViewModel.mDayBean.pois.size() - 1 : -1;
                    // Any negative position other than -1 gives index -1, raised to 0 when the day
                    // has a start point, e.g. -2 with a start point reads getStartLonAndLat1(0).
                    return TripEditUtils.getStartLonAndLat1(position != -1 && mViewModel.mDayBean.isStart == 1 ? index + 1 : index,
                            mViewModel.mDayBean.pois);
                }
            }

            @Override
            public List<String> getPoiIds() {
                return mViewModel.mTripBean.poiIds;
            }

            @Override
            public PoiBean getPrePoi() {
                if (CollectionUtils.isEmpty(mViewModel.mDayBean.pois)) {
                    return null;
                }
                // Position -1 returns the last stop. Otherwise position is already an index into
                // pois, so position 3 returns pois[2], the stop before it.
                int index = position == -1 ? mViewModel.mDayBean.pois.size()
                        : position;
                if (index <= 0) {
                    return null;
                }
                return mViewModel.mDayBean.pois.get(index - 1);
            }

            @Override
            public PoiBean getCurrentPoi() {
                return poiBean;
            }

            @Override
            public boolean isTripItem() {
                return isTripItem;
            }

            @Override
            public void finishAddItem(PoiBean poiBean, long millis) {
                // The millis key is removed from the shared add-item map first. The poi is
                // appended to the current day when the page was opened for a non-trip item or from
                // a stop row; opened from the start row, nothing is added.
                TripEditUtils.INSTANCE.getAddItemMap().remove(millis);
                if (!isTripItem) {
                    mViewModel.addItemEnd(mCurrentPosition, poiBean, getListener());
                } else if (isListItem) {
                    //点击列表进入详情
                    mViewModel.addItemEnd(mCurrentPosition, poiBean, getListener());
                }
            }

            @Override
            public String getCurrentDay() {
                return null;
            }

        }, 2);
    }

    /**
     * Picks a start point for the current day; from the second day on, pois from getPreDayInfo on
     * the previous day are passed to the search page, and the choice goes to addStartPoint.
     */
    private void openSearch() {
        List<PoiBean> nearNums = new ArrayList<>();
        if (mCurrentPosition != 0) {
            List<PoiBean> pois = mViewModel.mJourneyDays.get(mCurrentPosition - 1).pois;
            nearNums = TripEditUtils.getPreDayInfo(pois);
        }
        EditRouterKt.openSearch(EditRouterKt.TYPE_START_POINT, nearNums, new SimpleAddTripItem() {
            @Override
            public void finishAddItem(PoiBean poiBean, long millis) {
                TripEditUtils.INSTANCE.getAddItemMap().remove(millis);
                mViewModel.addStartPoint(poiBean);
            }

            @Override
            public String getCurrentDay() {
                return null;
            }

        });
    }

    /**
     * Opens the recommend screen for one of the three click types. The open cities are those from
     * getOpenCityBean over the days and the view model's open city codes; with none and
     * CLICK_TYPE_NEXT, the plain search page appends the poi instead.
     */
    private void openRecommend(int clickType, int cardType, int position) {
        //获取已开通的城市列表
        List<TripCityBean> tripCityBeanList = TripEditUtils.getOpenCityBean(mViewModel.mJourneyDays,
                mViewModel.openCityCodeList);
        if (clickType == CLICK_TYPE_NEXT) {
            //当前城市 都没有开通 则跳转到搜索页面
            if (CollectionUtils.isEmpty(tripCityBeanList)) {
                EditRouterKt.openSearch(EditRouterKt.TYPE_ADD_END, new ArrayList<>(), new SimpleAddTripItem() {
                    @Override
                    public void finishAddItem(PoiBean poiBean, long millis) {
                        TripEditUtils.INSTANCE.getAddItemMap().remove(millis);
                        mViewModel.addItemEnd(mCurrentPosition, poiBean);
                    }

                    @Override
                    public String getCurrentDay() {
                        return null;
                    }

                });
                return;
            }
        }
        // Preselects the city of the current day's last poi, or, for an empty day, of the last poi
        // of the nearest earlier non-empty day, falling back to the first city. Every city with a
        // matching code is selected.
        if (CollectionUtils.isEmpty(tripCityBeanList)) {
            // No open city to preselect.
        } else if (CollectionUtils.isEmpty(mViewModel.mDayBean.pois)) {
            if (mCurrentPosition == 0) {
                tripCityBeanList.get(0).isSelect = true;
            } else {
                boolean isFinish = true;
                for (int i = mCurrentPosition - 1; i >= 0; i--) {
                    List<PoiBean> beans = mViewModel.mJourneyDays.get(i).pois;
                    if (!CollectionUtils.isEmpty(beans)) {
                        PoiBean poiBean = beans.get(beans.size() - 1);
                        for (TripCityBean cityBean : tripCityBeanList) {
                            if (poiBean.pmsCityCode == cityBean.cityCode) {
                                isFinish = false;
                                cityBean.isSelect = true;
                            }
                        }
                        // Stops at the first earlier day with pois even when its city is not open,
                        // so the fallback then applies.
                        break;
                    }
                }
                if (isFinish) {
                    tripCityBeanList.get(0).isSelect = true;
                }
            }
        } else {
            PoiBean poiBean = mViewModel.mDayBean.pois.get(mViewModel.mDayBean.pois.size() - 1);
            boolean hasSelect = true;
            for (TripCityBean cityBean : tripCityBeanList) {
                if (poiBean.pmsCityCode == cityBean.cityCode) {
                    hasSelect = false;
                    cityBean.isSelect = true;
                }
            }
            if (hasSelect) {
                tripCityBeanList.get(0).isSelect = true;
            }
        }
        EditRouterKt.openRecommendActivity(cardType, clickType, new SimpleAddTripItem() {
            @Override
            public List<TripCityBean> getAllCityList() {
                return tripCityBeanList;
            }

            @Override
            public Pair<Double, Double> getStartLonAndLat() {
                // For periphery the point after the stop is used: position 1 with a start point
                // reads index 3. Other types turn the stop position into a poi index, and index 0
                // uses the current location.
                if (position >= 0) {
                    if (clickType == CLICK_TYPE_PERIPHERY) {
                        //点击周边时 取下一个点，有起点时再往后移一位
                        int index = position + (mViewModel.mDayBean.isStart == 1 ? 2 : 1);
                        return TripEditUtils.getStartLonAndLat(index, mViewModel.mDayBean.pois);
                    } else {
                        //当天第0个点使用当前定位
                        if (position + (mViewModel.mDayBean.isStart == 1 ? 1 : 0) == 0) {
                            return new Pair<>(AmapLocationUtil.latitude, AmapLocationUtil.longitude);
                        }
                        return TripEditUtils.getStartLonAndLat(position + (mViewModel.mDayBean.isStart == 1 ? 1 : 0), mViewModel.mDayBean.pois);
                    }
                } else {
                    /**
                     * 由于此处无起点信息，所以当-1时，使用此条数据的前一个位置获取点
                     */
                    int index = position == -1 ? mViewModel.mDayBean.pois.size() - 1 : -1;
                    index = position != -1 && mViewModel.mDayBean.isStart == 1 ? index + 1 : index;
                    if (index == -1) {
                        return new Pair<>(AmapLocationUtil.latitude, AmapLocationUtil.longitude);
                    }
                    return TripEditUtils.getStartLonAndLat1(index, mViewModel.mDayBean.pois);
                }
            }

            @Override
            public List<String> getPoiIds() {
                return mViewModel.mTripBean.poiIds;
            }

            @Override
            public PoiBean getPrePoi() {
                if (CollectionUtils.isEmpty(mViewModel.mDayBean.pois))
                    return null;
                // Periphery returns the clicked stop itself, other types the poi before it: with 3
                // pois and position -1, index 3 returns pois[2]. An index out of range is caught
                // and gives null.
                int index = position == -1 ? mViewModel.mDayBean.pois.size()
                        : position;
                if (index < 0) {
                    return null;
                }
                index = position != -1 && mViewModel.mDayBean.isStart == 1 ? index + 1 : index;
                try {
                    if (clickType == CLICK_TYPE_PERIPHERY) {
                        //周边推荐的开始位置
                        return mViewModel.mDayBean.pois.get(index);
                    } else {
                        return mViewModel.mDayBean.pois.get(index - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public PoiBean getCurrentPoi() {
                // -1 gives the last poi; other positions skip the start point when there is one.
                int index = position == -1 ? mViewModel.mDayBean.pois.size() - 1
                        : position;
                index = position != -1 && mViewModel.mDayBean.isStart == 1 ? index + 1 : index;
                return mViewModel.mDayBean.pois.get(index);
            }

            @Override
            public Map<String, PoiBean> getNearAndFar() {
                Map<String, PoiBean> map = new HashMap<>();
                if (!CollectionUtils.isEmpty(mViewModel.mDayBean.pois)) {
                    if (clickType == CLICK_TYPE_REPLACE) {
                        if (position >= 0) {
                            int far = position - 1;
                            if (far != -1) {
                                map.put("far", mViewModel.mDayBean.pois.get(far));
                            }
                            map.put("near", mViewModel.mDayBean.pois.get(position));
                        } else {
                            if (mViewModel.mDayBean.pois.size() == 1) {
                                map.put("near", mViewModel.mDayBean.pois.get(0));
                            }
                        }
                    } else {
                        if (mViewModel.mDayBean.pois.size() >= 2) {
                            int far = mViewModel.mDayBean.pois.size() - 2;
                            int near = mViewModel.mDayBean.pois.size() - 1;
                            map.put("far", mViewModel.mDayBean.pois.get(far));
                            map.put("near", mViewModel.mDayBean.pois.get(near));
                        } else {
                            if (mViewModel.mDayBean.pois.size() == 1) {
                                map.put("near", mViewModel.mDayBean.pois.get(0));
                            }
                        }
                    }
                } else {
                    if (mCurrentPosition != 0) {
                        List<PoiBean> pois = mViewModel.mJourneyDays.get(mCurrentPosition - 1).pois;
                        if (!CollectionUtils.isEmpty(pois)) {
                            map.put("near", pois.get(pois.size() - 1));
                        }
                    }
                }
                return map;
            }

            @Override
            public int getCityCode() {
                // For a non-DIY trip the city code comes from the last poi of the current day or
                // the nearest earlier non-empty day and is stored with setCityCode; -1 means none
                // was found and mCityCode is left as it was.
                if (!mViewModel.isDIY) {
                    int cityCode = -1;
                    if (CollectionUtils.isEmpty(mViewModel.mDayBean.pois)) {
                        for(int i=mCurrentPosition - 1; i >= 0; i--) {
                            JourneyDaysBean daysBean = mViewModel.mJourneyDays.get(i);
                            if (!CollectionUtils.isEmpty(daysBean.pois)) {
                                PoiBean poiBean = daysBean.pois.get(daysBean.pois.size() - 1);
                                cityCode = poiBean.pmsCityCode;
                                break;
                            }
                        }
                    } else {
                        PoiBean poiBean = mViewModel.mDayBean.pois.get(mViewModel.mDayBean.pois.size() - 1);
                        cityCode = poiBean.pmsCityCode;
                    }
                    if (cityCode != -1) {
                        mViewModel.setCityCode(cityCode);
                    }
                }
                return mViewModel.mCityCode;
            }

            // Label of the current day, as in the tabs: a month-day date or "第N天" with N = day
            // index + 1.
            @Override
            public String getCurrentDay() {
                if (isSetDate) {
                    return DateFormatUtils.getTimeOffset(DateFormatUtils.md, mStartMills, mCurrentPosition);
                } else {
                    return "第" + (mCurrentPosition + 1) + "天";
                }
            }

            @Override
            public List<PoiBean> getCurrentDayLivePois() {
                // For appending, the pois of all days are collected without each day's start point
                // and passed to getCurrentDayLive.
                if (CLICK_TYPE_NEXT == clickType) {
                    List<PoiBean> list = new ArrayList<>();
                    for (JourneyDaysBean day : mViewModel.mJourneyDays) {
                        List<PoiBean> poiBeanList = new ArrayList<>(day.pois);
                        if (day.isStart == 1) {
                            poiBeanList.remove(0);
                        }
                        list.addAll(poiBeanList);
                    }
                    return TripEditUtils.getCurrentDayLive(list);
                } else {
                    return super.getCurrentDayLivePois();
                }
            }

            @Override
            public void finishAddItem(PoiBean poiBean, long millis) {
                // NEXT appends to the current day, PERIPHERY inserts at position + 1 just after
                // the clicked stop, REPLACE replaces the stop at position.
                if (CLICK_TYPE_NEXT == clickType) {
                    mViewModel.addItemEnd(mCurrentPosition, poiBean, getListener());
                } else if (clickType == CLICK_TYPE_PERIPHERY) {
                    int index = position + 1;
                    mViewModel.addItemPosition(mCurrentPosition, index, poiBean, getListener());
                } else if (clickType == CLICK_TYPE_REPLACE) {
                    mViewModel.replaceItemPosition(mCurrentPosition, position, poiBean, getListener());
                }
            }
        });
    }

    public View getTvAdjust() {
        return mBinding.tvAdjust;
    }

    /**
     * Does nothing unless the fragment is attached to a TripEditActivityV2.
     */
    private void setBottomBtn(boolean isVisible) {
        if (getActivity() instanceof TripEditActivityV2) {
            ((TripEditActivityV2) getActivity()).setLLAddPoi(isVisible);
        }
    }

    /**
     * Records the chosen date so tabs and day labels switch to dates, then passes it to the view
     * model.
     */
    private final CalendarViewDialog.OnSelectMillisListener dateListener = data -> {
        isSetDate = true;
        mStartMills = data;
        mViewModel.setStartDate(data);
        // Turns the current day index into its tab index (day 0 becomes tab 1) so the rebuilt tabs
        // reselect the same day; on the overview, tab 0 is kept.
        mCurrentPosition = isOverview ? 0 : mCurrentPosition + 1;
    };
}
