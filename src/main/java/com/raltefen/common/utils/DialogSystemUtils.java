/*
 * Shows a two-button confirmation dialog in one of two modes. In agreement mode the text is a
 * fixed sentence whose two bracketed titles are tappable links that open the web page route. In
 * the other mode the dialog shows the caller's title, body and button labels, and keeps the
 * layout's own text for any that are empty. Builder.with creates the layout and dialog, the
 * private constructor copies them and calls init, and the caller then calls show. OK reports true
 * and cancel reports false to the listener, after the dialog is cancelled.
 */
package com.raltefen.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.R;
import com.raltefen.common.databinding.DialogCommLayoutBinding;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.common.route.RouterAddress;

/**
 * 关于系统权限类弹框工具类
 */
public class DialogSystemUtils implements View.OnClickListener {
    CommonDialog commonDialog;
    Context context;
    private WelcomeDialogListener listener;
    //绑定布局
    DialogCommLayoutBinding mBinding;
    //数据
    Builder builder;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            commonDialog.cancel();
            if (listener != null) {
                listener.onBack(true);
            }
        } else if (id == R.id.cancel) {
            commonDialog.cancel();
            if (listener != null) {
                listener.onBack(false);
            }
        }
    }

    public interface WelcomeDialogListener {
        void onBack(boolean flag);
    }

    public static final class Builder {
        private CommonDialog commonDialog;
        private Context context;
        private WelcomeDialogListener listener;
        private String tittle, content, isOkStr, isCancelStr;
        private boolean isAgreement;
        private DialogCommLayoutBinding mBinding;

        /**
         * Inflation and dialog creation happen here, before init runs, so the binding exists when
         * the outer constructor wires the buttons.
         */
        private Builder(Context context, String tittle, String content,String isOkStr,String isCancelStr,  boolean isAgreement, WelcomeDialogListener listener){
            this.context = context;
            this.listener = listener;
            this.tittle = tittle;
            this.content = content;
            this.isOkStr = isOkStr;
            this.isCancelStr = isCancelStr;
            this.isAgreement = isAgreement;
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_comm_layout, null, false);
            commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(mBinding.getRoot())
                    .setCancelable(false)
                    .create();
        }
        private Builder(Context context, String title, String content,String isOkStr,String isCancelStr, WelcomeDialogListener listener){
            new Builder(context, title,content,isOkStr,isCancelStr,false, listener);
        }
        /**
         * Custom-text mode: isAgreement is false, so init applies the four strings and skips any
         * that are empty.
         */
        public static DialogSystemUtils with (Context context, String tittle, String content,String isOkStr,String isCancelStr, WelcomeDialogListener listener) {
            return new DialogSystemUtils(new Builder(context, tittle, content,isOkStr,isCancelStr,false, listener));
        }
        public static DialogSystemUtils with (Context context, WelcomeDialogListener listener) {
            // Agreement mode: the empty strings are never read, because init takes the agreement
            // branch and leaves the title and button labels as laid out.
            return new DialogSystemUtils(new Builder(context, "", "","","",true, listener));
        }
    }

    //通过Builder拿到参数
    private DialogSystemUtils(Builder builder) {
        this.builder = builder;
        commonDialog = builder.commonDialog;
        context = builder.context;
        listener = builder.listener;
        mBinding = builder.mBinding;
        init();
    }

    private void init() {
        mBinding.btnOk.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
        //拼接以下子串
        if (builder.isAgreement){
            // The span offsets below are char indices into this exact sentence. Its 28 chars put
            // the first bracketed title at 15 to 20 and the second at 22 to 27. So 15..21 and
            // 22..28 each cover a title with its brackets, and the joining character at 21 stays
            // plain. Changing the wording means recounting the offsets.
            SpannableString spannable = new SpannableString("登录/注册需阅读并同意星旅自驾《服务条款》和《隐私政策》");
            //为《服务条款》《隐私政策》设置点击
            spannable.setSpan(new MyClickableSpan(context,"agreement","服务条款"), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new MyClickableSpan(context,"privacy","隐私政策"), 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.agreementTv.setText(spannable);
            // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick. The
            // transparent highlight keeps a tapped link from flashing a background.
            mBinding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.agreementTv.setHighlightColor(Color.TRANSPARENT);
        }else {
            //第一处标题
            if (!TextUtils.isEmpty(builder.tittle)){
                mBinding.tvTitle.setText(builder.tittle);
            }
            if (!TextUtils.isEmpty(builder.content)){
                mBinding.agreementTv.setText(builder.content);
            }
            //设置ok字符串
            if (!TextUtils.isEmpty(builder.isOkStr)){
                mBinding.btnOk.setText(builder.isOkStr);
            }
            if (!TextUtils.isEmpty(builder.isCancelStr)){
                mBinding.cancel.setText(builder.isCancelStr);
            }
        }
    }

    /**
     * Inner span that draws its text bold, underlined and in color_505863. On tap it opens
     * WEB_ACTIVITY with the stored key (agreement or privacy, not a full address) as web_page_url
     * and the visible title as web_page_title.
     */
    class MyClickableSpan extends ClickableSpan {

        private Context context;
        private String url;
        private String title;

        public MyClickableSpan(Context context, String url,String title) {
            this.context = context;
            this.url = url;
            this.title = title;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.color_505863));
            ds.setTypeface(Typeface.DEFAULT_BOLD);
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
                ARouter.getInstance()
                        .build(RouterAddress.WEB_ACTIVITY)
                        .withString("web_page_url", url)
                        .withString("web_page_title", title)
                        .navigation(context);
        }

    }

    public void dismiss() {
        commonDialog.dismiss();
    }

    public void show() {
        commonDialog.show();
    }
}
