/*
 * Wraps an AMap location client that reports one successful fix at a time to a single callback.
 * initLocation creates the client once and applies options chosen by current network availability.
 * After that, startLocation begins periodic updates. The listener turns the first fix with error
 * code 0 into a LocationUtils, stores its coordinates in the static fields, hands it to the
 * callback and stops the client; failed or null fixes hand null to the callback instead.
 * setLocationInfo and getLocationInfo persist that result as JSON through SPUtils, and
 * destroyLocation releases the client, so initLocation must run again before the next start.
 */
package com.travel.app.map.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.raltefen.library.http.Network;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.SPUtils;
import com.travel.app.map.model.LocationUtils;

/**
 * 高德地图定位工具
 */
public class AmapLocationUtil {
    /**
     * Last successful coordinates, shared across all instances; they stay 0.0 until some fix
     * arrives with error code 0.
     */
    public static double longitude = 0.0;
    public static double latitude = 0.0;
    /**
     * Called with a filled LocationUtils on success, or with null when a fix fails or the location
     * itself is null.
     */
    public interface onCallBackListener{
        void onCallBack(LocationUtils utils);
    }
    private Context mContext;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    //回调监听
    private onCallBackListener mOnCallBackListener = null;

    public AmapLocationUtil(Context context) {
        this.mContext = context;
    }

    /**
     * An existing client is reused, but the options are rebuilt on every call, so network
     * availability is checked again each time this runs.
     */
    public void initLocation(){
        if(null == locationClient){
            //初始化client
            locationClient = new AMapLocationClient(mContext);
        }

        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Both branches turn GPS-first on; only the mode differs, Hight_Accuracy when a network is
     * available and Device_Sensors when it is not.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        if (Network.isNetWorkAvailable(mContext)){
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//有网络时使用高精度模式
            mOption.setGpsFirst(true);//设置gps优先
        }else{
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);//无网络时仅使用设备定位
            mOption.setGpsFirst(true);//设置gps优先
        }
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        // With once-location off, the client keeps reporting every 2000 ms until stopLocation is
        // called.
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(false);//非单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // This setter is static, so the HTTPS protocol applies to every client, not only to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//设置网络请求的协议为HTTPS
        mOption.setSensorEnable(true);//使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        return mOption;
    }

    /*
    * 定位错误
    * */
    private void LocationFarile(boolean isOk,AMapLocation aMapLocation) {
        if(null != mOnCallBackListener)
            mOnCallBackListener.onCallBack(null);
    }

    /*
     * 定位成功
     * */
    public void locationSuccess(LocationUtils utils) {
        if(null != mOnCallBackListener)
            mOnCallBackListener.onCallBack(utils);
    }

    //设置回调
    public void setOnCallBackListener(onCallBackListener onCallBack){
        this.mOnCallBackListener = onCallBack;
    }

    /*
    * 开始定位
    * */
    public void startLocation(){
        // initLocation must have been called first; locationClient is null until then and again
        // after destroyLocation.
        locationClient.startLocation();
    }

    /*
     * 停止定位
     * */
    public void stopLocation(){
        locationClient.stopLocation();
    }

    /*
    * 记录位置信息
    * */
    public void setLocationInfo(LocationUtils utils) {
        // utils must be non-null, since its toJson is called directly.
        SPUtils.setLocationInfo(utils.toJson());
    }

    /*
    * 获取位置信息
    * */
    public static LocationUtils getLocationInfo(){
        // Parses whatever JSON setLocationInfo last stored.
        return Jsons.parseJson(SPUtils.getLocationInfo(),LocationUtils.class);
    }

    /*
    * 销毁
    * */
    public void destroyLocation() {
        // The null check lets this run more than once; the second call does nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    //定位监听
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            StringBuilder sb = new StringBuilder();
            if (null != location) {
                // Error code 0 marks a usable fix; any other code goes to the logging branch.
                if (location.getErrorCode() == 0) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    LocationUtils utils = new LocationUtils();
                    utils.formattedAddress = location.getAddress();
                    utils.adCode = location.getAdCode();
                    utils.city = location.getCity();
                    utils.district = location.getDistrict();
                    utils.latitude = latitude;
                    utils.longitude = longitude;
                    utils.country = location.getCountry();
                    utils.province = location.getProvince();
                    utils.cityCode = location.getCityCode();
                    utils.street = location.getStreet();
                    utils.number = location.getStreetNum();
                    utils.POIName = location.getPoiName();
                    utils.AOIName = location.getAoiName();
                    utils.POIid = location.getBuildingId();
                    locationSuccess(utils);
                    // Stopping right after the callback means each startLocation yields at most
                    // one success. Failures do not stop the client, so it keeps retrying every 2 s
                    // and may pass null to the callback repeatedly.
                    stopLocation();
                } else {
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                    Log.e("---> 定位失败",sb.toString());
                    LocationFarile(false,location);
                }
            }else{
                LocationFarile(false,location);
            }
        }
    };
}
