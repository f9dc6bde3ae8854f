/*
 * Shows a point-of-interest page in a web container, with share and add-to-trip actions in a
 * bottom bar. Its public fields are filled from intent extras by the companion Autowired class.
 * initView then prefixes a relative url with the base URL from WebConstans and sets up the add
 * button from isTripItem. initData hands getUrl() to BaseWebUtils.initWeb. Pause, resume and
 * destroy are forwarded to the AgentWeb lifecycle held by mWebUtils. Tapping add posts a
 * DeletePoiEvent carrying poiBean and closes the screen.
 */
package com.raltefen.trip.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.raltefen.ability.HiAbility;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.widget.ErrorView;
import com.raltefen.library.utils.StringUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.contract.EmptyContract;
import com.raltefen.trip.databinding.ActivityTripPoiDetailBinding;
import com.raltefen.trip.event.DeletePoiEvent;
import com.raltefen.trip.presenter.EmptyPresenter;
import com.raltefen.web.BaseWebUtils;
import com.raltefen.web.WebConstans;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/trip/activity_poi_detail")
public class TripPoiDetailActivity extends BaseActivity<EmptyPresenter, ActivityTripPoiDetailBinding> implements EmptyContract.EmptyView {

    /**
     * Page address from the "web_page_url" extra; either absolute (starting with "http") or
     * relative to the base URL.
     */
    public String url;

    public PoiBean poiBean;

    public int poiDetailType;

    public String poiShareUrl;

    /**
     * True when the POI is already in the trip; initView then disables the add button.
     */
    public boolean isTripItem;

    public BaseWebUtils mWebUtils;

    public ErrorView errorView;
    /**
     * Container that initWeb fills; the reload handler swaps its visibility with errorView.
     */
    private RelativeLayout web;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip_poi_detail;
    }

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mWebUtils = new BaseWebUtils();
        RouterUtils.inject(this);
        errorView = mBinding.errorView;
        web = mBinding.web;
        mBinding.bottom.setOnClick(this);
        mBinding.toolbarNormal.setLeftTitleText("");
        mBinding.toolbarNormal.setLineVisible(false);
        mBinding.toolbarNormal.setLeftTitleClickListener(v -> finish());
        // finish() only schedules the close, so initView keeps running; getUrl turns a null url
        // into "".
        if (StringUtils.isEmpty(url)) {
            finish();
        }

        // A relative path gets the base URL in front, e.g. "poi/12" becomes base + "poi/12". When
        // that base starts with "http", getUrl later returns it unchanged.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = WebConstans.getInstance().getBaseUrl() + url;
        }
        // An added POI shows the no-add icon and "已加至行程" on a disabled button; otherwise the
        // button is enabled with the add icon and "添加至行程".
        if (isTripItem) {
            mBinding.bottom.tvAdd.setEnabled(false);
            mBinding.bottom.tvAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.trip_icon_no_add, 0, 0);
            mBinding.bottom.tvAdd.setText("已加至行程");
        } else {
            mBinding.bottom.tvAdd.setEnabled(true);
            mBinding.bottom.tvAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.add_trip_icon, 0, 0);
            mBinding.bottom.tvAdd.setText("添加至行程");
        }

    }

    /**
     * Returns "" for null, an http-prefixed url as is, and anything else with the base URL
     * prefixed, e.g. "detail?id=5" gives base + "detail?id=5".
     */
    public String getUrl() {
        if (url == null) {
            return "";
        }
        if (url.startsWith("http")) {
            return url;
        } else {
            return WebConstans.getInstance().getBaseUrl() + url;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Reload swaps visibility back to the web container and loads the page again.
        errorView.setReloadOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            web.setVisibility(View.VISIBLE);
            mWebUtils.getmAgentWeb().getWebCreator().getWebView().reload();
        });
        mWebUtils.initWeb(this, web, mWebChromeClient, mWebViewClient, getUrl(), "");
    }

    /**
     * Keeps the default URL handling and only logs when a page starts loading.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    protected void onPause() {
        // Keeps the web view's state in step with the activity; all three lifecycle overrides go
        // through mWebUtils, which initView creates.
        mWebUtils.getmAgentWeb().getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mWebUtils.getmAgentWeb().getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mWebUtils.getmAgentWeb().getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back always closes the activity without calling the superclass.
        finish();
    }

    @Override
    public void onClick(View v) {
        // The share target is the base URL plus poiShareUrl. poiBean must be non-null here, since
        // its name and photos are read.
        if (v.getId() == R.id.tv_share) {
            ShareBundle shareBundle = new ShareBundle();
            shareBundle.targetUrl = WebConstans.getInstance().getBaseUrl() + poiShareUrl;
            shareBundle.title = poiBean.poiName;
            shareBundle.summary = "你的好友为你推荐";
            shareBundle.isShowPoster = false;
            // The thumbnail is the first comma-separated photo, e.g. "a.jpg,b.jpg" gives "a.jpg".
            // The length check matters because "," splits into an empty array.
            if (!TextUtils.isEmpty(poiBean.poiPhotos)) {
                String[] img = poiBean.poiPhotos.split(",");
                if (img.length > 0) {
                    shareBundle.thumbUrl = img[0];
                }
            }
            HiAbility.getInstance().share(this, shareBundle);
        } else if (v.getId() == R.id.tv_add) {
            // Posts the POI on the default EventBus, then closes the screen.
            EventBus.getDefault().post(new DeletePoiEvent(poiBean));
            finish();
        }
    }

}
