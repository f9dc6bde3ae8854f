/*
 * Shows the consent dialog whose text carries a tappable agreement link. OK stores agree_agreement
 * as true in the default MMKV store, cancels the dialog and tells the listener true. Cancel closes
 * the dialog and finishes every activity through ActivityManager without calling the listener.
 * Builder.with inflates the layout and creates the dialog with setCancelable(false). The private
 * constructor copies them, init wires both buttons and builds the link, and then the caller calls
 * show.
 */
package com.raltefen.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.R;
import com.raltefen.common.base.ClickListener;
import com.raltefen.common.databinding.DialogWelcomeLayoutBinding;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.common.route.RouterAddress;
import com.raltefen.library.utils.ActivityManager;
import com.tencent.mmkv.MMKV;

public class WelcomeDialog implements ClickListener {
    CommonDialog commonDialog;
    Context context;
    private WelcomeDialogListener listener;
    //绑定布局
    DialogWelcomeLayoutBinding mBinding;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            // The flag is written before the dialog closes and the listener runs, so code reached
            // from the callback already sees it.
            MMKV.defaultMMKV().putBoolean("agree_agreement", true);
            commonDialog.cancel();
            if (listener!=null){
                listener.onBack(true);
            }
        } else if (id == R.id.cancel) {
            commonDialog.cancel();
            // The listener gets no false callback here; the app's activities are finished instead.
            ActivityManager.getInstance().finishAllActivity();
        }
    }

    public interface WelcomeDialogListener {
        void onBack(boolean flag);
    }
    public static final class Builder {
        private final CommonDialog commonDialog;
        private final Context context;
        private final WelcomeDialogListener listener;
        //绑定布局
        private final  DialogWelcomeLayoutBinding mBinding;

        private Builder(Context context, WelcomeDialogListener listener){
            this.context = context;
            this.listener = listener;
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_welcome_layout, null, false);
            commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(mBinding.getRoot())
                    .setCancelable(false)
                    .create();
        }
        public static WelcomeDialog with (Context context, WelcomeDialogListener listener) {
            return new WelcomeDialog(new Builder(context, listener));
        }
    }
    //通过Builder拿到参数
    private WelcomeDialog(Builder builder) {
        commonDialog = builder.commonDialog;
        context = builder.context;
        listener = builder.listener;
        mBinding = builder.mBinding;
        init();
    }
    private void init(){
        mBinding.btnOk.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
        //拼接以下子串
        String welcome = context.getResources().getString(R.string.welcome_agreement);
        String agreemetn = context.getResources().getString(R.string.agreement_key);
        // welcome_agreement must contain the agreement_key text, otherwise indexOf gives -1 and
        // setSpan rejects the range. Only the first occurrence is linked. Example: in "Read the
        // Privacy Policy" with key "Privacy Policy", start is 9 and the span ends at 9 + 14 = 23.
        int  start 	= welcome.indexOf(agreemetn);
        SpannableString spannable = new SpannableString(welcome);
        //为协议文字设置点击
        spannable.setSpan(new MyClickableSpan(context), start, start+agreemetn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.agreementTv.setText(spannable);
        mBinding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.agreementTv.setHighlightColor(Color.TRANSPARENT);
    }

    class MyClickableSpan extends ClickableSpan {

        private Context context;
        public MyClickableSpan(Context context) {
            this.context = context;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.color_505863));
            ds.setTypeface(Typeface.DEFAULT_BOLD);
            // Unlike the links in DialogSystemUtils, this one is bold and coloured but not
            // underlined.
            ds.setUnderlineText(false);
        }
        @Override
        public void onClick(View widget) {
                ARouter.getInstance()
                        .build(RouterAddress.WEB_ACTIVITY)
                        .withString("web_page_url", "privacy" )
                        .withString("web_page_title", context.getResources().getString(R.string.agreement_key))
                        .navigation(context);
        }

    }
    public void dismiss(){
        commonDialog.dismiss();
    }
    public void show(){
        commonDialog.show();
    }
}
