/*
 * Shows one place's detail page in an AgentWeb web view and links it to a native header, bottom
 * bar and routes. initView reads the launch arguments, builds the page address through getUrl, and
 * attaches the web, click and scroll handlers; the web view has to exist before the scroll
 * listener is set. EventBus events keep the screen in step: a PoiItemInfo event updates the
 * current place fields, and a RefreshPoiModel event launches the /find/activity_detail route for
 * another place, but only while isShow is true. Activity results either reveal a trip banner for
 * five seconds or close this screen after a nested screen closes.
 */
package com.raltefen.biz_find.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.raltefen.ability.HiAbility;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.PoiDetailContract;
import com.raltefen.biz_find.databinding.FragmentPoiDetailBinding;
import com.raltefen.biz_find.presenter.PoiDetailPresenter;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.pub_mod.bean.HeaderBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.PoiItemInfo;
import com.raltefen.pub_mod.bean.RefreshPoiModel;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.web.BaseWebUtils;
import com.raltefen.web.WebConstans;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PoiDetailFragment extends BaseFragment<PoiDetailPresenter, FragmentPoiDetailBinding> implements PoiDetailContract.PoiDetailView, View.OnScrollChangeListener {
    /**
     * Request code for the nested launches made in changePage; when such a launch returns
     * RESULT_OK, onActivityResult finishes this screen too, so a chain of nested screens closes
     * together.
     */
    private int REQUEST_CODE = 222;
    /**
     * Read from POI_STATE: 3 shows the bottom bar ll and calls openBottom after each page load, 4
     * hides ll and calls closeBottom, and any other value leaves the layout defaults.
     */
    private int poiState = 0;
    /**
     * Passed as the request code to /find/add_router; onActivityResult compares it with the
     * requestCode argument, not with the result code.
     */
    private int resultCode = 220;

    /**
     * Argument keys read in initView; changePage repeats the same strings as literals, so renaming
     * a key here alone breaks the nested launches.
     */
    public static final String POI_TYPE = "poiType";
    public static final String POI_ID = "poiId";
    public static final String CITY_NAME = "cityName";
    public static final String POI_STATE = "poiState";
    public static final String POI_FROM = "poiFrom";
    public static final String POI_IMG = "poiImg";
    public static final String POI_NAME = "poiName";
    public static final String IS_FIRST = "isFirst";
    public static final String POI_SHARE_URL = "poi_share_url";
    public static final String POI_MODEL = "poiStartingModel";
    public static final String POI_ITEM_MODEL = "poiItemModel";

    /**
     * Both ids stay null until an add-to-trip result arrives; they are then sent to
     * /smart/trip_edit when the banner is tapped.
     */
    private String journeyId;
    private String bookId;

    //跳转地点收到id
    private String poiId;
    private int poiType;
    //跳转地点城市名字
    private String cityName;

    private int poiFrom;
    private String img;
    private String poiName;
    /**
     * Defaults to true when the argument is missing, which hides both close buttons; changePage
     * always passes false, so nested screens show them.
     */
    private boolean isFirst;
    private String shareUrl;

    /**
     * Passed on to the nested and add routes; when it is non-null, changePage also sends its
     * coordinates as startLatitude and startLongitude.
     */
    private StartingPoint startingPoint;//起点信息

    /**
     * Supplies the city code, city name and play-time fields that doPoi copies, and is passed to
     * the add route.
     */
    private PoiBean pointModel;

    /**
     * The last place received by refreshMapPoi; doPoi reads only its category.
     */
    private PoiItemInfo poiItemInfo;


    /**
     * The page address, relative or absolute; getUrl resolves it and expects it to be non-null.
     */
    private String url;

    private BaseWebUtils mWebUtils;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poi_detail;
    }

    @Override
    protected PoiDetailPresenter createPresenter() {
        return new PoiDetailPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mWebUtils = new BaseWebUtils();
        if (getArguments() != null) {
            url = getArguments().getString("web_page_url");
            poiId = getArguments().getString(POI_ID);
            poiType = getArguments().getInt(POI_TYPE);
            cityName = getArguments().getString(CITY_NAME);
            poiState = getArguments().getInt(POI_STATE);
            poiFrom = getArguments().getInt(POI_FROM, 0);
            img = getArguments().getString(POI_IMG);
            poiName = getArguments().getString(POI_NAME);
            isFirst = getArguments().getBoolean(IS_FIRST, true);
            shareUrl = getArguments().getString(POI_SHARE_URL);
            startingPoint = getArguments().getParcelable(POI_MODEL);
            pointModel = (PoiBean) getArguments().getSerializable(POI_ITEM_MODEL);
        }

        //首次进入时隐藏关闭按钮
        if (isFirst) {
            mBinding.closeIv.setVisibility(View.GONE);
            mBinding.ivClose.setVisibility(View.GONE);
        } else {
            mBinding.closeIv.setVisibility(View.VISIBLE);
            mBinding.ivClose.setVisibility(View.VISIBLE);

        }
        mBinding.titleTv.setText(poiName);


        LogUtils.i("load url = " + getUrl());
        mWebUtils.initFragmentWeb(getUrl(), this, mBinding.web, mWebChromeClient, mWebViewClient, "");
        mBinding.bottom.setOnClick(this);
        mBinding.setOnClick(this);
        // The same poiState values also decide the bottom bar again in onPageFinished once the
        // page has loaded.
        if (poiState == 3) {
            mBinding.ll.setVisibility(View.VISIBLE);
            mBinding.ivClose.setVisibility(View.GONE);
        } else if (poiState == 4) {
            mBinding.ll.setVisibility(View.GONE);
            mBinding.ivClose.setVisibility(View.VISIBLE);
        }
        mWebUtils.getmAgentWeb().getWebCreator().getWebView().setOnScrollChangeListener(this);

        initStatusH();
    }

    /**
     * Sets the header height to the status bar height passed through dip2px; a height of 0 or less
     * leaves the layout's own height.
     */
    private void initStatusH() {
        int statusBarHeight = BaseWebUtils.getStatusBarHeight(getContext());
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams headerParams = mBinding.llHeader.getLayoutParams();
            headerParams.height = DisplayUtil.dip2px(statusBarHeight);
            mBinding.llHeader.setLayoutParams(headerParams);
        }
    }

    /**
     * Lets the page switch the header itself; a shown header makes ll INVISIBLE, which keeps its
     * space, and a hidden header brings ll back, the same pairing onScrollChange uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTitle(HeaderBean iTitleModel) {
        if (iTitleModel.isShow) {
            mBinding.llHeader.setVisibility(View.VISIBLE);
            mBinding.ll.setVisibility(View.INVISIBLE);
        } else {
            mBinding.llHeader.setVisibility(View.GONE);
            mBinding.ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any ChangeRouterEvent closes the host activity, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent model) {
        getActivity().finish();
    }


    /**
     * Returns early after onPause, so only the resumed detail screen acts on the event. doPoi
     * fills the city fields before the place fields are set, so the model's identity values are
     * the ones sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePage(RefreshPoiModel model) {
        if (!isShow) return;
        JSONObject jsonObject = new JSONObject();
        PoiBean poiBean = new PoiBean();
        try {
            doPoi(poiBean);
            jsonObject.put("poiId", model.poiId);
            poiBean.poiId = model.poiId;
            jsonObject.put("poiType", model.poiType);
            poiBean.poiType = model.poiType;
            jsonObject.put("upperPoiType", model.upperPoiType);
            jsonObject.put("longitude", model.longitude);
            poiBean.longitude = model.longitude;
            jsonObject.put("latitude", model.latitude);
            poiBean.latitude = model.latitude;
            // Fixed values for the nested page: isHaveUpper is 1 and pageType is 3.
            jsonObject.put("isHaveUpper", 1);
            jsonObject.put("pageType", 3);

            if (startingPoint != null) {
                jsonObject.put("startLatitude", startingPoint.latitude);
                jsonObject.put("startLongitude", startingPoint.longitude);
            }

            // The page and share addresses carry the same URL-encoded JSON as poiInfo; for example
            // {"poiId":"a"} becomes %7B%22poiId%22%3A%22a%22%7D. img and poiName are the latest
            // values from refreshMapPoi.
            ARouter.getInstance()
                    .build("/find/activity_detail")
                    .withString("web_page_url", "poiDetail?poiInfo=" + URLEncoder.encode(jsonObject.toString(), "UTF-8"))
                    .withString("poi_share_url", "poiDetailShare?poiInfo=" + URLEncoder.encode(jsonObject.toString(), "UTF-8"))
                    .withInt("poiType", model.poiType)
                    .withString("poiId", poiBean.poiId)
                    .withString("cityName", poiBean.pmsCityFullName)
                    .withString("poiImg", img)
                    .withString("poiName", poiName)
                    .withInt("poiFrom", poiFrom)
                    .withBoolean("isFirst", false)
                    .withParcelable("poiStartingModel", startingPoint)
                    .withInt("poiState", poiState)
                    .withSerializable("poiItemModel", poiBean)
                    .navigation(getActivity(), REQUEST_CODE);

        } catch (JSONException | UnsupportedEncodingException e) {
            // A JSON or encoding error stops the navigation, and only the stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * The category is copied, converted to a String, only after a PoiItemInfo event has arrived.
     * The city and play-time fields come from pointModel, so the POI_ITEM_MODEL argument must be
     * present.
     */
    private void doPoi(PoiBean poiBean) {
        if (poiItemInfo != null) {
            poiBean.category = poiItemInfo.category + "";
        }
        poiBean.pmsCityCode = pointModel.pmsCityCode;
        poiBean.pmsCityFullName = pointModel.pmsCityFullName;
        poiBean.cityPlayTime = pointModel.cityPlayTime;
        poiBean.playHours = pointModel.playHours;

    }


    /**
     * Addresses that start with http, which also covers https, are used as they are; any other
     * value gets the base URL in front, e.g. "poiDetail?poiInfo=..." becomes base +
     * "poiDetail?poiInfo=...".
     */
    public String getUrl() {
        if (url.startsWith("http")) {
            return url;
        } else {
            return WebConstans.getInstance().getBaseUrl() + url;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_add) {

            // The add screen replies under request code 220, and onActivityResult handles that
            // reply.
            ARouter.getInstance()
                    .build("/find/add_router")
                    .withInt("poiType", poiType)
                    .withInt("poiFrom", poiFrom)
                    .withString("poiId", poiId)
                    .withString("cityName", cityName)
                    .withParcelable("poiStartingModel", startingPoint)
                    .withSerializable("poiItemModel", pointModel)
                    .withBoolean("isFirst", isFirst)
                    .withTransition(R.anim.activity_open_from_bottom_to_top, 0)
                    .navigation(getActivity(), resultCode);

        } else if (v.getId() == R.id.tv_share) {
            LogUtils.i("url ==== " + getUrl());
            LogUtils.i("img ==== " + img);

            ShareBundle bundle = new ShareBundle();
            // Unlike getUrl, this always puts the base URL in front, so shareUrl must be a
            // relative path.
            bundle.targetUrl = WebConstans.getInstance().getBaseUrl() + shareUrl;
            bundle.title = poiName;
            bundle.summary = "你的好友为你推荐";
            bundle.isShowPoster = false;
            bundle.thumbUrl = img;
            HiAbility.getInstance()
                    .share(mContext, bundle);

        } else if (v.getId() == R.id.tv_diy) {

        } else if (v.getId() == R.id.iv_back || v.getId() == R.id.back_iv) {
            getActivity().finish();
        } else if (v.getId() == R.id.to_router_ll) {
            // Opens the trip editor with jumpType 3 and isDiy true, using the ids from the last
            // add-to-trip result.
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookId);
            bundle.putString("journeyId", journeyId);
            bundle.putInt("jumpType", 3);
            bundle.putBoolean("isDiy", true);

            RouterUtils.startActivity(mContext, "/smart/trip_edit", bundle);
            // The BI event depends on poiFrom and on whether the banner text contains 创建; a
            // poiFrom outside 1 to 4 records nothing.
            if (mBinding.journeyNameTv.getText().toString().contains("创建")) {
                if (poiFrom == 2) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1017001205));
                } else if (poiFrom == 3) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001407));
                } else if (poiFrom == 1) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1020001205));
                } else if (poiFrom == 4) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1018001205));
                }
            } else {
                if (poiFrom == 2) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1017001206));
                } else if (poiFrom == 3) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001407));
                } else if (poiFrom == 1) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1020001206));
                } else if (poiFrom == 4) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1018001206));
                }
            }
        } else if (v.getId() == R.id.close_iv || v.getId() == R.id.iv_close) {
            // RESULT_OK lets a parent detail screen that launched this one with REQUEST_CODE close
            // as well.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful add fills the banner with the trip name and posts message 0 to hide it 5000
        // ms later; any exception, such as one from a null data Intent, is caught and printed.
        if (requestCode == this.resultCode && resultCode == Activity.RESULT_OK) {
            try {
                String journeyName;
                journeyId = data.getStringExtra("journeyId");
                bookId = data.getStringExtra("bookId");
                journeyName = data.getStringExtra("journeyName");//行程名字
                mBinding.journeyNameTv.setText(journeyName);
                mBinding.toRouterLl.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(0, 5000);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Handles only message 0, which hides the trip banner scheduled in onActivityResult.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                mBinding.toRouterLl.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes changePage and refreshMapPoi ignore events while another screen
        // is on top.
        isShow = false;
        mWebUtils.getmAgentWeb().getWebLifeCycle().onPause();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mWebUtils.getmAgentWeb().clearWebCache();
        mWebUtils.getmAgentWeb().getWebLifeCycle().onDestroy();


    }

    @Override
    public void onResume() {
        // Set before super.onResume, so the flag is already true when the fragment counts as
        // resumed.
        isShow = true;
        super.onResume();
        mWebUtils.getmAgentWeb().getWebLifeCycle().onResume();

    }


    /**
     * Tells the page changePageStatus "0", shows the back button and hides the close button;
     * closeBottom only swaps the two buttons back.
     */
    public void openBottom() {
        mWebUtils.callback("changePageStatus", "0");
        mBinding.ivBack.setVisibility(View.VISIBLE);
        mBinding.ivClose.setVisibility(View.GONE);
    }

    public void closeBottom() {
        mBinding.ivBack.setVisibility(View.GONE);
        mBinding.ivClose.setVisibility(View.VISIBLE);
    }


    /**
     * Acts only while the screen is shown, and ignores a null model. The updated name, image and
     * id are what later shares and changePage launches use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMapPoi(PoiItemInfo model) {
        if (!isShow) return;
        if (model != null) {
            poiId = model.poiId;
            poiType = model.poiType;
            poiName = model.poiShortName;
            img = model.poiPhotos;
            poiItemInfo = model;
        }


    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        // Runs after each finished load, so the poiState choice is applied again on every reload.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (poiState == 3) {
                openBottom();
            } else if (poiState == 4) {
                closeBottom();
            }

        }
    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * True until the first onPause; onPause and onResume switch it, and changePage and
     * refreshMapPoi check it.
     */
    private boolean isShow = true;

    /**
     * Uses a 400-pixel threshold: at scrollY 401 the header shows and the page gets
     * {"isShow":true}, while at 400 or less it hides and gets false. The page is told on every
     * scroll event, not only when the state changes.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Boolean isShow = false;
        if (scrollY > 400) {
            mBinding.llHeader.setVisibility(View.VISIBLE);
            mBinding.ll.setVisibility(View.INVISIBLE);
            isShow = true;
        } else {
            mBinding.llHeader.setVisibility(View.GONE);
            mBinding.ll.setVisibility(View.VISIBLE);
            isShow = false;
        }
        try {
            JSONObject res = new JSONObject();
            res.put("isShow", isShow);
            mWebUtils.callbackV2("needShowNav", res);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
