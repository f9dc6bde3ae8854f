/*
 * Hosts a web page through BaseWebUtils and AgentWeb, reading its URL, title, advice-button flag,
 * a JSON payload, a "form" tag and an optional start point from the intent. Native events arriving
 * on EventBus (POI search results, title changes, JSON requests, city choices) are pushed into the
 * page with callbackV2 or quickCallJs. jsCallAndroid handles calls from the page such as showVipv,
 * tranLocation and goDiy. A start point comes from the intent, then MMKV's "startPosition", then a
 * presenter lookup of the saved "station", and, if that lookup fails, a live location fix.
 * initData builds the web view from the url and form that initView reads, and the back key goes
 * through finishWebUrl.
 */
package com.raltefen.trip.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.route.RouterFlag;
import com.raltefen.common.widget.ErrorView;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.http.Network;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.library.utils.StatusBarUtil;
import com.raltefen.library.utils.StringUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.bean.CloseViewBean;
import com.raltefen.pub_mod.bean.EventData;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.service.ICodeImgService;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.contract.TripOverViewContract;
import com.raltefen.trip.databinding.ActivityTripOverLayoutBinding;
import com.raltefen.trip.presenter.TripOverViewPresenter;
import com.raltefen.trip.utils.OverToTripUtils;
import com.raltefen.web.BaseWebUtils;
import com.raltefen.web.JavaScriptObject;
import com.raltefen.web.WebConstans;
import com.raltefen.web.WebViewConstant;
import com.raltefen.web.model.JsonObjModel;
import com.raltefen.web.model.TitleModel;
import com.tencent.mmkv.MMKV;
import com.travel.app.map.utils.AmapLocationUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/trip/over_view", extras = RouterFlag.FLAG_LOGIN)
public class TripOverViewActivity extends BaseActivity<TripOverViewPresenter, ActivityTripOverLayoutBinding> implements TripOverViewContract.TripOverViewView, JavaScriptObject.JavaScriptCallBackListener {
    public BaseWebUtils mWebUtils;
    /**
     * Starts as "" so getUrl never calls startsWith on null when no "web_page_url" extra is given.
     */
    public String url = "";

    /**
     * A blank title hides the toolbar; otherwise status-bar spacing is applied to titleLayout and
     * the title is shown. The title is stored either way.
     */
    public void setTitleText(String title) {
        this.web_page_title = title;
        if (StringUtils.isBlank(title)) {
            mBinding.webToolbar.setVisibility(View.GONE);
        } else {
            StatusBarUtil.setTitleBar(this, mBinding.titleLayout);
            mBinding.webToolbar.setMainTitle(web_page_title);
        }
    }

    /**
     * Depends on initWeb in initData having built the AgentWeb.
     */
    public WebView getWeb() {
        return mWebUtils.getmAgentWeb().getWebCreator().getWebView();
    }

    public RelativeLayout web;


    private String web_page_title;//标题
    private boolean isShowAdvice = false;//是否显示建议按钮

    private CommonDialog commonDialog;

    public ErrorView errorView;
    /**
     * Holds the start time in milliseconds, not a length; onDestroy subtracts it from the current
     * time to report how long the page was open.
     */
    long duration;
    /**
     * The "form" extra; "2" (and in onDestroy also "3") selects different analytics codes, and the
     * value is also handed to initWeb.
     */
    private String form = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip_over_layout;
    }

    @Override
    protected TripOverViewPresenter createPresenter() {
        return new TripOverViewPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        duration = System.currentTimeMillis();

        mWebUtils = new BaseWebUtils();
        Intent intent = getIntent();
        // This local shadows the url field; the field is set from it just below.
        String url = intent.getStringExtra("web_page_url");
        web_page_title = intent.getStringExtra("web_page_title");
        isShowAdvice = intent.getBooleanExtra("web_page_advice_iv", false);
        isJsonObj = intent.getStringExtra("web_page_json_obj");
        form = intent.getStringExtra("form");
        //起点位置
        startPosition = (PoiBean) intent.getSerializableExtra("web_page_start_position");
        // Falls back to the JSON saved under "startPosition" in MMKV; malformed JSON is only
        // logged, leaving startPosition null so tranLocation uses the other sources.
        if (startPosition == null) {
            String station = MMKV.defaultMMKV().getString("startPosition", "");
            if (!TextUtils.isEmpty(station)) {
                try {
                    Gson gson = new Gson();
                    startPosition = gson.fromJson(station, PoiBean.class);
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
                }
            }
        }
        web = mBinding.web;
        mBinding.webToolbar.setAdviceVisible(isShowAdvice);
        errorView = mBinding.errorView;
        if (!StringUtils.isEmpty(url)) {//如果链接不为空
            this.url = url;
        }
        // A relative link gets the base URL, e.g. "tripoverview?id=1" becomes baseUrl +
        // "tripoverview?id=1"; absolute http and https links stay as given.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {//如果链接不是http开头添加baseUrl
            this.url = WebConstans.getInstance().getBaseUrl() + this.url;
        }
        mBinding.webToolbar.setLeftTitleClickListener(view -> {
            finishWebUrl();
        });

        //建议
        mBinding.webToolbar.setAdviceClick(view -> {
            // Form "2" logs one analytics code and any other form logs another before the dialog
            // opens.
            if ("2".equals(form)) {
                BiUtils.saveBi(this, BiUtils.getBiBean(this, 1010001102));
            } else {
                BiUtils.saveBi(this, BiUtils.getBiBean(this, 1002002102));
            }
            showDesDialog();
        });
        setTitleText(web_page_title);
    }

    private void showDesDialog() {
        ICodeImgService feedLikeService = (ICodeImgService) ARouter.getInstance().build("/main/code_img_service").navigation();
        // The dialog is built only once the service delivers its model, whose imgUrl fills the
        // round code image; side_lay dismisses silently while close_iv logs first.
        feedLikeService.codeImg(model -> {

            //展示定制旅行弹框
            commonDialog = CommonDialog.Builder.with(TripOverViewActivity.this).setContentView(R.layout.layout_personal_tailor)
                    .fullHeight().fullWidth().setOnClickListener(R.id.side_lay, v1 -> {
                        commonDialog.dismiss();
                    }).setOnClickListener(R.id.close_iv, v1 -> {
                        BiUtils.saveBi(this, BiUtils.getBiBean(this, 1002002203));
                        commonDialog.dismiss();
                    }).show();
            ImageView codeImageView = commonDialog.getView(R.id.code_image);
            GlideUtils.loadCircle(codeImageView, model.imgUrl);

            // Tapping the code image hands off through model.goWX and logs the tap.
            commonDialog.getView(R.id.code_image).setOnClickListener(v -> {
                model.goWX(TripOverViewActivity.this);
                BiUtils.saveBi(this, BiUtils.getBiBean(this, 1010001204));
            });
        });
    }

    /**
     * Any ChangeRouterEvent simply closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent event) {
        finish();
    }
    private PoiBean startPosition;
    /**
     * Only "SearchPOI" events carrying a PoiBean reach the page, as a "pushDestList" object with
     * type fixed at "1" and playHours sent as a string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetTitle(EventData eventData) {
        if ("SearchPOI".equals(eventData.tag)) {
            if (eventData.o instanceof PoiBean) {
                PoiBean poiBean = (PoiBean) eventData.o;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("cityCode", poiBean.pmsCityCode);
                    jsonObject.put("cityName", poiBean.pmsCityFullName);
                    jsonObject.put("cityPlayTime", poiBean.cityPlayTime);
                    jsonObject.put("category", poiBean.poiType);
                    jsonObject.put("code", poiBean.poiId);
                    jsonObject.put("name", poiBean.poiName);
                    jsonObject.put("playTime", poiBean.playHours + "");
                    jsonObject.put("type", "1");
                    mWebUtils.callbackV2("pushDestList", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetTitle(TitleModel titleModel) {
        mBinding.webToolbar.setMainTitle(titleModel.getParams().getTitle());
        // The advice button shows only while the page title is exactly "出行需求".
        mBinding.webToolbar.setAdviceVisible(titleModel.getParams().getTitle().equals("出行需求"));
    }

    /**
     * Raw JSON text from the "web_page_json_obj" extra, parsed only when the page asks for it.
     */
    private String isJsonObj;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJsonObj(JsonObjModel jsonObjModel) {
        if (jsonObjModel != null) {
            // Only IS_JSON_OBJ requests answer with "getIntelPoi"; a null or malformed string
            // throws inside the try and is just logged.
            if (jsonObjModel.what == WebViewConstant.IS_JSON_OBJ) {
                try {

                    mWebUtils.callbackV2("getIntelPoi", new JSONObject(isJsonObj));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //获取url并添加baseurl
    public String getUrl() {
        // Repeats the base-URL rule for any url set later; with no extra, "" yields the bare base
        // URL.
        if (url.startsWith("http")) return url;
        return WebConstans.getInstance().getBaseUrl() + url;
    }

    @Override
    protected void initData() {
        // Reload hides the error view and shows the web container again before reloading the same
        // page.
        errorView.setReloadOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            web.setVisibility(View.VISIBLE);
            mWebUtils.getmAgentWeb().getWebCreator().getWebView().reload();
        });

        mWebUtils.initWeb(this, web, mWebChromeClient, null, getUrl(), form);
        mWebUtils.setJavaScriptCallBackListener(this);
        // Colour 0 is fully transparent, so the layout behind the web view shows through.
        mWebUtils.getmAgentWeb().getWebCreator().getWebParentLayout().setBackgroundColor(0);
        mWebUtils.getmAgentWeb().getWebCreator().getWebView().setBackgroundColor(0);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity itself, and onResume likewise resumes it
        // before super.onResume.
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
        EventBus.getDefault().unregister(this);
        // Reports an exit code chosen by form, then a separate event whose duration is the elapsed
        // milliseconds as a string, e.g. opened at 1000 and closed at 6000 gives "5000".
        if ("2".equals(form) || "3".equals(form)) {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1003004101));
        } else {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1010001101));
        }
        BiUtils.saveBi(this, BiUtils.getBiBean(this, 1010001203).duration(System.currentTimeMillis() - duration + ""));
        super.onDestroy();
    }



    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView webView, String paramString, Bitmap paramBitmap) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back presses never reach the default handling; finishWebUrl decides whether the page or the
     * activity handles them.
     */
    @Override//回退键交由finishWebUrl处理
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWebUrl();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void finishWebUrl() {
        // Without a network the activity closes at once, skipping the page checks.
        if (!Network.isNetWorkAvailable(GlobalContext.getAppContext())) {
            finish();
            return;
        }
        // Checked in order, so a URL containing both "/intel" and "/place" triggers isShowTips,
        // not backIntel; on these pages the script handles back instead of the activity closing.
        if(getWeb().getUrl().contains("/intel")) {
            mWebUtils.quickCallJs("isShowTips", null);
        }else if(getWeb().getUrl().contains("/moretheme")) {
            mWebUtils.quickCallJs("isShowTips", null);
        }else if(getWeb().getUrl().contains("/place")) {
            mWebUtils.quickCallJs("backIntel", null);
        }else{
            finish();
        }
    }


    private void getPermissions() {
        if (ContextCompat.checkSelfPermission(TripOverViewActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the one onRequestPermissionsResult checks.
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            getLocation();
        }
    }

    private void getLocation() {
        // Creates a new locator on each call; each fix is sent to the page as "getLocation", with
        // formattedAddress used for both areaName and poiAddress and provinceCode and poiType
        // fixed at 0.
        AmapLocationUtil amapLocationUtil = new AmapLocationUtil(this);
        amapLocationUtil.initLocation();
        amapLocationUtil.startLocation();

        amapLocationUtil.setOnCallBackListener(bdLocationUtils -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pmsCityFullName", bdLocationUtils.city);
                jsonObject.put("province", bdLocationUtils.province);
                jsonObject.put("areaName", bdLocationUtils.formattedAddress);
                jsonObject.put("latitude", bdLocationUtils.latitude);
                jsonObject.put("longitude", bdLocationUtils.longitude);
                jsonObject.put("poiName", bdLocationUtils.POIName);
                jsonObject.put("poiAddress", bdLocationUtils.formattedAddress);
                jsonObject.put("poiId", bdLocationUtils.POIid);
                jsonObject.put("provinceCode", 0);
                jsonObject.put("poiType", 0);
                mWebUtils.callbackV2("getLocation",jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as on a cancelled request, counts as refused and shows the
            // toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                ToastUtils.showToast("您拒绝了定位权限");
            }
        }

    }

    @Override
    public void onClick(View v) {

    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(CloseViewBean closeViewBean) {
        // The JSON is parsed and re-serialised before passing to "chooseOtherCity", so invalid
        // text is logged and nothing is sent.
        try {
            JSONObject jsonObject = new JSONObject(closeViewBean.json);
            mWebUtils.quickCallJs("chooseOtherCity", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void jsCallAndroid(String type, String json) {
        // Dispatches on the type string; unrecognised types are ignored.
        if (type.equals("showVipv")) {
            showDesDialog();
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1002002201));
        } else if (type.equals("tranLocation")) {
            // The start point is resolved in order: the known startPosition, else the "station"
            // saved in MMKV looked up by the presenter; with neither, the page gets no reply.
            if (startPosition != null) {
                try {
                    mWebUtils.callbackV2("getLocation", new JSONObject(new Gson().toJson(startPosition)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                //查询该天起点站
                String station = MMKV.defaultMMKV().getString("station", "");
                if (!TextUtils.isEmpty(station)) {
                    StartingPoint startingPoint = new Gson().fromJson(station, StartingPoint.class);
                    mPresenter.queryPoiInfoByMapAndName(startingPoint);
                }
            }

        } else if (type.equals("goDiy")) {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1002002308));
            // The page's json is passed unchanged to OverToTripUtils.goTrip.
            OverToTripUtils.goTrip(this, json);
        }
    }

    /**
     * Answers the page with the same "getLocation" key as a direct start position, using Gson's
     * field names as JSON keys.
     */
    @Override
    public void onSuccess(PoiBean poiBean) {
        try {
            mWebUtils.callbackV2("getLocation", new JSONObject(new Gson().toJson(poiBean)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail() {
        // A failed lookup falls back to the device location, asking for the fine-location
        // permission first if it is missing.
        getPermissions();
    }
}
