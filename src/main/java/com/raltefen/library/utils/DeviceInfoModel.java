/*
 * Reports device details as strings: brand and model, OS release, screen size, a device
 * identifier, carrier name, connection type, and IMEI or MEID values. Each getter reads Build
 * fields or a system service from the given Context, logs the value under one tag and returns it.
 * The MEID and IMEI getters first pass through checkReadPhoneStatePermission, which also asks for
 * the permission, and their pre-Android-8 path reaches per-slot methods by reflection in
 * getDoubleImei. getInstance lazily creates one shared instance, which holds no fields.
 */
package com.raltefen.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * 获取当前设备的信息
 */
public class DeviceInfoModel {
    private static final String TAG = "DeviceInfoModel";
    private static DeviceInfoModel instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static DeviceInfoModel getInstance() {
        if (instance == null) {
            instance = new DeviceInfoModel();
        }
        return instance;
    }

    /**
     * 获取手机型号
     */
    public String getPhoneModel() {
        // Brand and model are joined by a single space, so brand "Acme" with model "X1" yields
        // "Acme X1".
        String netWorkOperatorName = Build.BRAND;
        String phoneModel = Build.MODEL;
        Log.w(TAG, "手机型号：" + netWorkOperatorName + " " + phoneModel);
        return netWorkOperatorName + " " + phoneModel;
    }

    /**
     * 获取操作系统
     */
    public String getOS() {
        Log.w(TAG, "操作系统:Android" + android.os.Build.VERSION.RELEASE);
        // No space separates the prefix and the release, so release "10" yields "Android10".
        return "Android" + android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取分辨率
     * @param mContext 需为Activity
     */
    public String getResolution(Context mContext) {
        // The cast needs an Activity context; any other Context type throws ClassCastException
        // here. The size comes back as width*height in pixels, for example "1080*1920".
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();   //手机屏幕的宽度
        int displayHeight = display.getHeight();  //手机屏幕的高度
        Log.w(TAG, "分辨率：" + displayWidth + "*" + displayHeight);
        return displayWidth + "*" + displayHeight;
    }

    /**
     * 获取deviceId：Android 10及以上为ANDROID_ID，否则为IMEI/deviceId，取不到时为ANDROID_ID
     */
    public String getDeviceNo(Context context) {
        String uid;
        // From Android 10 on the result is always the ANDROID_ID setting, and no permission is
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without READ_PHONE_STATE on Android 6 to 9 the method returns an empty string
                // and does not fall back to ANDROID_ID.
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
            }
            // A null device id falls back to ANDROID_ID; on Android 8 and 9 a non-null one is
            // replaced by getImei, which also falls back to ANDROID_ID when null.
            if (mTelephonyManager.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    uid = mTelephonyManager.getImei();
                    if (uid == null) {
                        uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                } else {
                    uid = mTelephonyManager.getDeviceId();
                }
            } else {
                uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        Log.d("deviceId", uid);
        return uid;
    }

    /**
     * 获取运营商
     */
    public String getNetOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String netWorkOperatorName = "";
        // getSimOperator gives the numeric operator code of the SIM; an empty code leaves the
        // result as an empty string rather than the unknown label.
        String operator = tm.getSimOperator();
        if (operator.length() > 0) {
            // Only the four listed codes map to carrier names; any other non-empty code yields
            // "未知".
            if (operator.equals("46000") || operator.equals("46002")) {
                netWorkOperatorName = "中国移动";// 中国移动
            } else if (operator.equals("46003")) {
                netWorkOperatorName = "中国电信";// 中国电信
            } else if (operator.equals("46001")) {
                netWorkOperatorName = "中国联通";// 中国联通
            } else {
                netWorkOperatorName = "未知";// 未知
            }
        }
        Log.w(TAG, "运营商：" + netWorkOperatorName);
        return netWorkOperatorName;
    }

    /**
     * 获取联网方式
     */
    public String getNetMode(Context mContext) {
        // The default is "3G", so the 3G subtype group below needs no assignment and just breaks.
        String type = "3G";
        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives "未知", as does a connected type
        // other than Wi-Fi or mobile.
        if (networkInfo != null && networkInfo.isConnected()) {
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                type = "WIFI";
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int networkType = networkInfo.getSubtype();
                // Mobile subtypes map as LTE to 4G, the listed 3G group to 3G and the listed 2G
                // group to 2G; any other subtype is decided by its name below.
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        //3G
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        type = "2G";
                        break;
                    default:
                        // 3G制式名称仍视为3G，其余使用子类型名称
                        String mSubtypeName = networkInfo.getSubtypeName();
                        // A name of TD-SCDMA, WCDMA or CDMA2000 in any letter case gives "3G"; any
                        // other name is returned as it is.
                        if (mSubtypeName.equalsIgnoreCase("TD-SCDMA")
                                || mSubtypeName.equalsIgnoreCase("WCDMA") || mSubtypeName.equalsIgnoreCase("CDMA2000")) {
                            type = "3G";
                            break;
                        } else {
                            type = mSubtypeName;
                        }
                        break;
                }
            } else {
                type = "未知";
            }
        } else {
            type = "未知";
        }
        Log.w(TAG, "联网方式:" + type);
        return type;
    }

    /**
     * 检查读取手机状态的权限，未授予时发起权限请求
     *
     * @param context 需为Activity才能发起请求
     * @return 是否已授予权限
     */
    private boolean checkReadPhoneStatePermission(Context context) {
        // Returns true only when the permission is already granted; otherwise it starts a request
        // and returns false, so the current call fails even if the user then grants it, and only a
        // later call can succeed.
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // The cast needs an Activity context, since the request is made through that
                // Activity.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE}, 10);
            }
        } catch (IllegalArgumentException e) {
            return false;
        }
        return false;
    }

    /**
     * 获取MEID
     */
    public String getMEID(Context context) {
        String meid = "";
        // Without the permission the result is an empty string, the same value seen when no
        // TelephonyManager is available.
        if (!checkReadPhoneStatePermission(context)) {
            Log.w(TAG, "获取唯一设备号-getMEID: 无权限");
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // Android 8 and later read getMeid; earlier versions use getDeviceId instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                meid = tm.getMeid();
                Log.i(TAG, "Android版本大于o-26-优化后的获取---meid:" + meid);
            } else {
                meid = tm.getDeviceId();
            }
        }
        Log.i(TAG, "优化后的获取---meid:" + meid);
        return meid;
    }

    /**
     * 获取IMEI1
     */
    public String getIMEI(Context context) {
        String imei = "";
        if (!checkReadPhoneStatePermission(context)) {
            Log.w(TAG, "获取唯一设备号-getIMEI: 无权限");
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // Slot 0 is read with getImei(0) on Android 8 and later; before that a reflective
            // getDeviceIdGemini(int) is tried, then getDeviceId(int), and if both throw the result
            // stays empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei(0);
                Log.i(TAG, "Android版本大于o-26-优化后的获取---imei-1:" + imei);
            } else {
                try {
                    // getDoubleImei can return null, so the result may be null rather than empty.
                    imei = getDoubleImei(tm, "getDeviceIdGemini", 0);
                } catch (Exception e) {
                    try {
                        imei = getDoubleImei(tm, "getDeviceId", 0);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // The first failure is logged only after the second attempt has run, whatever
                    // its outcome.
                    Log.e(TAG, "get device id fail: " + e.toString());
                }
            }
        }
        Log.i(TAG, "优化后的获取---imei1：" + imei);
        return imei;
    }

    /**
     * 获取IMEI2
     */
    public String getIMEI2(Context context) {
        String imei = "";
        if (!checkReadPhoneStatePermission(context)) {
            Log.w(TAG, "获取唯一设备号-getIMEI2: 无权限");
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Same order as getIMEI, but with slot index 1 for the second SIM slot.
                imei = tm.getImei(1);
                tm.getMeid();
                Log.i(TAG, "Android版本大于o-26-优化后的获取---imei-2:" + imei);
            } else {
                try {
                    imei = getDoubleImei(tm, "getDeviceIdGemini", 1);
                } catch (Exception e) {
                    try {
                        imei = getDoubleImei(tm, "getDeviceId", 1);
                    } catch (Exception e2) {
                        // When both attempts fail, only the first exception is logged and the
                        // result stays empty.
                        Log.e(TAG, "get device id fail: " + e.toString());
                    }
                }
            }
        }
        Log.i(TAG, "优化后的获取--- imei2:" + imei);
        return imei;
    }

    /**
     * 通过反射按卡槽获取设备号
     *
     * @param manager 服务
     * @param param   反射调用的方法名
     * @param slotId  卡槽id
     * @return 设备号，取不到时为null
     * @throws Exception 反射调用失败
     */
    private String getDoubleImei(TelephonyManager manager, String param, int slotId) throws Exception {
        // Looking the name up from the runtime class lets public methods of a vendor subclass be
        // found; getMethod needs a public method with a single int parameter, and a missing one
        // throws, which the callers catch.
        Class<?> telephonyClass = Class.forName(manager.getClass().getName());
        Method method = telephonyClass.getMethod(param, int.class);
        Object result = method.invoke(manager, slotId);
        // A null return from the invoked method becomes null, not an empty string.
        return result != null ? result.toString() : null;
    }

}
