/*
 * Bridges page script in a WebView to native code. Each @JavascriptInterface method gets one JSON
 * string from the page, usually reads its "params" member, and turns it into an EventBus event, a
 * route to another screen, a location request, or a call to the registered
 * JavaScriptCallBackListener. Replies go back through callback, callbackV2 or callBackInfo, which
 * build a call to a named script function. callback and callbackV2 post to the main thread first,
 * because bridge methods are invoked off it. Most methods catch parse failures and only print
 * them, so a bad payload gives no event. poiJson is state shared between refreshMapPoi, which
 * writes it, and refrashWithParams, which reads it.
 */
package com.raltefen.web;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.ThreadUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.CloseViewBean;
import com.raltefen.pub_mod.bean.HeaderBean;
import com.raltefen.pub_mod.bean.JouneyDay;
import com.raltefen.pub_mod.bean.OverViewModel;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.PoiItemInfo;
import com.raltefen.pub_mod.bean.RefreshPoiModel;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.web.model.JsonObjModel;
import com.raltefen.web.model.SelectCityEvent;
import com.raltefen.web.model.TitleModel;
import com.travel.app.map.utils.AmapLocationUtil;
import com.travel.mroom.BIBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptObject {

    /**
     * Raw params text from the last successful refreshMapPoi call. refrashWithParams parses it
     * again as the PoiBean of its event, so it is null until refreshMapPoi has run once.
     */
    public String poiJson;
    private Context context;
    private WebView webView;

    public static final int SEARCH_POI_REQUEST_CODE = 101;

    public static final String AQUIVER_KEY = "aquiver";

    private StartLoginListener mStartLoginListener;
    private SearchTextJsListener searchTextJsListener;
    /**
     * Receives the methodName and params that doJson extracts. While it is unset, those calls are
     * parsed and then dropped.
     */
    private JavaScriptCallBackListener mListener;


    public JavaScriptObject(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * 选择城市
     *
     * @param jsonObj
     */
    @JavascriptInterface
    public void selectCity(final String jsonObj) {

        // Handles two payload shapes. With isLocation true, only adCode, city and the coordinates
        // are read. Otherwise an event is posted only if "code" is non-empty, and it carries the
        // fuller province and area fields. A payload matching neither shape posts nothing.
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            JSONObject jsonData = jsonObject.getJSONObject("params");
            SelectCityEvent event = new SelectCityEvent();
            if (jsonData != null) {
                if (jsonData.optBoolean("isLocation")) {
                    event.code = jsonData.optString("adCode");
                    event.name = jsonData.optString("city");
                    event.cityName = jsonData.optString("city");
                    event.longitude = jsonData.optDouble("longitude");
                    event.latitude = jsonData.optDouble("latitude");
                    EventBus.getDefault().post(event);
                } else if (!TextUtils.isEmpty(jsonData.optString("code"))) {
                    event.code = jsonData.optString("code");
                    event.name = jsonData.optString("name");
                    event.pCode = jsonData.optString("province_code");
                    event.province = jsonData.optString("province");
                    event.areaCode = jsonData.optString("area_code");
                    event.cityName = jsonData.optString("cityName");
                    event.longitude = jsonData.optDouble("longitude");
                    event.latitude = jsonData.optDouble("latitude");
                    event.address = jsonData.optString("address");
                    EventBus.getDefault().post(event);
                }

            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

        // The hosting Activity is finished whether or not an event was posted, even after a parse
        // error.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }

    }


    @JavascriptInterface
    public void refreshLocation(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            // The page names its own reply function under "callback". If that key is missing, the
            // method throws before any location request starts.
            String methodName = jsonObject.getString("callback");
            //sdk定位
            AmapLocationUtil amapLocationUtil = new AmapLocationUtil(context);
            amapLocationUtil.initLocation();
            amapLocationUtil.startLocation();
            // The listener is set after startLocation. A null result sends nothing back, so the
            // page's callback is then never called.
            amapLocationUtil.setOnCallBackListener(poiItem -> {
                if (poiItem != null) {
                    callback(methodName, poiItem.toJson());
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void relocation(String jsonObj) {
        // Always replies to the fixed function getLocationInfo. isOpenLocation is 2 when fine
        // location permission is not granted. It is 1, with city, code, address, coordinates and
        // province, when a fix arrives, and 3 when the fix comes back null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isOpenLocation", 2);
                callbackV2("getLocationInfo", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return;
        }
        AmapLocationUtil amapLocationUtil = new AmapLocationUtil(context);
        amapLocationUtil.initLocation();
        amapLocationUtil.startLocation();
        amapLocationUtil.setOnCallBackListener(poiItem -> {
            if (poiItem != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("city", poiItem.city);
                    jsonObject.put("cityCode", poiItem.adCode);
                    jsonObject.put("formattedAddress", poiItem.formattedAddress);
                    jsonObject.put("isOpenLocation", 1);
                    jsonObject.put("latitude", poiItem.latitude);
                    jsonObject.put("longitude", poiItem.longitude);
                    jsonObject.put("province", poiItem.province);
                    callbackV2("getLocationInfo", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("isOpenLocation", 3);
                    callbackV2("getLocationInfo", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @JavascriptInterface
    public void openAppSetting(String jsonObj) {
        // Opens the system details screen for this app through a package: URI. Any failure to
        // start it is only printed.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void toJumpWeChat(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            String url = jsonObject.getJSONObject("params").getString("url");
            // Hands the url to whichever activity handles ACTION_VIEW. If none does, the
            // ActivityNotFoundException is caught.
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(it);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void showArticleShare(String jsonObj) {
        try {
            // Unlike showVipv, tranLocation and goDiy, this wraps doJson in a catch-all. Runtime
            // errors thrown by the listener are therefore swallowed here too.
            doJson(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openView(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            JSONObject object = jsonObject.getJSONObject("params");
            String title = object.getString("title");
            String url = object.getString("url");
            // Opens the given page natively through the /web/webActivity route and flags it as
            // started from H5. Both title and url are required, and a missing one aborts
            // navigation.
            ARouter.getInstance().build("/web/webActivity").withString("web_page_url", url).withString("web_page_title", title)
                    .withBoolean("web_from_h5", true).navigation(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void isShowNav(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            String params = jsonObject.getString("params");
            HeaderBean h = Jsons.parseJson(params, HeaderBean.class);
            EventBus.getDefault().post(h);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @JavascriptInterface
    public void showVipv(String jsonObj) {
        doJson(jsonObj);
    }


    @JavascriptInterface
    public void tranLocation(String jsonObj) {
        doJson(jsonObj);
    }

    /**
     * Shared path for showArticleShare, showVipv, tranLocation and goDiy. It forwards the
     * page-chosen methodName and the raw params string to mListener, so the native side dispatches
     * by methodName, not by which bridge method was called. Both keys are required.
     */
    private void doJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String params = jsonObject.getString("params");
            String methodName = jsonObject.getString("methodName");

            if (mListener != null) {
                mListener.jsCallAndroid(methodName, params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * poi详情
     *
     * @param jsonObj
     */
    @JavascriptInterface
    public void poiDetail(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            String params = jsonObject.getString("params");
            PoiBean poiBean = Jsons.parseJson(params, PoiBean.class);
            // Catches Exception rather than only JSONException, so any runtime failure while
            // parsing or posting is swallowed as well.
            EventBus.getDefault().post(new OverViewModel(poiBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void goJouneyDetailView(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            String params = jsonObject.getString("params");
            JouneyDay jY = Jsons.parseJson(params, JouneyDay.class);
            EventBus.getDefault().post(jY);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @JavascriptInterface
    public void showJouneyList(String jsonObj) {
        try {
            EventBus.getDefault().post(new ChangeRouterEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * map 和 poi 通讯
     *
     * @param jsonObj
     */
    @JavascriptInterface
    public void refreshMapPoi(String jsonObj) {
        LogUtils.i("jsons === " + jsonObj);
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            String params = jsonObject.getString("params");
            // The same params text is parsed twice, once as PoiBean and once as PoiItemInfo, and
            // the first is attached to the second. poiJson is stored only after the post, so a
            // failed parse leaves the earlier value in place.
            PoiBean poiBean = Jsons.parseJson(params, PoiBean.class);
            PoiItemInfo itemInfo = Jsons.parseJson(params, PoiItemInfo.class);
            itemInfo.poiBean = poiBean;
            EventBus.getDefault().post(itemInfo);
            poiJson = params;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void refrashWithParams(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            String params = jsonObject.getString("params");

            RefreshPoiModel h = Jsons.parseJson(params, RefreshPoiModel.class);
            // Pairs the new params with the POI that refreshMapPoi last stored.
            h.poiBean = Jsons.parseJson(poiJson, PoiBean.class);
            EventBus.getDefault().post(h);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void showTitle(String jsonObj) {
        LogUtils.i("jsons === " + jsonObj);
        // Unlike the other methods, this parses the whole payload into TitleModel, not its params
        // member, and has no catch.
        TitleModel h = Jsons.parseJson(jsonObj, TitleModel.class);
        EventBus.getDefault().post(h);
    }

    /**
     * 跳转行程总览（标题/编辑）
     *
     * @param jsonObj
     */
    @JavascriptInterface
    public void goTripOverView(String jsonObj) {

        // The empty defaults survive for every field from the first missing key on, because the
        // getString calls stop there. For example, a payload without bookId keeps journeyId but
        // leaves bookId, journeyImg and journeyName empty. Navigation to /smart/trip_edit with
        // jumpType 1 still happens.
        String bookId = "", journeyId = "", journeyImg = "", journeyName = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            String params = jsonObject.getString("params");
            JSONObject jParams = new JSONObject(params);


            journeyId = jParams.getString("journeyId");
            bookId = jParams.getString("bookId");
            journeyImg = jParams.getString("journeyImg");
            journeyName = jParams.getString("journeyName");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String userId = UserHelper.getInstance().getUserId();
        Bundle b = new Bundle();
        b.putString("bookId", bookId);
        b.putString("journeyId", journeyId);
        b.putInt("jumpType", 1);
        RouterUtils.startActivity("/smart/trip_edit", b);
        if (context instanceof Activity) {
        }
    }


    /**
     * 完成
     *
     * @param jsonObj
     */
    @JavascriptInterface
    public void getBack(String jsonObj) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * 详情页携带数据进入查询页面
     * @param jsonObj
     */
    @JavascriptInterface
    public void searchPlace(String jsonObj) {
        // Passes cityName on its own and the whole params object as JSON text under searchPlace,
        // together with SEARCH_POI_REQUEST_CODE.
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            JSONObject jsonData = jsonObject.getJSONObject("params");
            String cityName = jsonData.getString("cityName");
            Bundle bundle = new Bundle();
            bundle.putString("cityName", cityName);
            bundle.putString("searchPlace", jsonData.toString());
            RouterUtils.startActivity(context, "/search/mpoi_place", bundle, SEARCH_POI_REQUEST_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void otherPoi(String jsonObj) {
        // The raw payload goes into CloseViewBean unparsed.
        EventBus.getDefault().post(new CloseViewBean(jsonObj));
    }

    @JavascriptInterface
    public void getPoiInfo(String jsonObj) {
        JsonObjModel poiInfo = new JsonObjModel(WebViewConstant.IS_JSON_OBJ);
        EventBus.getDefault().post(poiInfo);
    }

    /**
     * 去设计行程页面
     *
     * @param jsonObj
     */
    @JavascriptInterface
    public void goDiy(String jsonObj) {
        doJson(jsonObj);
    }


    @JavascriptInterface
    public void saveBI(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            String params = jsonObject.getString("params");
            // Parses params with Gson directly rather than Jsons. The bean goes through
            // BiUtils.initBIBean with the context, and the returned bean is what BiUtils.saveBi
            // receives.
            BIBean biBean = new Gson().fromJson(params, BIBean.class);
            BIBean BIBean = BiUtils.initBIBean(context, biBean);
            BiUtils.saveBi(context, BIBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 定位回调
     *
     * @param methodName
     * @param result
     */
    public void callback(final String methodName, final String result) {
        // Wraps result as the string field data, so {"a":1} becomes {"data":"{\"a\":1}"}. It then
        // calls methodName with that text as a single-quoted argument, with single quotes escaped
        // so the JSON stays inside one argument. It runs on the main thread because the WebView
        // must be used there.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("data", result);
                    webView.loadUrl("javaScript:" + methodName + "('" + jsonObject.toString().replace("'", "\\'") + "')");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Passes the object itself as the argument, so {"isOpenLocation":2} yields a call text ending
     * in getLocationInfo({"isOpenLocation":2}). This runs through evaluateJavascript on the main
     * thread, and the script's return value is only logged.
     */
    public void callbackV2(String methodName, JSONObject jsonObject) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.evaluateJavascript("javaScript:" + methodName
                                    + "(" + String.valueOf(jsonObject) + ")"
                            , new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Log.e("web", methodName + "回调结果：" + value);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Unlike callback, this runs on the caller's thread and puts result between single quotes
     * unchanged. Callers must therefore be on the main thread and pass text without single quotes.
     */
    public void callBackInfo(final String methodName, final String result) {
        webView.loadUrl("javaScript:" + methodName + "('" + result + "')");
    }

    public void setLoginListener(StartLoginListener startLoginListener) {
        this.mStartLoginListener = startLoginListener;
    }

    public void setSearchTextJsListener(SearchTextJsListener searchTextJsListener) {
        this.searchTextJsListener = searchTextJsListener;
    }

    public void setJavaScriptCallBackListener(JavaScriptCallBackListener listener) {
        this.mListener = listener;
    }

    /**
     * Implemented by the host to receive doJson calls as a methodName plus the raw params string.
     */
    public interface JavaScriptCallBackListener {

        void jsCallAndroid(String methodName, String params);

    }
}
