/*
 * Backs the login screen: password login, WeChat login and the agreement notice. login validates
 * the bound phone and password, then calls passwordLogin. On success it marks the session as
 * non-SMS, records it with AccountManager and tells the view; on failure it passes the error code
 * to the view. wxLogin trades the WeChat auth code for a LoginBean in the same way, except that an
 * account without a phone is handed on through EventBus. getSpannableBuilder builds the notice,
 * and its two linked phrases open a web page through startWebActivity.
 */
package com.raltefen.login.presenter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.SPUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.login.AccountManager;
import com.raltefen.login.R;
import com.raltefen.login.api.LoginRepo;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.login.contract.LoginContract;
import com.raltefen.login.event.LoginEvent;
import com.raltefen.pub_mod.utils.BiUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: LoginPresenter
 * @Description: 登录
 */
public class LoginPresenter extends BasePresenterImpl<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    //手机号
    public ObservableField<String> mPhone = new ObservableField<>("");
    //密码
    public ObservableField<String> mPassword = new ObservableField<>("");
    //手机号错误状态
    public ObservableField<Boolean> mPhoneError = new ObservableField<>(false);
    //密码错误状态
    public ObservableField<Boolean> mPasswordError = new ObservableField<>(false);
    //手机号错误文案
    public ObservableField<String> mAccountErrorText = new ObservableField<>("");
    //密码错误文案
    public ObservableField<String> mPasswordErrorText = new ObservableField<>("");


    private Context context;


    public LoginPresenter(Context context, LoginContract.LoginView loginView) {
        super(context, loginView);
    }


    @Override
    public void login() {
        // Spaces are removed before every check and before the request, so a formatted number such
        // as "123 4567 8901" is validated and sent as "12345678901".
        if (TextUtils.isEmpty(mPhone.get().replace(" ", ""))) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }

        if (PhoneUtils.isNotMobileNO(mPhone.get().replace(" ", ""))) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }

        // The password is used exactly as typed; only emptiness is checked.
        if (TextUtils.isEmpty(mPassword.get())) {
            ToastUtils.showToast("密码不能为空");
            return;
        }
        // Logs the phone as typed, spaces included.
        LogUtils.e("LoginPresenter : mPhone = " + mPhone.get());
        addDisposable(LoginRepo.getInstance().passwordLogin(mPhone.get().replace(" ", ""), mPassword.get()), new DisposableCallBack<LoginBean>() {
            @Override
            protected void onSafeSuccess(LoginBean loginBean) {
                // Stores false for the SMS-login flag; SmsLoginPresenter stores true for its own
                // logins.
                SPUtils.setSmsLogin(false);
                AccountManager.getInstance().loginSuccess(loginBean);
                if (getView() != null) {
                    getView().loginSuccess();
                }
            }

            @Override
            protected void onSafeFailed(int error, String errorInfo) {
                // Base handling runs first. The view then gets the numeric error for its own
                // display, and the message from the response is shown.
                super.onSafeFailed(error, errorInfo);
                if (getView() != null) {
                    getView().loginFailed(error);
                }
                ToastUtils.showNewToast(errorInfo);
            }
        });
    }

    /**
     * WeChat's auth answer (SendAuth.Resp as JSON): its code logs in. An account without a phone
     * is not logged in; the bind-phone step gets the answer's token to bind one.
     */
    @Override
    public void wxLogin(String result) {
        SendAuth.Resp resp = Jsons.parseJson(result, SendAuth.Resp.class);
        addDisposable(LoginRepo.getInstance().wxLogin(resp.code), new DisposableCallBack<LoginBean>() {
            @Override
            protected void onSafeSuccess(LoginBean loginBean) {
                // Integer.valueOf(0).equals avoids unboxing, so a null phoneFlag does not throw
                // and falls through to a normal login.
                if (Integer.valueOf(0).equals(loginBean.phoneFlag)) {
                    LoginEvent event = new LoginEvent(2);
                    event.wxToken = loginBean.token;
                    EventBus.getDefault().post(event);
                    // Returning here means AccountManager never records this login and the view's
                    // loginSuccess is not called.
                    return;
                }
                AccountManager.getInstance().loginSuccess(loginBean);
                if (getView() != null) {
                    getView().loginSuccess();
                }
            }

            @Override
            protected void onSafeFailed(int error, String errorInfo) {
                super.onSafeFailed(error, errorInfo);
                ToastUtils.showNewToast(errorInfo);
            }
        });
    }

    /**
     * @return android.text.SpannableStringBuilder
     * @Description 获取服务条款与隐私政策提示文字
     */
    public SpannableStringBuilder getSpannableBuilder() {
        // Builds the read-title text, the underlined clickable service terms, an enumeration
        // comma, the underlined clickable privacy policy, and a closing full stop.
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        //添加普通文本
        ssBuilder.append(getContext().getText(R.string.login_read_title));

        //添加服务协议
        int startIndex = ssBuilder.length();
        ssBuilder.append(getContext().getText(R.string.login_terms_service));
        // The indices read before and after the append bracket exactly the terms text.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the separator, out of the
        // span.
        int endIndex = ssBuilder.length();
        ssBuilder.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan fires only when the TextView showing this text has a link movement
        // method set.
        ssBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //打点
                BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1006001106));
                //跳转到服务条款
                startWebActivity("agreement","服务条款");
            }

            // Overriding without calling super keeps the underline but skips the default link
            // color, so the phrase keeps the text's own color.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.append("、");

        //添加隐私条款
        startIndex = ssBuilder.length();
        ssBuilder.append(getContext().getText(R.string.login_privacy_policy));
        // startIndex and endIndex are reused for the second phrase, again read just before and
        // after its append.
        endIndex = ssBuilder.length();
        ssBuilder.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike the terms span, this click records no BI event before opening the page.
        ssBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转到隐私政策
                startWebActivity("privacy","隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.append("。");

        return ssBuilder;
    }


    /**
     * Opens the /web/webActivity route with the page key and title as extras. The key is passed
     * unchanged as web_page_url, for example "agreement".
     */
    private void startWebActivity(String url,String title){
        ARouter.getInstance()
                .build("/web/webActivity")
                .withString("web_page_url",url)
                .withString("web_page_title",title)
                .navigation(getContext());
    }
}
