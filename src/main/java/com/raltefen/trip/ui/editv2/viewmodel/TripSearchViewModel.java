/*
 * Drives the trip search screen: keyword searches go through the map helper with client-side
 * paging, a tapped map POI is resolved to a PoiBean through TripRepo, and filter, recommendation
 * tab and recommendation list requests go through TripRepo via a TripEditModel that tracks their
 * subscriptions. Results and load states are sent with postValue, so they can come from any
 * thread. The refresh and refreshRecommend overloads store query parameters in fields that the two
 * recommendation requests read later, so the full-argument overload must run before the shorter
 * ones for a query to carry coordinates, IDs or a city. Both recommendation flows share one page
 * counter and one networkState.
 */
package com.raltefen.trip.ui.editv2.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableDataCallBack;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.api.TripRepo;
import com.raltefen.trip.bean.FilterModel;
import com.raltefen.trip.bean.RecommendCategoryBean;
import com.raltefen.trip.ui.editv2.request.TripEditModel;
import com.raltefen.trip.ui.editv2.state.Event;
import com.raltefen.trip.ui.editv2.state.NetworkState;
import com.raltefen.trip.ui.editv2.state.NormalDataState;
import com.travel.app.map.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 *  des		    : 行程搜索
 */
public class TripSearchViewModel extends AndroidViewModel {

    public ObservableField<String> keyword = new ObservableField<>("");
    private final MapUtils mapUtils;

    /**
     * Pairs each page of POI items with the page number it was requested for.
     */
    public final NormalDataState<Pair<Integer, List<PoiItem>>> dataState = new NormalDataState<>();

    public final NormalDataState<PoiBean> searchDataState = new NormalDataState<>();

    public final MutableLiveData<List<RecommendCategoryBean>> recommendTabLiveData = new MutableLiveData<>();


    /**
     * Next page for keywordSearch; set to 1 by a new search and advanced after every response,
     * empty or not.
     */
    public int pageNum;

    /**
     * 当前网络状态
     */
    public final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    public final MutableLiveData<List<FilterModel>> filterModelLiveData = new MutableLiveData<>();

    public final MutableLiveData<Pair<Integer, List<PoiBean>>> recommendDataState = new MutableLiveData<>();
    /**
     * Shared by getRecommendList and getNextRecommendList: each resets it to 1 on start and
     * increments it after a success, and it only labels posted results, since neither repository
     * call takes a page argument.
     */
    private int recommendPageNum = 0;
    public final MutableLiveData<Pair<Integer,List<PoiBean>>> nextLiveData = new MutableLiveData<>();
    /**
     * Query poi info request object.
     */
    private TripEditModel mModel;

    /**
     * Query parameters stored by the refresh overloads; until set, the coordinates are 0.0,
     * mCityCode is 0 and the rest are null.
     */
    private double latitude, longitude;
    private List<String> poiIds;
    private String poiType;
    private int mCityCode;
    private Map<String, PoiBean> map;


    public TripSearchViewModel(Application application) {
        super(application);
        mapUtils = new MapUtils(application);
        mModel = new TripEditModel();
    }


    /**
     * Empty text returns early, so clearing the field leaves the last results posted; any other
     * change starts a new search from page 1.
     */
    public void afterTextChanged(Editable s) {
        if (s.length() <= 0) {
            return;
        }
        keywordSearch(true);
    }

    public void keywordSearch(boolean isStart) {
        if (isStart) {
            pageNum = 1;
        }
        // LOADING is wrapped in an Event here, unlike the plain networkState values used by the
        // recommendation requests.
        this.dataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADING()));
        // Captures the page number now, so the callback labels its results with the page actually
        // requested even if pageNum changes meanwhile.
        final int page = pageNum;
        mapUtils.searchPOI(getApplication(), keyword.get(), page, poiItems -> {
            if (CollectionUtils.isEmpty(poiItems)) {
                // An empty first page reports code 0 and an empty later page code 200, so the two
                // cases carry different codes; for example an empty page 3 posts 200.
                int code = page == 1 ? 0 : 200;
                dataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.error(code, "内容为空", false)));
            } else {
                dataState.getData().postValue(new Pair<>(page, poiItems));
                dataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADED()));
            }
            // Advances even when the page was empty, so a following call with isStart false asks
            // for page + 1.
            pageNum = page + 1;
        });
    }


    /**
     * 查询Poi周边最小化信息【用于高德API搜索查询】
     *
     * @param poiItem
     */
    public void queryEditPOIPeriphery(PoiItem poiItem) {
        this.searchDataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADING()));
        String poiId = poiItem.getPoiId();
        String title = poiItem.getTitle();
        String latitude = poiItem.getLatLonPoint().getLatitude() + "";
        String longitude = poiItem.getLatLonPoint().getLongitude() + "";
        // The coordinates pass through a string and back to double before the call; the last
        // argument is sent as an empty string.
        mModel.addDisposable(TripRepo.getInstance().queryPoiInfoByMapAndName(
                title,
                Double.parseDouble(longitude),
                Double.parseDouble(latitude),
                poiId,
                ""
        ), new DisposableCallBack<PoiBean>() {
            @Override
            protected void onSafeSuccess(PoiBean data) {
                searchDataState.getData().postValue(data);
                searchDataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADED()));
            }

            // On failure a PoiBean is built from the map item itself, so the screen still gets a
            // POI and a LOADED state rather than an error, with isExist set to 0.
            @Override
            protected void onSafeFailed(int code, String message) {
                PoiBean bean = new PoiBean();
                bean.poiName = poiItem.getTitle();
                bean.poiId = poiItem.getPoiId();
                bean.pmsCityFullName = poiItem.getCityName();
                // A missing adCode becomes city code 0.
                bean.pmsCityCode = Integer.parseInt(TextUtils.isEmpty(poiItem.getAdCode()) ? "0" : poiItem.getAdCode());
                bean.latitude = poiItem.getLatLonPoint().getLatitude();
                bean.longitude = poiItem.getLatLonPoint().getLongitude();
                // The address joins province, city and snippet with no separator.
                bean.poiAddress = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet();
                bean.isExist = 0;

                if (!CollectionUtils.isEmpty(poiItem.getPhotos())) {
                    List<Photo> photos = poiItem.getPhotos();
                    StringBuilder result = new StringBuilder();
                    for (Photo photo : photos) {
                        result.append(photo.getUrl()).append(",");
                    }
                    // The list is non-empty here, so at least one trailing comma exists to drop;
                    // two photos give "url1,url2".
                    result.deleteCharAt(result.length() - 1);
                    bean.poiPhotos = result.toString();
                }
                searchDataState.getData().postValue(bean);
                searchDataState.getNetworkState().postValue(new Event<>(NetworkState.Companion.getLOADED()));
            }
        });
    }


    public void getFilterModel(int type) {
        mModel.addDisposable(TripRepo.getInstance().getFilterModel(type), new DisposableDataCallBack<FilterModel>() {
            @Override
            protected void onSafeSuccess(List<FilterModel> data) {
                filterModelLiveData.postValue(data);
            }

            @Override
            protected void onSafeFailed(int code, String message) {
                // Failure posts an empty list, so observers of this LiveData always receive a
                // list.
                filterModelLiveData.postValue(new ArrayList<>());
            }
        });
    }

    /**
     * 获取推荐页签的
     */
    public void getRecommendTab() {
        mModel.addDisposable(TripRepo.getInstance().recommendPoiCategory(), new DisposableDataCallBack<RecommendCategoryBean>() {
            @Override
            protected void onSafeSuccess(List<RecommendCategoryBean> list) {
                recommendTabLiveData.postValue(list);
            }

            @Override
            protected void onSafeFailed(int errorCode, String errorMsg) {
                // Failure posts null here, unlike getFilterModel, so observers must handle a null
                // list.
                recommendTabLiveData.postValue(null);
            }
        });
    }

    public void refresh() {
        this.getRecommendList(true);
    }

    /**
     * Changes only the POI type and keeps coordinates and IDs from an earlier call.
     */
    public void refresh(String poiType) {
        this.poiType = poiType;
        getRecommendList(true);
    }

    public void refresh(double latitude, double longitude, List<String> poiIds, String poiType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.poiIds = poiIds;
        this.poiType = poiType;
        getRecommendList(true);
    }

    public void getRecommendList(boolean isStart) {
        if (isStart) {
            recommendPageNum = 1;
        }
        networkState.postValue(NetworkState.Companion.getLOADING());
        mModel.addDisposable(TripRepo.getInstance().nearbyV2(latitude, longitude, poiIds, poiType),
                new DisposableDataCallBack<PoiBean>() {
            @Override
            protected void onSafeSuccess(List<PoiBean> list) {
                // Posts the page before incrementing, so the first success is labeled 1 and leaves
                // the counter at 2.
                recommendDataState.postValue(new Pair<>(recommendPageNum,list));
                networkState.postValue(NetworkState.Companion.getLOADED());
                recommendPageNum++;
            }

            @Override
            protected void onSafeFailed(int errorCode, String errorMsg) {
                // Failure leaves the counter unchanged; code 0 marks a failed first page and 101 a
                // failed later page.
                int type = recommendPageNum == 1 ? 0 : 101;
                networkState.postValue(NetworkState.Companion.error(type, errorMsg, false));
            }
        });
    }


    public void refreshRecommend(){
        getNextRecommendList(true);
    }

    public void refreshRecommend(String poiType){
        this.poiType = poiType;
        getNextRecommendList(true);
    }
    /**
     * Stores the map, city code, IDs and type read by getNextRecommendList; poiIds and poiType are
     * the same fields getRecommendList reads, so this also changes that request's next query.
     */
    public void refreshRecommend(Map<String, PoiBean> poiMaps, int cityCode, List<String> poiIds, String poiType) {
        this.map = poiMaps;
        this.mCityCode = cityCode;
        this.poiIds = poiIds;
        this.poiType = poiType;
        getNextRecommendList(true);
    }
    /**
     * 推荐搜索请求
     *
     * @param isStart
     */
    public void getNextRecommendList(boolean isStart) {
        if (isStart) {
            recommendPageNum = 1;
        }
        networkState.postValue(NetworkState.Companion.getLOADING());
        // The city code is sent as a string, so an unset code goes out as "0".
        mModel.addDisposable(TripRepo.getInstance().getRecommendListV2(String.valueOf(mCityCode), poiType, map, poiIds), new DisposableDataCallBack<PoiBean>() {
            @Override
            protected void onSafeSuccess(List<PoiBean> data) {
                // Same paging as getRecommendList, but results go to nextLiveData while the load
                // state still goes to the shared networkState.
                nextLiveData.postValue(new Pair<>(recommendPageNum,data));
                networkState.postValue(NetworkState.Companion.getLOADED());
                recommendPageNum++;
            }

            @Override
            protected void onSafeFailed(int errorCode, String errorMsg) {
                int type = recommendPageNum == 1 ? 0 : 101;
                networkState.postValue(NetworkState.Companion.error(type, errorMsg, false));
            }
        });
    }
}
