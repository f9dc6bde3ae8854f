/*
 * Hosts a routed screen that loads a web page through BaseWebUtils, set up by intent extras for
 * the URL, title, toolbar, share button and poiFrom source. initView reads those extras and the
 * stored starting point and creates mWebUtils. initData, which depends on that object, builds the
 * web view with the resolved URL and registers this activity as the JavaScript callback listener.
 * Page scripts can turn on sharing through jsCallAndroid, and the share button then builds a
 * ShareBundle, optionally loading an image with Glide first. EventBus events either close the
 * screen or, while it is visible, open a POI detail page, and onDestroy logs BI events chosen by
 * poiFrom.
 */
package com.raltefen.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.raltefen.ability.HiAbility;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.widget.ErrorView;
import com.raltefen.library.utils.MainHandler;
import com.raltefen.library.utils.StatusBarUtil;
import com.raltefen.library.utils.StringUtils;
import com.raltefen.pub_mod.bean.CloseViewBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.PoiItemInfo;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.web.contract.WebContract;
import com.raltefen.web.databinding.ActivityBaseWebBinding;
import com.raltefen.web.presenter.WebPresenter;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 基础web页面架子
 */
@Route(path = "/web/webActivity")
public class BaseWebActivity extends BaseActivity<WebPresenter, ActivityBaseWebBinding> implements WebContract.BaseWebView, JavaScriptObject.JavaScriptCallBackListener {

    /**
     * Parent container for the AgentWeb view; the reload listener in initData swaps its visibility
     * with errorView.
     */
    public RelativeLayout web;
    public ErrorView errorView;
    /**
     * Starts empty, so getUrl and finishWebUrl have a non-null value even when no web_page_url
     * extra is given.
     */
    public String url = "";
    private boolean isShowAdvice = false;
    private BaseWebUtils mWebUtils;
    private String web_page_title;
    /**
     * Overwritten by the show_title extra; any value other than "0", including null when the extra
     * is absent, shows the main title and divider in setTitleText.
     */
    private String showTitle = "1";
    private String showToolbar;
    private String showShare;
    private String shareImgUrl;
    /**
     * True between onResume and onPause; refreshMapPoi ignores POI events while it is false, so
     * only the visible screen navigates.
     */
    private boolean isShow = true;
    /**
     * Source code taken from the poiFrom extra, or -1 if absent; it picks the BI event ids in
     * onClick and onDestroy and is forwarded to the detail page.
     */
    private int poiFrom = -1;

    private boolean isFromH5;

    /**
     * Stays null until a page script sends showArticleShare with parseable data; once set, the
     * share button uses its title, subtitle and image instead of the page title.
     */
    private ShareModel shareModel;
    /**
     * Decoded from the JSON stored under the station key in MMKV; it stays null when nothing is
     * stored, and gotoPage then leaves out the start coordinates.
     */
    private StartingPoint startingPoint;

    /**
     * Gson target for the showArticleShare payload; fields are filled from matching JSON keys, and
     * isNear equal to 1 keeps the current poiFrom.
     */
    public class ShareModel {
        public String id;
        public String img;
        public String title;
        public String subtitle;
        public int isNear;
    }

    /**
     * Leaves URL handling to the AgentWeb base client and only logs when a page starts.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }
    };

    /**
     * Passes received titles to the base client unchanged; the toolbar title here comes from the
     * web_page_title extra, not from the page.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };

    /**
     * Stores the title and applies the toolbar flags: show_toolbar equal to "false" hides the
     * toolbar, otherwise status-bar padding is applied to the title layout; show_title "0" hides
     * the divider, and anything else sets the title and shows the divider.
     */
    public void setTitleText(String title) {
        web_page_title = title;

        if ("false".equals(showToolbar)) {
            mBinding.webToolbar.setVisibility(View.GONE);
        } else {
            StatusBarUtil.setTitleBar(this, mBinding.titleLayout);
        }
        if (!"0".equals(showTitle)) {
            mBinding.webToolbar.setMainTitle(web_page_title);
            mBinding.webToolbar.setLineVisible(View.VISIBLE);
        } else {
            mBinding.webToolbar.setLineVisible(View.GONE);
        }
    }

    /**
     * Works only after initData has created the AgentWeb instance.
     */
    public WebView getWeb() {
        return mWebUtils.getmAgentWeb().getWebCreator().getWebView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter(this,this);
    }

    /**
     * Holds the start time in milliseconds, not an elapsed time; onDestroy subtracts it from the
     * current time to get how long the screen was open.
     */
    private long duration;
    @Override
    protected void initView(Bundle savedInstanceState) {
        duration = System.currentTimeMillis();
        mBinding.setOnClick(this);
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The empty default means no stored station, which leaves startingPoint null.
        String string = MMKV.defaultMMKV().getString("station", "");
        if (!TextUtils.isEmpty(string)) {
            startingPoint = new Gson().fromJson(string, StartingPoint.class);
        }
        mWebUtils = new BaseWebUtils();
        String web_page_url = getIntent().getStringExtra("web_page_url");
        web_page_title = getIntent().getStringExtra("web_page_title");
        showToolbar = getIntent().getStringExtra("show_toolbar");
        showShare = getIntent().getStringExtra("show_share");
        showTitle = getIntent().getStringExtra("show_title");
        shareImgUrl = getIntent().getStringExtra("share_img_url");
        poiFrom = getIntent().getIntExtra("poiFrom",-1);
        isShowAdvice = getIntent().getBooleanExtra("web_page_advice_iv", false);
        isFromH5 = getIntent().getBooleanExtra("web_from_h5",false);
        web = mBinding.web;
        mBinding.webToolbar.setAdviceVisible(isShowAdvice);
        errorView = mBinding.errorView;
        if (!StringUtils.isEmpty(web_page_url)) {
            url = web_page_url;
        }
        // A relative extra gets the base URL in front, so "article?id=3" becomes the base URL
        // followed by "article?id=3"; absolute http or https URLs are kept as given.
        if (!TextUtils.isEmpty(web_page_url)) {
            if(!web_page_url.startsWith("http")) {
                url = WebConstans.getInstance().getBaseUrl() + url;
            }
        }
        // The toolbar back arrow takes the same path as the hardware back key, so the page can
        // intercept it.
        mBinding.webToolbar.setLeftTitleClickListener(v -> {
            finishWebUrl();
        });
        setTitleText(web_page_title);
        // The share button appears here only for show_share "1"; jsCallAndroid can still reveal it
        // later.
        if ("1".equals(showShare)) {
            mBinding.shareIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns url unchanged when it is absolute, otherwise prepends the base URL; an empty url
     * gives just the base URL.
     */
    public String getUrl() {
        if (url.startsWith("http")) {
            return url;
        }
        return WebConstans.getInstance().getBaseUrl() + url;
    }

    @Override
    protected void initData() {
        // Only swaps visibility back to the web container; the page itself is not reloaded here.
        errorView.setReloadOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            web.setVisibility(View.VISIBLE);
        });

       // The empty from argument ends up in the form field of the cookie that syncCookie builds
       // for this URL.
       mWebUtils.initWeb(this, web, mWebChromeClient, mWebViewClient, getUrl(), "");
        // Must follow initWeb, because the listener is attached to the JavaScriptObject that
        // initWeb creates; before that the call does nothing.
        mWebUtils.setJavaScriptCallBackListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    protected void onResume() {
        mWebUtils.getmAgentWeb().getWebLifeCycle().onResume();//恢复
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onDestroy() {
        // Releases the AgentWeb view before unregistering from EventBus and logging BI events.
        mWebUtils.getmAgentWeb().getWebLifeCycle().onDestroy();
        EventBus.getDefault().unregister(this);

        // The BI event depends on poiFrom, and only the default branch also logs the visit length;
        // for example, opened at 10000 ms and destroyed at 25000 ms reports "15000".
        if(poiFrom == 2) {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1018001108));
        } else if(poiFrom == 4) {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1017001108));
        } else if(poiFrom == 5) {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1019001104));
        } else {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006002108));
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006002109).duration((System.currentTimeMillis() - duration ) + ""));
        }
        super.onDestroy();
    }

    /**
     * Any posted CloseViewBean closes this screen, and the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(CloseViewBean closeViewBean) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_iv) {
			if(poiFrom == 5) {
				BiUtils.saveBi(this, BiUtils.getBiBean(this, 1019001101));
			} else if(poiFrom == 2) {
				BiUtils.saveBi(this, BiUtils.getBiBean(this, 1018001101));
			} else if(poiFrom == 4) {
				BiUtils.saveBi(this, BiUtils.getBiBean(this, 1017001101));
			} else {
				BiUtils.saveBi(this, BiUtils.getBiBean(this, 1017001101));
			}
            // Script-supplied share data is used first; otherwise the share falls back to the page
            // title, a fixed summary and the current url.
            if (null != shareModel) {
                onShare();
            } else {
                ShareBundle shareBundle = new ShareBundle();
                shareBundle.shareDialogTitle = "分享";
                shareBundle.title = web_page_title;
                shareBundle.summary = "你的好友为你推荐";
                shareBundle.targetUrl = url;
                shareBundle.isShowPoster = false;
                // submit() loads the image off the main thread, so both callbacks post the share
                // call back to the main handler; a failed load still shares, just without a
                // bitmap, and returning false lets Glide continue its normal handling.
                if (!TextUtils.isEmpty(shareImgUrl)) {
                    Glide.with(BaseWebActivity.this)
                            .asBitmap()
                            .addListener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    MainHandler.getInstance().post(() -> {
                                        HiAbility.getInstance().share(BaseWebActivity.this, shareBundle);
                                    });
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    shareBundle.bitmap = resource;
                                    MainHandler.getInstance().post(() -> {
                                        HiAbility.getInstance().share(BaseWebActivity.this, shareBundle);
                                    });
                                    return false;
                                }
                            })
                            .load(shareImgUrl)
                            .submit();
                } else {
                    HiAbility.getInstance().share(BaseWebActivity.this, shareBundle);
                }
            }
        }
    }

    /**
     * Same flow as the fallback in onClick, but filled from shareModel, so callers must make sure
     * shareModel is non-null.
     */
    private void onShare() {
        ShareBundle shareBundle = new ShareBundle();
        shareBundle.shareDialogTitle = "分享";
        shareBundle.title = shareModel.title;
        shareBundle.summary = shareModel.subtitle;
        shareBundle.targetUrl = url;
        shareBundle.isShowPoster = false;
        if (!TextUtils.isEmpty(shareModel.img)) {
            Glide.with(BaseWebActivity.this)
                    .asBitmap()
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            MainHandler.getInstance().post(() -> {
                                HiAbility.getInstance().share(BaseWebActivity.this, shareBundle);
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            shareBundle.bitmap = resource;
                            MainHandler.getInstance().post(() -> {
                                HiAbility.getInstance().share(BaseWebActivity.this, shareBundle);
                            });
                            return false;
                        }
                    })
                    .load(shareModel.img)
                    .submit();
        } else {
            HiAbility.getInstance().share(BaseWebActivity.this, shareBundle);
        }
    }

    /**
     * Consumes the back key so that finishWebUrl decides whether the page or the activity handles
     * it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWebUrl();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A url containing "intel" asks the page to run isShowTips, and one containing "place" runs
     * backIntel, leaving the page to handle going back; any other url closes the activity. The
     * intel check comes first, so a url with both words calls isShowTips.
     */
    private void finishWebUrl() {

        if(url.contains("intel")) {
            mWebUtils.quickCallJs("isShowTips", null);
        } else if(url.contains("place")) {
            mWebUtils.quickCallJs("backIntel", null);
        } else {
            finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMapPoi(PoiItemInfo poiItemInfo) {
        if (!isShow) return;
        gotoPage(poiItemInfo.poiBean);
    }

    /**
     * Builds a poiInfo JSON with fixed upperPoiType 0, isHaveUpper 0 and pageType 1, URL-encodes
     * it into relative poiDetail and poiDetailShare paths, and routes to the detail activity with
     * the POI fields, poiFrom and starting point. Any exception is only printed, and navigation is
     * then skipped.
     */
    private void gotoPage(PoiBean poiBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("poiId", poiBean.poiId);
            jsonObject.put("poiType", poiBean.poiType);
            jsonObject.put("upperPoiType", 0);
            jsonObject.put("longitude", poiBean.longitude + "");
            jsonObject.put("latitude", poiBean.latitude + "");
            jsonObject.put("isHaveUpper", 0);
            jsonObject.put("pageType",1);
            if (startingPoint != null) {
                jsonObject.put("startLatitude",startingPoint.latitude);
                jsonObject.put("startLongitude",startingPoint.longitude);
            }
            // Only the first entry of the comma-separated photo list is passed on, so
            // "a.jpg,b.jpg" gives "a.jpg"; with no photos an empty string is sent.
            String poiPhotos = "";
            if (!TextUtils.isEmpty(poiBean.poiPhotos)) {
                poiPhotos = poiBean.poiPhotos.split(",")[0];
            }
            ARouter.getInstance().build("/find/activity_detail")
                    .withString("web_page_url",
                            "poiDetail?poiInfo=" + URLEncoder.encode(jsonObject.toString(), "UTF-8"))
                    .withString("poi_share_url","poiDetailShare?poiInfo=" + URLEncoder.encode(jsonObject.toString(), "UTF-8"))
                    .withInt("poiType",poiBean.poiType)
                    .withString("poiId",poiBean.poiId)
                    .withString("cityName",poiBean.pmsCityFullName)
                    .withString("poiImg",poiPhotos)
                    .withInt("poiFrom",poiFrom)
                    .withString("poiName",poiBean.poiName)
                    .withParcelable("poiStartingModel", startingPoint)
                    .withInt("poiState",0)
                    .withSerializable("poiItemModel",poiBean)
                    .navigation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the showArticleShare type is handled. The button is shown through runOnUiThread so the
     * view change happens on the UI thread, whichever thread the bridge calls from.
     */
    @Override
    public void jsCallAndroid(String type, String data) {
        if (type.equals("showArticleShare")) {//分享参数
            showShare = "1";
            BaseWebActivity.this.runOnUiThread(() -> mBinding.shareIv.setVisibility(View.VISIBLE));
            try {
                // Malformed JSON leaves shareModel as it was, even though the button has already
                // been made visible.
                shareModel = new Gson().fromJson(data, ShareModel.class);
                // isNear 1 keeps the incoming poiFrom; any other value sets it to 1, which sends
                // onClick and onDestroy to their default BI events.
                poiFrom = shareModel.isNear == 1 ? poiFrom : 1;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }
}
