/*
 * Runs the app's account flows: opening the login screen, recording a login, logging out,
 * unbinding the push registration, sending and checking a code, and changing the password. Each
 * flow except login and unbinding first registers the caller's observer on that flow's own
 * LiveData. It then starts a request on the io scheduler, handles the reply on the main thread,
 * and posts true or false to that LiveData. Pending requests collect in one shared
 * CompositeDisposable that is created on demand. clearObservers resets every flow: it detaches the
 * recorded observers, writes false, and cancels pending requests.
 */
package com.raltefen.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.raltefen.library.http.ApiServiceFactory;
import com.raltefen.library.http.response.DisposableEmptyCallBack;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.api.LoginApiService;
import com.raltefen.login.api.LoginRepo;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.login.ui.activity.LoginActivity;
import com.raltefen.pub_mod.UserHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AccountManager {
    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return Provider.holder;
    }

    /**
     * The holder class is initialised by the JVM only on the first getInstance call, so the single
     * instance is created lazily and exactly once without explicit locking.
     */
    private static class Provider {
        private static final AccountManager holder = new AccountManager();
    }

    //记录所有添加的observer，以便一次性全部移除
    private static class ObserverLiveData<T> extends MutableLiveData<T> {
        /**
         * LiveData gives no public way to list its observers, so every observer added is recorded
         * here for removeAllObservers to detach later.
         */
        private final List<Observer<? super T>> observers = new ArrayList<>();

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(observer);
            // The contains check keeps duplicates out, so each observer is removed exactly once.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        @MainThread
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, observer);
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        /**
         * removeObserver is a main-thread LiveData call, so this must run on the main thread.
         * Clearing afterwards lets the same observers be recorded again later.
         */
        void removeAllObservers() {
            for (Observer<? super T> observer : observers) {
                removeObserver(observer);
            }
            observers.clear();
        }
    }

    /**
     * A LiveData keeps its last value, so an observer registered later receives that stored value
     * once active, before the new request's result arrives.
     */
    private final ObserverLiveData<Boolean> loginLiveData = new ObserverLiveData<>();
    private final ObserverLiveData<Boolean> logoutLiveData = new ObserverLiveData<>();
    public final ObserverLiveData<Boolean> sendCodeLiveData = new ObserverLiveData<>();
    private final ObserverLiveData<Boolean> verifyCodeLiveData = new ObserverLiveData<>();
    private final ObserverLiveData<Boolean> updatePasswordLiveData = new ObserverLiveData<>();

    /**
     * @param observer 登录成功后收到true消息
     */
    public void login(Context context, Observer<Boolean> observer) {
        // A LifecycleOwner context has its observer removed automatically when it is destroyed.
        // Any other context uses observeForever, which stays attached until clearObservers.
        if (context instanceof LifecycleOwner) {
            loginLiveData.observe(((LifecycleOwner) context), observer);
        } else {
            loginLiveData.observeForever(observer);
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // An Application context has no task of its own, so starting an activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (context == null) {
            throw new IllegalStateException("context must not be null.");
        }
        context.startActivity(intent);
        // The bottom-to-top animation only applies when an Activity started the screen, and it
        // must follow startActivity to affect that transition.
        if(context instanceof Activity){
            ((Activity) context).overridePendingTransition(R.anim.activity_open_from_bottom_to_top,0);
        }
    }

    /**
     * 登录成功后，必须存储userInfo和token
     */
    public void loginSuccess(LoginBean loginBean) {
        // When called on the main thread, postValue delivers true only after this method returns,
        // so observers see the token and user info already stored below.
        loginLiveData.postValue(true);
        //存储userInfo信息
        SPUtils.setUserInfo(Jsons.toJson(loginBean.userInfo));
        //存储token
        SPUtils.setToken(loginBean.token);
        UserHelper.getInstance().setUserInfoData(loginBean.userInfo);
    }

    public void logout(Context context, Observer<Boolean> observer) {
        if (context instanceof LifecycleOwner) {
            logoutLiveData.observe(((LifecycleOwner) context), observer);
        } else {
            logoutLiveData.observeForever(observer);
        }
        // clearObservers sets this field to null, so every request path rebuilds the container
        // before adding to it.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        io.reactivex.disposables.Disposable disposable = ApiServiceFactory.createApiServiceImpl(LoginApiService.class).logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableEmptyCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String data) {
                        // Success notifies observers first and then wipes the user cache and the
                        // stored info and token by writing empty strings.
                        logoutLiveData.postValue(true);
                        UserHelper.getInstance().clear();
                        SPUtils.setUserInfo("");
                        SPUtils.setToken("");
                    }

                    @Override
                    protected void onSafeFailed(int errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        ToastUtils.showToast(message);
                        logoutLiveData.postValue(false);
                    }
                });
        mDisposable.add(disposable);
    }

    public void unBindPushToken(Context context) {
        // A null or empty registration ID skips the request, so no unbind call is made.
        String token = JPushInterface.getRegistrationID(context);
        if (!TextUtils.isEmpty(token)) {
            if (mDisposable == null) {
                mDisposable = new CompositeDisposable();
            }
            io.reactivex.disposables.Disposable disposable = LoginRepo.getInstance().unBingPushState(context, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableEmptyCallBack<String>() {
                        // Both callbacks are empty and no LiveData is involved, so the outcome of
                        // the unbind request is ignored. Failures also show no toast, because
                        // super is not called.
                        @Override
                        protected void onSafeFailed(int errorCode, String message) {

                        }

                        @Override
                        protected void onSafeSuccess(String data) {

                        }
                    });
            mDisposable.add(disposable);
        }
    }

    public void sendCode(Context context, String phone, String type, Observer<Boolean> observer) {
        if (context instanceof LifecycleOwner) {
            sendCodeLiveData.observe(((LifecycleOwner) context), observer);
        } else {
            sendCodeLiveData.observeForever(observer);
        }
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        Disposable disposable = LoginRepo.getInstance().sendCode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableEmptyCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String data) {
                        sendCodeLiveData.postValue(true);
                    }

                    @Override
                    protected void onSafeFailed(int errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        // An error code of -3 or an empty message shows the fixed retry text; any
                        // other failure shows the server message. For example, code 500 with
                        // message "limit" shows "limit".
                        ToastUtils.showToast(errorCode == -3 ? "网络异常，请重新发送。" : TextUtils.isEmpty(message) ? "网络异常，请重新发送。" : message);
                        sendCodeLiveData.postValue(false);
                    }
                });
        mDisposable.add(disposable);
    }

    public void verifyCode(Context context, String phone, String code, Observer<Boolean> observer) {
        if (context instanceof LifecycleOwner) {
            verifyCodeLiveData.observe(((LifecycleOwner) context), observer);
        } else {
            verifyCodeLiveData.observeForever(observer);
        }
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        Disposable disposable = LoginRepo.getInstance().verificationCaptcha(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableEmptyCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String data) {
                        verifyCodeLiveData.postValue(true);
                    }

                    @Override
                    protected void onSafeFailed(int errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        ToastUtils.showToast(message);
                        verifyCodeLiveData.postValue(false);
                    }
                });
        mDisposable.add(disposable);
    }

    public void updatePassword(Context context, String newPassword, String phone, Observer<Boolean> observer) {
        if (context instanceof LifecycleOwner) {
            updatePasswordLiveData.observe(((LifecycleOwner) context), observer);
        } else {
            updatePasswordLiveData.observeForever(observer);
        }
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // The repository takes the phone first and the new password second, the reverse of this
        // method's parameter order.
        Disposable disposable = LoginRepo.getInstance().updatePassword(phone, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableEmptyCallBack<String>() {
                    @Override
                    protected void onSafeSuccess(String data) {
                        updatePasswordLiveData.postValue(true);
                    }

                    @Override
                    protected void onSafeFailed(int errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                        ToastUtils.showToast(message);
                        updatePasswordLiveData.postValue(false);
                    }
                });
        mDisposable.add(disposable);
    }


    /**
     * 清空observers以及其他残留数据
     */
    public void clearObservers() {
        //移除之前先分发一个false，等待登录的observer得知登录页已关闭
        loginLiveData.setValue(false);
        // For login, false is set before the observers are removed, so login observers learn the
        // screen closed. For the other four flows the order is reversed, so their observers never
        // get the false. The stored false still reaches the next observer registered. setValue
        // also requires the main thread.
        loginLiveData.removeAllObservers();

        sendCodeLiveData.removeAllObservers();
        sendCodeLiveData.setValue(false);

        updatePasswordLiveData.removeAllObservers();
        updatePasswordLiveData.setValue(false);

        verifyCodeLiveData.removeAllObservers();
        verifyCodeLiveData.setValue(false);

        logoutLiveData.removeAllObservers();
        logoutLiveData.setValue(false);

        // Disposing cancels in-flight requests, so their callbacks no longer post results. The
        // field is set to null because a disposed CompositeDisposable would immediately dispose
        // anything added to it later.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * One container is shared by every flow. It is null until the first request and again after
     * clearObservers.
     */
    private CompositeDisposable mDisposable;
}
