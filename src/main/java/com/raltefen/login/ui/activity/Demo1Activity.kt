/*
 * Screen that inflates the activity_test layout on the BaseActivity base with LoginPresenter and
 * ActivityTestBinding as its type parameters; test() shows a toast with an empty message.
 */
package com.raltefen.login.ui.activity

import android.os.Bundle

import com.raltefen.common.base.BaseActivity
import com.raltefen.library.utils.ToastUtils
import com.raltefen.login.R
import com.raltefen.login.databinding.ActivityTestBinding
import com.raltefen.login.presenter.LoginPresenter

class Demo1Activity : BaseActivity<LoginPresenter,ActivityTestBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }

    override fun createPresenter(): LoginPresenter {
        TODO("Not yet implemented")
    }

    override fun initView(savedInstanceState: Bundle?) {
        TODO("Not yet implemented")
    }

    fun test() {
        ToastUtils.showToast("")
    }
}
