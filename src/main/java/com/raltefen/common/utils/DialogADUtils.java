/*
 * Shows a full-screen advertisement dialog holding one image loaded from a URL. Builder.with
 * inflates the layout and creates the dialog. The private constructor then copies those objects,
 * and init wires both click targets and starts the Glide load. The caller still has to call show.
 * Tapping the image or the close icon closes the dialog and reports true or false to the listener,
 * if one was given.
 */
package com.raltefen.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.raltefen.common.R;
import com.raltefen.common.databinding.DialogAdLayoutBinding;
import com.raltefen.common.dialog.CommonDialog;

/**
 * 广告点击弹框工具类
 */
public class DialogADUtils implements View.OnClickListener {
    CommonDialog commonDialog;
    Context context;
    private DialogListener listener;
    //绑定布局
    DialogAdLayoutBinding mBinding;
    //数据
    DialogADUtils.Builder builder;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The dialog is cancelled before the listener runs, so the callback sees it already
        // closing.
        if (id == R.id.image) {
            commonDialog.cancel();
            if (listener!=null){
                listener.onBack(true);
            }
        } else if (id == R.id.close_aiv) {
            commonDialog.cancel();
            if (listener!=null){
                listener.onBack(false);
            }
        }
    }

    /**
     * Receives true for an image tap and false for the close icon, after the dialog has been
     * cancelled.
     */
    public interface DialogListener {
        void onBack(boolean flag);
    }
    public static final class Builder {
        private CommonDialog commonDialog;
        private Context context;
        private DialogListener listener;
        private String url;
        //绑定布局
        DialogAdLayoutBinding mBinding;


        private Builder(Context context, String url, DialogListener listener){
            this.context = context;
            this.listener = listener;
            this.url = url;
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ad_layout, null, false);
            commonDialog = CommonDialog.Builder.with(context)
                    .fullWidth()
                    .fullHeight()
                    .setContentView(mBinding.getRoot())
                    .setCancelable(false)
                    .create();
        }
        public static DialogADUtils with (Context context, String url, DialogListener listener) {
            return new DialogADUtils(new DialogADUtils.Builder(context, url, listener));
        }
    }
    //通过Builder拿到参数
    private DialogADUtils(Builder builder) {
        this.builder = builder;
        commonDialog = builder.commonDialog;
        context = builder.context;
        listener = builder.listener;
        mBinding = builder.mBinding;
        init();
    }
    private void init(){
        mBinding.closeAiv.setOnClickListener(this);
        mBinding.image.setOnClickListener(this);
        //加载动态gif
        if (builder.url.endsWith("gif")) {
            Glide.with(context)
                    .asGif()
                    .load(builder.url)
                    .placeholder(R.mipmap.img_load_error)
                    .into(mBinding.image);
        }else {
            Glide.with(context)
                    .load(builder.url)
                    .placeholder(R.mipmap.img_load_error)
                    .into(mBinding.image);
        }
    }
    public void dismiss(){
        commonDialog.dismiss();
    }
    public void show(){
        commonDialog.show();
    }
}
