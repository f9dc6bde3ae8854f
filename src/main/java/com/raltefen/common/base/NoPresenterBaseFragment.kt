/*
 * Base fragment that inflates a data-binding layout in onCreateView and runs the subclass setup
 * hooks in onViewCreated, after setting the binding's lifecycle owner. Requests added through
 * addDisposable run on the io scheduler, report on the main thread and are disposed in onDestroy.
 * They are dropped when the fragment is no longer alive.
 */
package com.raltefen.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.raltefen.library.http.response.AbstractDisposableCallBack
import com.raltefen.library.utils.BtnClickUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class NoPresenterBaseFragment<Binding : ViewDataBinding>
    : Fragment(), ClickListener {
    lateinit var mBinding: Binding

    lateinit var mContext: Context
        protected set

    var mDisposable: CompositeDisposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike the activity base, a zero layout id here throws instead of silently skipping
        // setup.
        if (getLayoutId() == 0) throw IllegalStateException("layoutId don't null")
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {
    }

    open fun initListener() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout observe with this fragment's lifecycle before
        // the hooks fill in data.
        mBinding.setLifecycleOwner(this)
        initView(savedInstanceState)
        initData()
        initListener()
    }


    /**
     * 是否存活
     */
    open fun isAlive(): Boolean = !this.isRemoving && !this.isDetached && this.activity != null

    /**
     * 添加订阅事件
     */
    fun <T> addDisposable(single: Single<T>, callback: AbstractDisposableCallBack<T>) {
        // When the fragment is removing, is detached or has no activity, the Single is never
        // subscribed, so the callback receives nothing.
        if (!this.isAlive()) {
            return
        }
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
        unDisposable()
    }

    /**
     * 取消网络请求
     */
    private fun unDisposable() {
        mDisposable?.dispose()
        mDisposable = null
    }

    override fun onClick(view: View) {
        if (!BtnClickUtils.isFastDoubleClick(500)) {
        }
    }
}
