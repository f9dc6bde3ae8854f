/*
 * Shows the detail page of one point of interest in an embedded web view. The page is driven by an
 * IAddTripItem that is looked up in TripEditUtils' shared map under the currentMills key. initView
 * injects the intent extras, encodes the POI as JSON into a detail URL and a share URL, and sets
 * up the add button. initData then loads that URL. EventBus events from the page toggle the header
 * and open nested detail pages for other POIs. A nested page that finishes with RESULT_OK makes
 * each parent finish with RESULT_OK too, so the whole stack closes at once.
 */
package com.raltefen.trip.ui.editv2.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.raltefen.ability.HiAbility;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.ability.share.Util;
import com.raltefen.common.base.ClickListener;
import com.raltefen.common.base.NoPresenterBaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.executor.HiExecutor;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.MainHandler;
import com.raltefen.library.utils.StringUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.bean.HeaderBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.PoiItemInfo;
import com.raltefen.pub_mod.bean.RefreshPoiModel;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.ActivityTripDetailV2Binding;
import com.raltefen.trip.ui.editv2.EditRouterKt;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.listener.IAddTripItem;
import com.raltefen.trip.ui.editv2.listener.IUpdateInfo;
import com.raltefen.trip.ui.editv2.listener.SimpleAddTripItem;
import com.raltefen.trip.ui.editv2.state.InfoState;
import com.raltefen.web.BaseWebUtils;
import com.raltefen.web.WebConstans;
import com.travel.app.map.BitmapUtils;

import java.net.URLEncoder;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/trip/detail")
public class TripDetailActivityV2 extends NoPresenterBaseActivity<ActivityTripDetailV2Binding> implements ClickListener, View.OnScrollChangeListener {
    /**
     * These three fields are filled from intent extras by RouterUtils.inject in initView. The
     * default isFirst = true hides both close buttons.
     */
    public int pageType;
    public long currentMills;
    public boolean isFirst = true;
    private String url;
    private String poiShareUrl;
    private BaseWebUtils mWebUtils;

    private IAddTripItem mAddItem;
    /**
     * Request code for the nested detail pages opened in changePage; onActivityResult matches it.
     */
    private int REQUEST_CODE = 222;
    /**
     * isShow is true between onResume and onPause. While it is false, both event handlers return
     * early, so a paused page under a newer one ignores events.
     */
    private boolean isShow = true;

    /**
     * Collects the POI name, type, id and coordinates from refreshMapPoi and changePage events.
     */
    private PoiBean newPoiBean = new PoiBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_trip_detail_v2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        // This must run before isFirst and currentMills are read below. Otherwise they keep their
        // defaults, and the map lookup uses key 0.
        RouterUtils.inject(this);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if(isFirst){
            mBinding.closeIv.setVisibility(View.GONE);
            mBinding.ivClose.setVisibility(View.GONE);
        }else{
            mBinding.closeIv.setVisibility(View.VISIBLE);
            mBinding.ivClose.setVisibility(View.VISIBLE);
        }
        mBinding.bottom.setOnClick(this);
        mBinding.toolbarNormal.setLeftTitleText("");
        mBinding.toolbarNormal.setLineVisible(false);
        mBinding.toolbarNormal.setLeftTitleClickListener((v) -> {
            finish();
        });

        mWebUtils = new BaseWebUtils();

        // An item must already be stored under this key before the page opens, because every later
        // step dereferences mAddItem.
        mAddItem = TripEditUtils.INSTANCE.getAddItemMap().get(currentMills);


        // One JSON object feeds both URLs. isHaveUpper is 1 when a previous POI exists and 0
        // otherwise.
        JSONObject args = new JSONObject();
        LogUtils.e("add ++++++++++++++++" + mAddItem.getCurrentPoi().poiId);
        try {
            args.put("poiType", mAddItem.getCurrentPoi().poiType);
            args.put("poiId", mAddItem.getCurrentPoi().poiId);
            args.put("longitude", mAddItem.getCurrentPoi().longitude);
            args.put("latitude", mAddItem.getCurrentPoi().latitude);
            args.put("pageType", pageType);
            if (mAddItem.getPrePoi() == null) {
                args.put("isHaveUpper", 0);
            } else {
                args.put("isHaveUpper", 1);
            }
            // The pair's first element is sent as the latitude, which matches changePage building
            // its pair as (latitude, longitude).
            args.put("startLatitude", mAddItem.getStartLonAndLat().getFirst());
            args.put("startLongitude", mAddItem.getStartLonAndLat().getSecond());
            // URL encoding turns the JSON punctuation into escapes. For example, {"poiId":...
            // becomes %7B%22poiId%22%3A..., so the whole object travels as one query value.
            url = "poiDetail?poiInfo=" + URLEncoder.encode(args.toString(), "UTF-8");
            // The share path stays relative here; onClick prefixes the base URL when sharing.
            poiShareUrl = "poiDetailShare?poiInfo=" + URLEncoder.encode(args.toString(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // url is empty only if encoding threw before it was assigned. finish() only schedules
        // closing, so the rest of initView still runs.
        if (StringUtils.isEmpty(url)) finish();
        // Absolute http(s) URLs are kept as they are; relative paths get the configured base URL
        // prepended.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http"))
            url = WebConstans.getInstance().getBaseUrl() + url;
        // A POI already in the trip shows a disabled "already added" button in the pale color.
        // Otherwise the enabled "add to trip" button shows in the strong color.
        if (mAddItem.isTripItem()) {
            mBinding.bottom.tvAdd.setEnabled(false);
            mBinding.bottom.tvAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.trip_icon_no_add, 0, 0, 0);
            mBinding.bottom.tvAdd.setText("已添加");
            mBinding.bottom.tvAdd.setTextColor(ContextCompat.getColor(this, R.color.color_80B2FF));
        } else {
            mBinding.bottom.tvAdd.setEnabled(true);
            mBinding.bottom.tvAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add_trip_icon, 0, 0, 0);
            mBinding.bottom.tvAdd.setText("添加至行程");
            mBinding.bottom.tvAdd.setTextColor(ContextCompat.getColor(this, R.color.color_0f69f5));
        }
        // In trip-detail mode the whole bottom bar, with its share and add actions, is hidden.
        if (mAddItem.isTripDetail()) {
            mBinding.bottom.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.bottom.getRoot().setVisibility(View.VISIBLE);
        }
        mBinding.titleTv.setText(mAddItem.getCurrentPoi().poiName);
        initStatusH();
    }

    private void initStatusH() {
        // The returned height is treated as dp and converted through dip2px. The new layout params
        // are applied in a post, which runs after the header has been attached.
        int h = BaseWebUtils.getStatusBarHeight(this);
        if (h > 0) {
            ViewGroup.LayoutParams layoutParams = mBinding.llHeader.getLayoutParams();
            layoutParams.height = DisplayUtil.dip2px(h);
            mBinding.llHeader.post(() -> {
                mBinding.llHeader.setLayoutParams(layoutParams);
            });
        }
    }

    /**
     * Lets the web page force the header swap: exactly one of llHeader and ll is shown. This is
     * the same swap onScrollChange performs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTitle(HeaderBean headerBean) {
        if (headerBean.isShow) {
            mBinding.llHeader.setVisibility(View.VISIBLE);
            mBinding.ll.setVisibility(View.INVISIBLE);
        } else {
            mBinding.llHeader.setVisibility(View.GONE);
            mBinding.ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Reload swaps visibility back and loads the page again.
        mBinding.errorView.setReloadOnClickListener(view -> {
            mBinding.errorView.setVisibility(View.GONE);
            mBinding.web.setVisibility(View.VISIBLE);
            mWebUtils.getmAgentWeb().getWebCreator().getWebView().reload();
        });
        // Loads the url built in initView. The scroll listener is attached only after initWeb has
        // created the web view.
        mWebUtils.initWeb(this, mBinding.web, mWebChromeClient, mWebViewClient, url, "");
        mWebUtils.getmAgentWeb().getWebCreator().getWebView().setOnScrollChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The thumbnail is the first entry of the comma-separated poiPhotos; for example,
        // "a.jpg,b.jpg" gives "a.jpg".
        if (v.getId() == R.id.tv_share) {
            ShareBundle shareBundle = new ShareBundle();
            shareBundle.targetUrl = WebConstans.getInstance().getBaseUrl()+poiShareUrl;
            shareBundle.title = mAddItem.getCurrentPoi().poiName;
            shareBundle.summary = "你的好友为你推荐";
            shareBundle.isShowPoster = false;
            if (!TextUtils.isEmpty(mAddItem.getCurrentPoi().poiPhotos)) {
                String[] images = mAddItem.getCurrentPoi().poiPhotos.split(",");
                if (images.length > 0) {
                    shareBundle.thumbUrl = images[0];
                }
            }
            // The image download runs on an executor thread. Any exception or null result falls
            // back to the app icon, and the share call is posted back to the main thread.
            HiExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        shareBundle.bitmap = Util.getBitmapFromByte(Util.getHtmlByteArray(shareBundle.thumbUrl));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shareBundle.bitmap == null) {
                        shareBundle.bitmap = BitmapUtils.drawableToBitmap(getResources().getDrawable(R.mipmap.app_icon));
                    }
                    MainHandler.getInstance().post(() -> {
                        HiAbility.getInstance().share(TripDetailActivityV2.this, shareBundle);
                    });
                }
            });


        } else if (v.getId() == R.id.tv_add) {
            LogUtils.e("add ++++++++++++++++ click" + mAddItem.getCurrentPoi().poiId);
            // Only a SimpleAddTripItem gets a listener. With other implementations the button does
            // not react to the add result.
            if (mAddItem instanceof SimpleAddTripItem) {
                ((SimpleAddTripItem) mAddItem).setListener(new IUpdateInfo() {
                    @Override
                    public void success(InfoState state) {
                        if (state == InfoState.SUCCESS) {
                            mBinding.bottom.tvAdd.setEnabled(false);
                            mBinding.bottom.tvAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.trip_icon_no_add, 0, 0, 0);
                            mBinding.bottom.tvAdd.setText("已添加");
                            mBinding.bottom.tvAdd.setTextColor(ContextCompat.getColor(TripDetailActivityV2.this, R.color.color_80B2FF));
                            ToastUtils.showToast("添加成功");
                        } else if (state == InfoState.FAILED) {
                            // On failure the POI id is removed from the shared id set, so
                            // isTripItem checks report it as not added again.
                            TripEditUtils.INSTANCE.getAddItemPoiIds().remove(mAddItem.getCurrentPoi().poiId);
                            mBinding.bottom.tvAdd.setEnabled(true);
                            mBinding.bottom.tvAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add_trip_icon, 0, 0, 0);
                            mBinding.bottom.tvAdd.setText("添加至行程");
                            mBinding.bottom.tvAdd.setTextColor(ContextCompat.getColor(TripDetailActivityV2.this, R.color.color_0f69f5));
                        }
                    }
                });
            }
            // The currentMills key is passed along so the item can tell which trip entry the POI
            // belongs to.
            mAddItem.finishAddItem(mAddItem.getCurrentPoi(), currentMills);
        } else if (v.getId() == R.id.iv_back || v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.close_iv || v.getId() == R.id.iv_close) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onPause() {
        // isShow is cleared before the web view pauses, so events arriving from now on are
        // ignored.
        isShow = false;
        mWebUtils.getmAgentWeb().getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        isShow = true;
        mWebUtils.getmAgentWeb().getWebLifeCycle().onResume();//恢复
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        mWebUtils.getmAgentWeb().getWebLifeCycle().onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMapPoi(PoiItemInfo poiModel) {
        if (!isShow) return;
        if (poiModel != null) {
            newPoiBean.poiName = poiModel.name;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePage(RefreshPoiModel refreshPoiModel) {
        if (!isShow) return;
        newPoiBean.poiType = refreshPoiModel.poiType;
        newPoiBean.poiId = refreshPoiModel.poiId;
        newPoiBean.longitude = refreshPoiModel.longitude;
        newPoiBean.latitude = refreshPoiModel.latitude;
        EditRouterKt.openTripDetailV2(this, new SimpleAddTripItem() {
            @Override
            public Pair<Double, Double> getStartLonAndLat() {
                return new Pair<>(TripDetailActivityV2.this.mAddItem.getCurrentPoi().latitude, TripDetailActivityV2.this.mAddItem.getCurrentPoi().longitude);
            }

            @Override
            public PoiBean getPrePoi() {
                return TripDetailActivityV2.this.mAddItem.getCurrentPoi();
            }

            @Override
            public PoiBean getCurrentPoi() {
                return refreshPoiModel.poiBean;
            }

            @Override
            public boolean isTripItem() {
                // The shared id set decides whether the nested page starts with the add button
                // disabled.
                return TripEditUtils.INSTANCE.getAddItemPoiIds().contains(refreshPoiModel.poiId);
            }

            @Override
            public void finishAddItem(PoiBean remoteRecommend, long currentMills) {
                LogUtils.e("add ++++++++++++++++ finish" + remoteRecommend.poiId);
                // The id is recorded before delegating, so a failure handler that removes it has
                // something to remove.
                TripEditUtils.INSTANCE.getAddItemPoiIds().add(remoteRecommend.poiId);
                // Before delegating, the nested item's getListener() result is handed to this
                // page's item.
                if (TripDetailActivityV2.this.mAddItem instanceof SimpleAddTripItem) {
                    ((SimpleAddTripItem) TripDetailActivityV2.this.mAddItem).setListener(getListener());
                }
                TripDetailActivityV2.this.mAddItem.finishAddItem(remoteRecommend, TripDetailActivityV2.this.currentMills);
            }

            @Override
            public String getCurrentDay() {
                return null;
            }

            @Override
            public boolean isTripDetail() {
                return false;
            }

        }, 2, REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from a nested page is passed up and closes this page too. Other results
        // leave it open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both web clients keep the default behavior, apart from a log line when a page starts
     * loading.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }


        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            Log.i("Info", "BaseWebActivity onPageStarted");


        }

    };

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };


    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Boolean needShowNav;
        if (scrollY > 400) {
            mBinding.llHeader.setVisibility(View.VISIBLE);
            mBinding.ll.setVisibility(View.INVISIBLE);
            needShowNav = true;
        } else {
            mBinding.llHeader.setVisibility(View.GONE);
            mBinding.ll.setVisibility(View.VISIBLE);
            needShowNav = false;
        }
        try {
            JSONObject js = new JSONObject();
            js.put("isShow", needShowNav);
            mWebUtils.callbackV2("needShowNav", js);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
