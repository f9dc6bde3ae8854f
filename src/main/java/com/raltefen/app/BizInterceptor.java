/*
 * Gates navigation on login: routes whose extra flags carry the login bit are held until the user
 * is logged in, and all other routes pass straight through. ARouter calls init with the global
 * context before process runs for each navigation. For gated routes, the login check, the toast
 * and the login screen all run on the main thread through a posted runnable. The outcome is
 * reported back to ARouter through onContinue or onInterrupt.
 */
package com.raltefen.app;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.raltefen.common.route.RouterFlag;
import com.raltefen.library.utils.MainHandler;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.service.LoginServiceProvider;

@Interceptor(priority = 1, name = "login")
public class BizInterceptor implements IInterceptor {


    /**
     * Set by init and used for the toast and for opening the login screen, so init must run before
     * any gated route is processed.
     */
    private Context context;
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        //判断是否 需要登录
        int extra = postcard.getExtra();
        // Extra is a bit set, so any overlap with the login flag gates the route, while other
        // flags can share the same int without affecting this check.
        if ((extra & RouterFlag.FLAG_LOGIN) != 0) {
            loginIfNecessary(postcard,callback);
        } else {
            callback.onContinue(postcard);
        }
    }

    private void loginIfNecessary(Postcard postcard, InterceptorCallback callback) {
        //在主线程检查登录状态，未登录则先登录
        final Runnable runnable = () -> {
            final boolean login = UserHelper.getInstance().isLogin();
            if (login) {
                //登录了
                callback.onContinue(postcard);
            } else {
                //需要登陆
                Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                // An earlier login screen's last answer (false) reaches the observer while it is
                // registered and is skipped; a later false means this login screen closed unused.
                final boolean[] waiting = {false};
                // A true value, whenever it arrives, lets the held route continue.
                Observer observer  =  (Observer<Boolean>) aBoolean -> {
                    if(aBoolean) {
                        waiting[0] = false;
                        callback.onContinue(postcard);
                    } else if (waiting[0]) {
                        waiting[0] = false;
                        callback.onInterrupt(new RuntimeException("login required"));
                    }
                };
                LoginServiceProvider.getInstance().login(context, observer);
                // Set only after login() returns, so a false delivered during registration finds
                // waiting unset and is ignored, while the next false interrupts the route.
                waiting[0] = true;
            }
        };

        // Posted because the toast and the login screen need the main thread, and ARouter may call
        // process from a worker thread.
        MainHandler.getInstance().post(runnable);

    }
    @Override
    public void init(Context context) {
        // 拿到全局的上下文
        this.context = context;
    }
}
