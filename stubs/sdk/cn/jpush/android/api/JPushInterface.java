/*
 * Stand-in for the JPush Android client (JiGuang's push SDK is not served here and needs its servers and a
 * device). Written from the app's calls: it records what it is asked, so a run or a test can see it.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {

    /** What the app asked of the push client, in order ("init", "resumePush", "opened:<msgId>", ...). */
    public static final List<String> calls = new ArrayList<>();
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
        calls.add("setDebugMode:" + debug);
    }

    public static void init(Context context) {
        calls.add("init");
    }

    public static void resumePush(Context context) {
        calls.add("resumePush");
    }

    /** No push server is reached, so no registration id is ever given out. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        calls.add("opened:" + msgId + ":" + whichPushSDK);
    }
}
