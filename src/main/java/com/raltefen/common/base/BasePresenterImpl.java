/*
 * Base presenter holding a view and context and collecting RxJava subscriptions in one
 * CompositeDisposable. Requests added through addDisposable run on the IO scheduler and deliver on
 * the main thread; when the owner's lifecycle reaches onDestroy, detachView disposes all of them
 * and drops the context and view, so getView and getContext return null afterwards.
 */
package com.raltefen.common.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.raltefen.library.http.response.AbstractDisposableCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresenterImpl<View extends BaseView> implements IPresenter {

    private View view;
    private Context mContext;
    public CompositeDisposable mDisposable;
    private LifecycleOwner mLifecycleOwner;


    public BasePresenterImpl(Context context, View view){
        this.view = view;
        mContext = context;
        mDisposable = new CompositeDisposable();
    }

    protected View getView() {
        return view;
    }

    protected Context getContext() {
        return mContext;
    }

    public void detachView(){
        if (isDetachView()){
            onUnSubscribe();
            view = null;
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        this.mLifecycleOwner = owner;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        detachView();
    }

    /**
     * 添加 Disposable
     */
    public void addDisposable(Disposable disposable) {
        // Recreated lazily because onUnSubscribe sets the field to null; a call after detach
        // therefore starts a fresh, live composite.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }

    /**
     * 添加异步请求
     */
    public <T> void addDisposable(Single<T> observable, AbstractDisposableCallBack<T> subscriber) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

        // subscribeWith returns the callback itself, which is the Disposable tracked, so disposing
        // the composite stops delivery to it.
        addDisposable(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(subscriber)
        );
    }

    /**
     * 解除绑定
     */
    private void onUnSubscribe() {
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
        mDisposable = null;
        mContext = null;
    }

    /**
     * presenter 默认
     */
    protected boolean isDetachView(){
        // Subclasses may return false to keep the view, context and pending requests past
        // onDestroy.
        return true;
    }
}
