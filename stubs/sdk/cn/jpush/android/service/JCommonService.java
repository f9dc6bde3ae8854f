/*
 * Stand-in for JCore's JCommonService (the JPush client is not served here): the service the app's
 * PushService extends; with no push server it does nothing when bound.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
