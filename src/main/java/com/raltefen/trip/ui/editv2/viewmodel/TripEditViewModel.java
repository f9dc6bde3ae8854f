/*
 * Holds the state of a trip-editing screen and turns each edit into a server update.
 * requestBookDetail either builds a blank one-day TripBean locally, when journeyId is empty, or
 * fetches the trip and then its waiting list. Each edit method changes mJourneyDays or
 * mWaitPoiList in place, may set mListener, and calls updateBookDetail. That method sends the
 * whole trip plus the waiting list and, on success, replaces mTripBean, mJourneyDays, journeyId
 * and bookId with the server's copy. Results reach the UI through dataState network events,
 * stateLiveData InfoState values and separate LiveData for the waiting list, map recommendations,
 * open cities and renamed books.
 */
package com.raltefen.trip.ui.editv2.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.library.http.response.DisposableEmptyCallBack;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.MapShowModelBean;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.api.TripRepo;
import com.raltefen.trip.bean.JourneyDaysBean;
import com.raltefen.trip.bean.TripBean;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.listener.IUpdateInfo;
import com.raltefen.trip.ui.editv2.request.TripEditModel;
import com.raltefen.trip.ui.editv2.state.Event;
import com.raltefen.trip.ui.editv2.state.InfoState;
import com.raltefen.trip.ui.editv2.state.NetworkState;
import com.raltefen.trip.ui.editv2.state.NormalDataState;
import com.travel.app.map.model.MapFilterModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 构建一个带有状态的viewModel
 */
public class TripEditViewModel extends AndroidViewModel {
    /**
     * Runs every request here and holds their subscriptions; onCleared releases them through
     * onDestroy.
     */
    private final TripEditModel mModel;
    /**
     * Carries the loaded TripBean through getData and network progress through getNetworkState;
     * each request posts LOADING, then LOADED or an error, wrapped in an Event.
     */
    private final NormalDataState<TripBean> dataState;
    /**
     * The working trip. Edits change it through mJourneyDays, and each successful update replaces
     * it with the TripBean the server returns.
     */
    public TripBean mTripBean;
    public final MutableLiveData<List<PoiBean>> waitListLiveData = new MutableLiveData<>();
    /**
     * Receives one RecommendBean per getMapRecommendList call, after categories "1", "2" and "4"
     * have been tried in turn.
     */
    public MutableLiveData<MapShowModelBean.RecommendBean> mapFilter = new MutableLiveData<>();
    /**
     * Assigned from mTripBean.journeyDays on load and after each update, or set together with it
     * for a new trip, so in-place edits here change the trip that gets sent.
     */
    public List<JourneyDaysBean> mJourneyDays;
    /**
     * Sent with every updateBookDetail call. The swap and deleteWait methods change it locally
     * before the request goes out.
     */
    public List<PoiBean> mWaitPoiList = new ArrayList<>();
    public MutableLiveData<InfoState> stateLiveData = new MutableLiveData<>();
    /**
     * Posted by addStartPoint and addItemEnd before they insert anything: true when at least one
     * day already had a POI, false when the trip was empty.
     */
    private final MutableLiveData<Boolean> _firstAddTrip = new MutableLiveData<>();
    public LiveData<Boolean> firstAddTrip = _firstAddTrip;
    public Map<String, PoiBean> mNearAndFarMap = new HashMap<>();
    public final MutableLiveData<List<OpenCityBean>> openCityLiveData = new MutableLiveData<>();
    /**
     * Filled by openCityList. Each successful call appends to this list without clearing it.
     */
    public final List<Integer> openCityCodeList = new ArrayList<>();
    public MutableLiveData<String> updateBookName = new MutableLiveData<>();
    /**
     * Shared result callback for the update in flight. The add, replace, swap and deleteWait
     * methods overwrite it, nothing clears it, and when it is null a failed update shows a generic
     * toast instead.
     */
    private IUpdateInfo mListener;
    /**
     * An empty journeyId means a new trip that has not been saved yet; edits then stay local where
     * the methods check it. After each successful update both ids are taken from the server's
     * reply.
     */
    public String journeyId;
    public String bookId;
    /**
     * Its isStart flag is passed as isStart on every update and shifts every position index by one
     * when it equals 1.
     */
    public JourneyDaysBean mDayBean;
    public int mCityCode;
    /**
     * Chooses between the DIY and normal update calls in updateBookDetail, and is sent as 1 or 0
     * when the trip is created or renamed.
     */
    public boolean isDIY;

    public TripEditViewModel(Application application) {
        super(application);
        mModel = new TripEditModel();
        dataState = new NormalDataState<>();
    }

    public void setDIY(boolean isDIY) {
        this.isDIY = isDIY;
    }

    public void setCityCode(int cityCode) {
        mCityCode = cityCode;
    }

    /**
     * 筛选条件接口
     */
    public void getMapRecommendList(JourneyDaysBean days, MapFilterModel model, double thereX, double thirdX, double thereY, double thirdY, double log) {
        // Sends the day's last POI as "near" and the one before it as "far". With 5 POIs, far is
        // index 3 and near is index 4. A single POI gives only "near", and an empty day sends an
        // empty map.
        Map<String, PoiBean> param = new HashMap<>();
        if (!CollectionUtils.isEmpty(days.pois)) {
            if (days.pois.size() >= 2) {
                int far = days.pois.size() - 2;
                int near = days.pois.size() - 1;
                param.put("far", days.pois.get(far));
                param.put("near", days.pois.get(near));
            } else if (days.pois.size() == 1) {
                param.put("near", days.pois.get(0));
            }
        }
        // Starts the category chain at "1" with an empty RecommendBean that every later step
        // fills.
        getMapShowModelBean(days, model, thereX, thirdX, thereY, thirdY, param, log, "1", new MapShowModelBean.RecommendBean());
    }

    private void getMapShowModelBean(JourneyDaysBean days, MapFilterModel model, double thereX, double thirdX, double thereY, double thirdY, Map<String, PoiBean> param, double log, String categoryId, MapShowModelBean.RecommendBean bean) {
        // Chains three requests over one shared bean: category "1" fills chi, "2" fills zhu and
        // "4" fills you. A failure skips to the next category without adding anything, so
        // mapFilter is posted exactly once at the end of each chain, even if every request failed.
        DisposableDataCallBack<PoiBean> dispose = new DisposableDataCallBack<PoiBean>() {

            @Override
            protected void onFailed(int httpCode, String errorMsg) {
                super.onFailed(httpCode, errorMsg);
                if (categoryId.equals("1")) {
                    getMapShowModelBean(days, model, thereX, thirdX, thereY, thirdY, param, log, "2", bean);
                } else if (categoryId.equals("2")) {
                    getMapShowModelBean(days, model, thereX, thirdX, thereY, thirdY, param, log, "4", bean);
                } else {
                    mapFilter.postValue(bean);
                }
            }

            @Override
            protected void onSafeSuccess(List<PoiBean> beanList) {
                if (categoryId.equals("1")) {
                    bean.chi.addAll(beanList);
                    getMapShowModelBean(days, model, thereX, thirdX, thereY, thirdY, param, log, "2", bean);
                } else if (categoryId.equals("2")) {
                    bean.zhu.addAll(beanList);
                    getMapShowModelBean(days, model, thereX, thirdX, thereY, thirdY, param, log, "4", bean);
                } else {
                    bean.you.addAll(beanList);
                    mapFilter.postValue(bean);
                }
            }
        };
        // Also sends mTripBean.poiIds, so a trip has to be loaded or created before
        // recommendations are requested.
        Single single = TripRepo.getInstance().getMapRecommendList(model, categoryId, thereX, thirdX, thereY, thirdY, log, param, mTripBean.poiIds);
        mModel.addDisposable(single, dispose);
    }

    public void openCityList(boolean isCreatBook) {
        Single single = TripRepo.getInstance().openCityList();
        // On success the full list goes to openCityLiveData and each city's code is added to
        // openCityCodeList.
        mModel.addDisposable(single, new DisposableDataCallBack<OpenCityBean>() {
            @Override
            protected void onSafeSuccess(List<OpenCityBean> beanList) {
                openCityLiveData.postValue(beanList);
                for (OpenCityBean bean : beanList) {
                    openCityCodeList.add(Integer.valueOf(bean.cityCode));
                }
            }
        });
    }

    /**
     * 获取行程详情
     */
    public void requestBookDetail() {
        // The open-city list is requested for both new and existing trips, alongside the trip
        // itself.
        openCityList(TextUtils.isEmpty(journeyId));
        // New trip: builds one empty day numbered 1 and posts it as data without contacting the
        // server or posting a LOADING state. That day becomes mDayBean, the day whose isStart flag
        // later edits use.
        if (TextUtils.isEmpty(journeyId)) {
            mTripBean = new TripBean();
            mDayBean = new JourneyDaysBean();
            mDayBean.days = 1;
            mTripBean.isDIY = isDIY ? 1 : 0;
            mJourneyDays = new ArrayList<>();
            mJourneyDays.add(mDayBean);
            mTripBean.userId = UserHelper.getInstance().getUserId();
            mTripBean.journeyDays = mJourneyDays;
            getDataState().getData().postValue(mTripBean);
            return;
        }
        dataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADING()));
        // Existing trip: the fetched trip replaces mTripBean and mJourneyDays and is posted as
        // data; then LOADED is posted.
        mModel.requestBookDetail(bookId, journeyId, new TripEditModel.IRequestListener() {
            @Override
            public void requestBookDetailSuccess(TripBean tripBean) {
                mTripBean = tripBean;
                TripEditUtils.getTripPoiId(tripBean);
                mJourneyDays = mTripBean.journeyDays;
                getDataState().getData().postValue(tripBean);
                dataState.getNetworkState().postValue(
                        new Event<>(NetworkState.Companion.getLOADED())
                );
                // The waiting list is requested only after a successful load, because its request
                // reads mTripBean.journeyId.
                requestWaitList();
            }

            @Override
            public void requestBookDetailFailed(int errorCode, String errorMsg) {
                dataState.getNetworkState().postValue(
                        new Event<>(NetworkState.Companion.error(errorCode, errorMsg, false))
                );
            }
        });
    }

    /**
     * Reloads the trip after a server-side change. Unlike requestBookDetail, it reports through
     * stateLiveData SUCCESS, does not post the trip to getData, and does not refresh the waiting
     * list.
     */
    private void getBookDetail(String bookId, String journeyId) {
        mModel.requestBookDetail(bookId, journeyId, new TripEditModel.IRequestListener() {
            @Override
            public void requestBookDetailSuccess(TripBean tripBean) {
                mTripBean = tripBean;
                TripEditUtils.getTripPoiId(tripBean);
                mJourneyDays = mTripBean.journeyDays;
                stateLiveData.postValue(InfoState.SUCCESS);
                dataState.getNetworkState().postValue(
                        new Event<>(NetworkState.Companion.getLOADED())
                );
            }

            @Override
            public void requestBookDetailFailed(int errorCode, String errorMsg) {
                dataState.getNetworkState().postValue(
                        new Event<>(NetworkState.Companion.error(errorCode, errorMsg, false))
                );
            }
        });
    }

    public void updatePlayHours(String bookId, String journeyId, int dayIndex, double
            desCount, String poiId, String id) {
        dataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADING()));
        // The server counts days from 1, so dayIndex 0 is sent as day 1. On success the whole trip
        // is reloaded rather than patched locally.
        mModel.addDisposable(TripRepo.getInstance().updatePoiHoursV2(bookId, journeyId, dayIndex + 1, desCount, poiId, id),
                new DisposableEmptyCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(String message) {
                        getBookDetail(bookId, journeyId);
                    }

                    @Override
                    protected void onSafeFailed(int httpCode, String errorMsg) {
                        dataState.getNetworkState().postValue(
                                new Event<>(NetworkState.Companion.error(httpCode, errorMsg, false))
                        );
                    }
                });
    }

    public void updateBookName(String bookId, String journeyId, String bookName) {
        dataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADING()));
        // On success only the updateBookName LiveData receives the new name. mTripBean.journeyName
        // is not changed here.
        mModel.addDisposable(TripRepo.getInstance().updateBookNameV2(bookId, journeyId, bookName, isDIY ? 1 : 0),
                new DisposableEmptyCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(String message) {
                        updateBookName.postValue(bookName);
                        dataState.getNetworkState().postValue(
                                new Event<>(NetworkState.Companion.getLOADED())
                        );
                    }

                    @Override
                    protected void onSafeFailed(int httpCode, String errorMsg) {
                        dataState.getNetworkState().postValue(
                                new Event<>(NetworkState.Companion.error(httpCode, errorMsg, false))
                        );
                    }
                });
    }

    /**
     * 获取备选
     */
    public void requestWaitList() {
        // Asks for the waiting list of the loaded journey, with both coordinate arguments set to
        // zero.
        Single single = TripRepo.getInstance().journeyWaitListV2(mTripBean.journeyId, 0d, 0d);
        mModel.addDisposable(single, new DisposableDataCallBack<PoiBean>() {

            @Override
            protected void onSafeSuccess(List<PoiBean> beanList) {
                mWaitPoiList = beanList;
                waitListLiveData.postValue(beanList);
            }

            @Override
            protected void onSafeFailed(int httpCode, String errorMsg) {
                // On failure observers receive null, and mWaitPoiList keeps its previous contents.
                waitListLiveData.postValue(null);
            }
        });
    }

    public NormalDataState<TripBean> getDataState() {
        return dataState;
    }

    /**
     * 设置定位起点
     */
    public void addStartPoint(PoiBean location) {
        // Any exception in the local edit is caught and reported as stateLiveData FAILED. The same
        // try/catch pattern is used by the other edit methods below.
        try {
            boolean isAdd = false;
            // Checked before the location is inserted, so firstAddTrip reports whether the trip
            // already had content.
            for (JourneyDaysBean day : mTripBean.journeyDays) {
                if (!CollectionUtils.isEmpty(day.pois)) {
                    isAdd = true;
                    break;
                }
            }
            _firstAddTrip.postValue(isAdd);

            // When the day already starts with a location point, that first entry is removed, so
            // the new location replaces it instead of stacking on top of it.
            if (mDayBean.isStart == 1) {
                mDayBean.pois.remove(0);
            }

            mDayBean.pois.add(0, location);
            mDayBean.isStart = 1;
            // A trip with neither a name nor an id is named after the location's city plus the
            // suffix "之行".
            if (TextUtils.isEmpty(mTripBean.journeyName) && TextUtils.isEmpty(mTripBean.journeyId))
                mTripBean.journeyName = location.pmsCityFullName + "之行";
            // updateStart 0 and updateRoutePlan 1 with type 1. This is the same combination used
            // for POI edits, with the start point counted as part of day 1.
            updateBookDetail(null, location, null, mTripBean, 0, 1, mDayBean.isStart, 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
        }
    }

    public void setStartDate(long startTime) {
        try {
            mTripBean.journeyStartTime = startTime;
            // The date change is sent with updateStart 1 and updateRoutePlan 0. isDeleteDay is
            // true, so a success posts UPDATE_TAB rather than SUCCESS.
            updateBookDetail(null, null, null, mTripBean, 1, 0, mDayBean.isStart, 1, true);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
        }
    }

    //改日程开始时间
    public void setStartTime(int index) {
        try {
            // index is 0-based and is sent as a 1-based day number, for example index 2 goes out
            // as day 3.
            updateBookDetail(null, null, null, mTripBean, 1, 0, mDayBean.isStart, index + 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
        }
    }

    public void setStartTimeV2(int index, int newIndex) {
        try {
            // Moves a day on the server from 1-based position index + 1 to newIndex, then reloads
            // the whole trip with getBookDetail. No failure handler is overridden here.
            Single single = TripRepo.getInstance().updateBookDays(bookId, journeyId, index + 1, newIndex);
            mModel.addDisposable(single, new DisposableEmptyCallBack<Object>() {
                @Override
                protected void onSafeSuccess(String message) {
                    getBookDetail(bookId, journeyId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
        }
    }

    public void deleteDay(int index) {
        deleteDay(index, null);
    }

    /**
     * 删除每天
     */
    public void deleteDay(int index, IUpdateInfo iUpdateInfo) {
        try {
            // The day is removed locally and iUpdateInfo is told SUCCESS before anything is sent,
            // so the caller's success does not mean the server accepted the change.
            mJourneyDays.remove(index);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.SUCCESS);
            }
            // Unsaved trips only refresh the tabs. Saved trips send the update with isDeleteDay
            // true, so a success also posts UPDATE_TAB.
            if (TextUtils.isEmpty(journeyId)) {
                stateLiveData.postValue(InfoState.UPDATE_TAB);
            } else {
                updateBookDetail(null, null, null, mTripBean, 0, 1, mDayBean.isStart, index + 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    public void addDay() {
        addDay(null);
    }

    public void addDay(IUpdateInfo iUpdateInfo) {
        try {
            // Carries the last day's last point of poiType 2 over as the new day's start. The scan
            // runs backwards and stops before index 0 when that day already has a start point.
            // Example: with isStart 1 and pois [start, A(1), H(2), B(1)], indexes 3 down to 1 are
            // checked and H at index 2 is picked. An empty trip list makes get(-1) throw, which
            // the catch turns into FAILED.
            JourneyDaysBean oldDay = mJourneyDays.get(mJourneyDays.size() - 1);
            PoiBean endBean = null;
            if (oldDay != null && !CollectionUtils.isEmpty(oldDay.pois)) {
                List<PoiBean> poiBeans = oldDay.pois;
                int start = oldDay.isStart == 1 ? 1 : 0;
                for (int i = poiBeans.size() - 1; i >= start; i--) {
                    if (poiBeans.get(i).poiType == 2) {
                        endBean = poiBeans.get(i);
                        break;
                    }
                }
            }
            JourneyDaysBean newDay = new JourneyDaysBean();
            // Set to the day count after the add. With 2 existing days, the new day gets days = 3
            // and is sent as the update type.
            newDay.days = mJourneyDays.size() + 1;
            List<PoiBean> poiBeans = new ArrayList<>();
            if (endBean != null) {
                // The same PoiBean object is put into the new day, not a copy, so this
                // poiStartTime change also shows on the last day's entry.
                endBean.poiStartTime = TripEditUtils.getStartTime();
                poiBeans.add(endBean);
                newDay.isStart = 1;
                // The carried-over point makes the new day a start day, with startTime set to 9 *
                // 60 = 540.
                newDay.startTime = 9 * 60;
            }
            newDay.pois = poiBeans;
            mJourneyDays.add(newDay);

            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.SUCCESS);
            }
            if (TextUtils.isEmpty(journeyId)) {
                stateLiveData.postValue(InfoState.UPDATE_TAB);
            } else {
                updateBookDetail(null, null, null, mTripBean, 0, 1, mDayBean.isStart, newDay.days, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    public void deleteItem(int dayIndex, PoiBean poiBean) {
        deleteItem(dayIndex, poiBean, null);
    }

    public void deleteItem(int dayIndex, PoiBean poiBean, IUpdateInfo iUpdateInfo) {
        try {
            // Removes by equals. iUpdateInfo is told SUCCESS before the request, and mListener is
            // left as it was for the server result.
            List<PoiBean> poiBeans = mJourneyDays.get(dayIndex).pois;
            poiBeans.remove(poiBean);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.SUCCESS);
            }
            updateBookDetail(poiBean, null, null, mTripBean, 0, 1, mDayBean.isStart, dayIndex + 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    /**
     * 删除一个item
     */
    public void deleteItemV2(int dayIndex, PoiBean poiBean, IUpdateInfo iUpdateInfo) {
        try {
            JourneyDaysBean dayBean = mJourneyDays.get(dayIndex);
            int deletedIndex = -1;
            // The loop does not break, so when two POIs share a poiId the later match wins. No
            // match returns silently, and iUpdateInfo is then never called.
            for (PoiBean it : dayBean.pois) {
                if (it.poiId.equals(poiBean.poiId)) {
                    deletedIndex = dayBean.pois.indexOf(it);
                }
            }
            if (deletedIndex == -1)
                return;
            PoiBean deletePoiBean = dayBean.pois.remove(deletedIndex);
            // The server result goes to iUpdateInfo through mListener, and a failure also shows a
            // toast saying the delete failed.
            mListener = infoState -> {
                if (iUpdateInfo != null) {
                    iUpdateInfo.success(infoState);
                }
                if (infoState == InfoState.FAILED) {
                    ToastUtils.showToast("删除失败,请检查网络");
                }
            };
            updateBookDetail(deletePoiBean, null, null, mTripBean, 0, 1, mDayBean.isStart, dayIndex + 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    /**
     * 将备选中数据添加到行尾
     */
    public void addItemEnd(int dayIndex, PoiBean poiBean) {
        addItemEnd(dayIndex, poiBean, null);
    }

    public void addItemEnd(int dayIndex, PoiBean poiBean, IUpdateInfo iUpdateInfo) {
        try {
            mListener = infoState -> {
                if (iUpdateInfo != null) {
                    iUpdateInfo.success(infoState);
                }
                if (infoState == InfoState.FAILED) {
                    ToastUtils.showToast("添加失败,请检查网络");
                }
            };
            // Checked before the insert, as in addStartPoint.
            boolean isAdd = false;
            for (JourneyDaysBean day : mTripBean.journeyDays) {
                if (!CollectionUtils.isEmpty(day.pois)) {
                    isAdd = true;
                    break;
                }
            }
            _firstAddTrip.postValue(isAdd);
            // A poiType 2 point added to any day but the last also becomes the start of every
            // later day that has no start point yet. With 3 days and dayIndex 0, days 1 and 2 get
            // it at index 0 unless they already start with a point. The same object is shared
            // across those days.
            if (poiBean.poiType == 2 && mJourneyDays.size() - 1 != dayIndex) {
                for (int i = dayIndex + 1; i < mJourneyDays.size(); i++) {
                    JourneyDaysBean nextDay = mJourneyDays.get(i);
                    List<PoiBean> poiBeans = nextDay.pois;
                    if (nextDay.isStart != 1) {
                        poiBeans.add(0, poiBean);
                        nextDay.isStart = 1;
                    }
                }
            }
            // After the propagation the point is appended to the end of the chosen day.
            List<PoiBean> poiBeans = mJourneyDays.get(dayIndex).pois;
            poiBeans.add(poiBean);
            if (TextUtils.isEmpty(mTripBean.journeyName) && TextUtils.isEmpty(mTripBean.journeyId))
                mTripBean.journeyName = poiBean.pmsCityFullName + "之行";
            updateBookDetail(null, poiBean, null, mTripBean, 0, 1, mDayBean.isStart, dayIndex + 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    /**
     * 将备选中数据添加所选位置
     */
    public void addItemPosition(int dayIndex, int position, PoiBean poiBean, IUpdateInfo iUpdateInfo) {
        try {
            mListener = infoState -> {
                if (iUpdateInfo != null) {
                    iUpdateInfo.success(infoState);
                }
                if (infoState == InfoState.FAILED) {
                    ToastUtils.showToast("添加失败,请检查网络");
                }
            };
            if (poiBean.poiType == 2 && mJourneyDays.size() - 1 != dayIndex) {
                for (int i = dayIndex + 1; i < mJourneyDays.size(); i++) {
                    JourneyDaysBean nextDay = mJourneyDays.get(i);
                    List<PoiBean> poiBeans = nextDay.pois;
                    if (nextDay.isStart != 1) {
                        poiBeans.add(0, poiBean);
                        nextDay.isStart = 1;
                    }
                }
            }
            JourneyDaysBean dayBean = mJourneyDays.get(dayIndex);
            List<PoiBean> poiBeans = dayBean.pois;
            // The caller's position does not count a start point, so when mDayBean starts with one
            // the list index moves up by one: position 2 becomes index 3. The check uses mDayBean,
            // not the target day.
            int index = mDayBean.isStart == 1 ? position + 1 : position;
            poiBeans.add(index, poiBean);
            // SUCCESS is posted locally before the update request, and the server result arrives
            // later through mListener.
            stateLiveData.postValue(InfoState.SUCCESS);
            updateBookDetail(null, poiBean, null, mTripBean, 0, 1, mDayBean.isStart, dayIndex + 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
        }
    }


    /**
     * 替换一个item
     */
    public void replaceItemPosition(int dayIndex, int itemPosition, PoiBean poiBean, IUpdateInfo iUpdateInfo) {
        mListener = infoState -> {
            if (iUpdateInfo != null) {
                iUpdateInfo.success(infoState);
            }
            if (infoState == InfoState.FAILED) {
                ToastUtils.showToast("替换失败,请检查网络");
            }
        };
        try {
            // Same start-point offset as in addItemPosition: itemPosition counts only the POIs
            // after a start point.
            int position = mDayBean.isStart == 1 ? itemPosition + 1 : itemPosition;
            boolean isReplace = false;
            // Only when the new point has poiType 2 and the replaced entry is the day's last
            // poiType 2 point, compared by poiId, do later days need changing. Any later day whose
            // start entry has the old poiId gets the new point at index 0.
            if (poiBean.poiType == 2) {
                JourneyDaysBean dayBean = mJourneyDays.get(dayIndex);
                List<PoiBean> poiBeanList = dayBean.pois;
                // 被替换的是否为当天最后一个 poiType 为 2 的点
                for (int i = poiBeanList.size() - 1; i >= 0; i--) {
                    if (poiBeanList.get(i).poiType == 2) {
                        if (TextUtils.equals(poiBeanList.get(i).poiId,
                                poiBeanList.get(position).poiId)) {
                            isReplace = true;
                        }
                        break;
                    }
                }
                if (isReplace && mJourneyDays.size() - 1 != dayIndex) {
                    for (int i = dayIndex + 1; i < mJourneyDays.size(); i++) {
                        JourneyDaysBean nextDay = mJourneyDays.get(i);
                        List<PoiBean> poiBeans = nextDay.pois;
                        if (!CollectionUtils.isEmpty(poiBeans) && nextDay.isStart == 1) {
                            if (TextUtils.equals(poiBeans.get(0).poiId, poiBeanList.get(position).poiId)) {
                                poiBeans.set(0, poiBean);
                            }
                        }
                    }
                }
            }
            // The target entry itself is replaced last, because the propagation above still reads
            // the old poiId at this position.
            mJourneyDays.get(dayIndex).pois.set(position, poiBean);
            updateBookDetail(null, null, poiBean, mTripBean, 0, 1, mDayBean.isStart, dayIndex + 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
        }
    }

    /**
     * 两个天转化数据
     */
    public void swapItem(int oldDay, int newDay, PoiBean itemBean) {
        // Day indexes are 0-based, and -1 on either side stands for the waiting list.
        swapItem(oldDay, newDay, itemBean, null);
    }

    public void swapItem(int oldDay, int newDay, PoiBean itemBean, IUpdateInfo iUpdateInfo) {
        try {
            if (oldDay != -1) {
                JourneyDaysBean olderBean = mJourneyDays.get(oldDay);
                int oldItem = -1;
                // Removes the first POI with the same poiId from the source. A missing item is not
                // an error: it is still appended to the target.
                for (int i = 0; i < olderBean.pois.size(); i++) {
                    if (TextUtils.equals(itemBean.poiId, olderBean.pois.get(i).poiId)) {
                        oldItem = i;
                        break;
                    }
                }
                if (oldItem != -1) {
                    olderBean.pois.remove(oldItem);
                }
            } else {
                int itemIndex = -1;
                for (int i = 0; i < mWaitPoiList.size(); i++) {
                    if (TextUtils.equals(itemBean.poiId, mWaitPoiList.get(i).poiId)) {
                        itemIndex = i;
                        break;
                    }
                }
                if (itemIndex != -1) {
                    mWaitPoiList.remove(itemIndex);
                }
            }
            if (newDay != -1) {
                JourneyDaysBean newBean = mJourneyDays.get(newDay);
                newBean.pois.add(itemBean);
            } else {
                mWaitPoiList.add(itemBean);
            }
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.SUCCESS);
            }
            // type 0 is used for moves that touch more than one day or the waiting list.
            updateBookDetail(null, null, null, mTripBean, 0, 1, mDayBean.isStart, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    /**
     * 两个天转化数据
     */
    public void swapItem(int oldDay, int newDay, int position, IUpdateInfo iUpdateInfo) {
        try {
            PoiBean itemBean;
            if (oldDay != -1) {
                JourneyDaysBean olderBean = mJourneyDays.get(oldDay);
                // Removes by position from the source day or the waiting list and appends the item
                // to the end of the target. An out-of-range position throws, and the catch turns
                // it into FAILED.
                itemBean = olderBean.pois.remove(position);
            } else {
                itemBean = mWaitPoiList.remove(position);
            }
            if (newDay != -1) {
                JourneyDaysBean newBean = mJourneyDays.get(newDay);
                newBean.pois.add(itemBean);
            } else {
                mWaitPoiList.add(itemBean);
            }
            mListener = infoState -> {
                if (iUpdateInfo != null) {
                    iUpdateInfo.success(infoState);
                }
                if (infoState == InfoState.FAILED) {
                    ToastUtils.showToast("调序失败，请检查网络");
                }
            };
            updateBookDetail(null, null, null, mTripBean, 0, 1, mDayBean.isStart, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    /**
     * 地图推荐替换一个挨天的数据
     */
    public void replaceItem(int index, List<PoiBean> poiBeans) {
        // Changes the caller's list in place. With a start point, the first new POI takes the
        // start time of the day's first real stop (index 1, when there is one) and the old start
        // entry is put back in front. Without a start point, the first new POI takes the start
        // time of pois[0].
        JourneyDaysBean daysBean = mJourneyDays.get(index);
        if (mDayBean.isStart == 1) {
            if (!CollectionUtils.isEmpty(daysBean.pois)) {
                if (daysBean.pois.size() > 1) {
                    poiBeans.get(0).poiStartTime = daysBean.pois.get(1).poiStartTime;
                }
                poiBeans.add(0, daysBean.pois.get(0));
            }
        } else {
            poiBeans.get(0).poiStartTime = daysBean.pois.get(0).poiStartTime;
        }
        replaceItem(index, poiBeans, null);
    }

    public void replaceItem(int index, List<PoiBean> poiBeans, IUpdateInfo iUpdateInfo) {
        try {
            // The day's list is swapped for the given one. A null iUpdateInfo clears mListener, so
            // a failure then shows the generic toast.
            mJourneyDays.get(index).pois = poiBeans;
            mListener = iUpdateInfo;
            updateBookDetail(null, null, null, mTripBean, 0, 1, mDayBean.isStart, index + 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    public void deleteWait(PoiBean poiBean, IUpdateInfo iUpdateInfo) {
        try {
            // Removes the item only from the local waiting list. No update is sent, and
            // iUpdateInfo is called only if an exception occurs.
            mWaitPoiList.remove(poiBean);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    public void deleteWait(int position, IUpdateInfo iUpdateInfo) {
        try {
            // Removes by index and then syncs the whole trip with type 0. iUpdateInfo becomes
            // mListener for the server result.
            mWaitPoiList.remove(position);
            mListener = iUpdateInfo;
            updateBookDetail(null, null, null, mTripBean, 0, 1, mDayBean.isStart, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            stateLiveData.postValue(InfoState.FAILED);
            if (iUpdateInfo != null) {
                iUpdateInfo.success(InfoState.FAILED);
            }
        }
    }

    /**
     * 所有操作都需要走到这个方法
     */
    private void updateBookDetail(PoiBean deleteItem, PoiBean insertItem, PoiBean updateItem, TripBean
            mTripBean,
                                  int updateStart, int updateRoutePlan,
                                  int isStart, int type, boolean isDeleteDay) {

        // Callers pass updateStart 1 only for date or start-time changes, and updateRoutePlan 1
        // otherwise. type is the 1-based day that changed, or 0 for waiting-list and cross-day
        // moves. The mTripBean parameter hides the field, which is why the callbacks write
        // TripEditViewModel.this.mTripBean.
        dataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADING()));
        if (isDIY) {
            mModel.insertUpdateDiyJourneyV2(deleteItem, insertItem, updateItem, mTripBean, updateStart, updateRoutePlan, isStart, type,
                    mWaitPoiList, new TripEditModel.IRequestListener() {
                        @Override
                        public void requestBookDetailSuccess(TripBean tripBean) {
                            // mListener hears SUCCESS before the fields are replaced, so during
                            // that call mJourneyDays still holds the locally edited list and not
                            // the server's copy.
                            if (mListener != null) {
                                mListener.success(InfoState.SUCCESS);
                            }
                            TripEditViewModel.this.mTripBean = tripBean;
                            // The ids come from the reply, so the first successful save of a new
                            // trip gives it its journeyId and bookId, and later edits take the
                            // saved-trip branches.
                            journeyId = tripBean.journeyId;
                            bookId = tripBean.bookId;
                            TripEditUtils.getTripPoiId(tripBean);
                            mJourneyDays = TripEditViewModel.this.mTripBean.journeyDays;
                            // Day deletions and date or day-count changes ask the UI to rebuild
                            // its tabs; other edits post plain SUCCESS.
                            if (isDeleteDay)
                                stateLiveData.postValue(InfoState.UPDATE_TAB);
                            else
                                stateLiveData.postValue(InfoState.SUCCESS);
                            dataState.getNetworkState().postValue(
                                    new Event<>(NetworkState.Companion.getLOADED())
                            );
                        }

                        @Override
                        public void requestBookDetailFailed(int errorCode, String errorMsg) {
                            // A failure goes to mListener when one is set and otherwise shows a
                            // toast. stateLiveData FAILED and the error event are posted in both
                            // cases.
                            if (mListener != null) {
                                mListener.success(InfoState.FAILED);
                            } else {
                                ToastUtils.showToast("行程更新失败，请检查网络");
                            }
                            stateLiveData.postValue(InfoState.FAILED);
                            dataState.getNetworkState().postValue(
                                    new Event<>(NetworkState.Companion.error(errorCode, errorMsg, false))
                            );
                        }
                    });
        } else {
            // Same handling as the DIY branch above; only the model call differs.
            mModel.updateBookDetail(deleteItem, insertItem, updateItem, mTripBean, updateStart, updateRoutePlan, isStart, type,
                    mWaitPoiList, new TripEditModel.IRequestListener() {
                        @Override
                        public void requestBookDetailSuccess(TripBean tripBean) {
                            if (mListener != null) {
                                mListener.success(InfoState.SUCCESS);
                            }
                            TripEditViewModel.this.mTripBean = tripBean;
                            journeyId = tripBean.journeyId;
                            bookId = tripBean.bookId;
                            TripEditUtils.getTripPoiId(tripBean);
                            mJourneyDays = TripEditViewModel.this.mTripBean.journeyDays;
                            if (isDeleteDay)
                                stateLiveData.postValue(InfoState.UPDATE_TAB);
                            else
                                stateLiveData.postValue(InfoState.SUCCESS);
                            dataState.getNetworkState().postValue(
                                    new Event<>(NetworkState.Companion.getLOADED())
                            );
                        }

                        @Override
                        public void requestBookDetailFailed(int errorCode, String errorMsg) {
                            if (mListener != null) {
                                mListener.success(InfoState.FAILED);
                            } else {
                                ToastUtils.showToast("行程更新失败，请检查网络");
                            }
                            stateLiveData.postValue(InfoState.FAILED);
                            dataState.getNetworkState().postValue(
                                    new Event<>(NetworkState.Companion.error(errorCode, errorMsg, false))
                            );
                        }
                    });
        }
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Lets the model release the subscriptions it holds for requests still in flight.
        mModel.onDestroy();
    }
}
