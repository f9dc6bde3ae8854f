/*
 * ARouter provider that starts trip creation and shows page tips for a Context.
 */
package com.raltefen.pub_mod.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICreateTrip extends IProvider {

    void createTrip(Context context);

    //页面提示
    void pageTips(Context context);
}
