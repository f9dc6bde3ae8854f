/*
 * Base activity that inflates a data-binding layout, runs the subclass setup hooks, styles the
 * status bar and wires an optional toolbar. onCreate sets mBinding before initView, initData and
 * initListener, so those hooks can use it. initStatusBar runs last and itself calls initToolbar.
 * addDisposable subscribes Single requests on the io scheduler and delivers their results on the
 * main thread. It collects them in one CompositeDisposable, which onDestroy disposes after
 * dropping any EventBus registration.
 */
package com.raltefen.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.raltefen.common.R
import com.raltefen.common.widget.NormalToolbarView
import com.raltefen.library.http.response.AbstractDisposableCallBack
import com.raltefen.library.utils.BtnClickUtils
import com.raltefen.library.utils.StatusBarUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

abstract class NoPresenterBaseActivity<Binding : ViewDataBinding> : AppCompatActivity(),
    View.OnClickListener {

    var normalToolbarView: NormalToolbarView? = null

    var mDisposable: CompositeDisposable? = null

    lateinit var mBinding: Binding

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {
    }

    open fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id of 0 skips binding and every init hook, leaving mBinding uninitialized, so a
        // subclass returning 0 must not read it.
        if (getLayoutId() == 0) return
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        initView(savedInstanceState)
        initData()
        initListener()
        initStatusBar()
    }

    open fun initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        StatusBarUtil.setTranslucentStatus(this)
        // When the dark-theme call returns false, a fixed status bar color is set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, isDark())) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }

        initToolbar()
    }

    open fun isDark(): Boolean {
        return true
    }

    open fun initToolbar() {
        normalToolbarView = findViewById(R.id.toolbar_normal)
        // The toolbar is optional: only a view with id toolbar_normal that is not GONE becomes the
        // action bar, and its left title then goes back through finishActivity.
        if (normalToolbarView != null && normalToolbarView!!.visibility != View.GONE) {
            setToolBar(normalToolbarView!!)
            normalToolbarView!!.setLeftTitleClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    finishActivity()
                }
            })
        }
    }

    /**
     * @取消页面
     */
    open fun finishActivity() {
        onBackPressed()
    }

    /**
     * @title: 设置ToolBar
     */
    open fun setToolBar(mToolBar: Toolbar?) {
        StatusBarUtil.setTitleBar(this, mToolBar)
        this.setSupportActionBar(mToolBar)
    }

    override fun onClick(v: View?) {
        if (!BtnClickUtils.isFastDoubleClick(500)) {
        }
    }


    /**
     * 添加订阅事件
     */
    fun <T> addDisposable(single: Single<T>, callback: AbstractDisposableCallBack<T>) {
        // Created lazily, and created again if onDestroy has already nulled it.
        if (null == mDisposable) {
            mDisposable = CompositeDisposable()
        }
        val back: Disposable = single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback)
        mDisposable!!.add(back)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unDisposable()
    }

    /**
     * 取消网络请求
     */
    private fun unDisposable() {
        // Disposing cancels pending requests so their callbacks do not reach a destroyed activity;
        // nulling lets a later addDisposable start a new container.
        mDisposable?.dispose()
        mDisposable = null
    }
}
