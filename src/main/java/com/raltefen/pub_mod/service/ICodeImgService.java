/*
 * ARouter provider whose codeImg passes an SCodeModel to the given Result callback instead of
 * returning it.
 */
package com.raltefen.pub_mod.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.raltefen.pub_mod.bean.SCodeModel;

/**
 * 二维码
 * */
public interface ICodeImgService extends IProvider{

    void codeImg(Result result);

    interface Result{
        void onResult(SCodeModel codeModel);
    }

}
