/*
 * Handles a tap on a push notification: it reads the notification JSON from the intent's data URI
 * or else its JMessageExtra extra, opens the page named by the skip entry inside n_extras, then
 * reports the open to JPush with the message id and channel number. Pages flagged for login send a
 * logged-out user to the login route, and unreadable payloads fall back to the main page. Every
 * branch calls finish(), so the activity only passes through.
 */
package com.raltefen.app.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.raltefen.common.bean.SkipInfo;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class OpenClickActivity extends Activity {
    private TextView mTextView;
    private static final String TAG = "OpenClickActivity";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");

        String data = "";

        // The data URI is tried first; the JMessageExtra extra is read only when the URI is absent
        // or empty, and a still-empty result finishes the activity without opening anything.
        if (null != getIntent().getData()) {
            data = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);

            String messageID = jsonObject.optString(KEY_MSGID);
            // optInt gives 0 when rom_type is missing, which getPushSDKName reports as jpush; the
            // byte cast wraps values past 127, so 258 becomes 2.
            byte rom_type = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String content = jsonObject.optString(KEY_CONTENT);
            String extras = jsonObject.optString(KEY_EXTRAS);

            StringBuilder showData = new StringBuilder();
            showData.append("msgId:" + String.valueOf(messageID) + "\n")
                    .append("title:" + String.valueOf(title) + "\n")
                    .append("content:" + String.valueOf(content) + "\n")
                    .append("extras:" + String.valueOf(extras) + "\n")
                    .append("platform:" + getPushSDKName(rom_type));

            // openPage may already have called finish(), but finish() does not stop this method,
            // so the open is still reported afterwards.
            openPage(extras);

            //上报点击事件
            JPushInterface.reportNotificationOpened(this, messageID, rom_type);

        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
            goMain();
        }

    }

    private void openPage(String extras) {
        try {
            // A missing n_extras arrives as an empty string from optString, which fails to parse;
            // that, a missing skip key or a null android section all end in goMain through the
            // catch.
            JSONObject json = new JSONObject(extras);
            String skipJson = json.getString("skip");
            SkipInfo skipInfo = new Gson().fromJson(skipJson, SkipInfo.class);
            if (skipInfo.android.isLogin == 1) {
                if (UserHelper.getInstance().isLogin()) {
                    goPage(skipInfo);
                } else {
                    RouterUtils.startLActivity(this, "/login/activity");
                    finish();
                }
            } else {
                goPage(skipInfo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            goMain();
        }
    }

    private void goMain() {
        RouterUtils.startActivity(this, "/main/mainActivity");
        finish();
    }

    private void goPage(SkipInfo skipInfo) {
        // When no other task of the app is found, the main page is started before the target page.
        if (!isRun(this)) {
            RouterUtils.startActivity(this, "/main/mainActivity");
        }
        skipInfo.goPage();
        finish();
    }
    /**
     * 判断应用是否在运行
     */
    public boolean isRun(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(100);
        for (int i = 0; i < taskList.size(); i++) {
            // Tasks rooted at this activity are skipped, so the task the notification click
            // created does not count; an empty task list returns false.
            if (taskList.get(i).baseActivity.getClassName().equals(OpenClickActivity.class.getName())) {
                continue;
            }
            if (taskList.get(i).topActivity.getPackageName().equals("com.raltefen.app") || taskList.get(i).baseActivity.getPackageName().equals("com.raltefen.app")) {
                return true;
            }
        }
        return false;
    }

    private String getPushSDKName(byte rom_type) {
        String which = "jpush";
        // Values 1 to 6 and 8 have names; 0, 7 and any other value keep the default jpush.
        switch (rom_type) {
            case 1:
                which = "xiaomi";
                break;

            case 2:
                which = "huawei";
                break;

            case 3:
                which = "meizu";
                break;

            case 4:
                which = "oppo";
                break;

            case 5:
                which = "vivo";
                break;

            case 6:
                which = "asus";
                break;

            case 8:
                which = "fcm";
                break;
        }

        return which;
    }
}
