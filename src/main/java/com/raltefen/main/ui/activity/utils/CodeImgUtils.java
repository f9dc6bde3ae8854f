/*
 * Implements ICodeImgService, registered with ARouter at /main/code_img_service. codeImg fetches
 * an SCodeModel from MainRepo and hands it to the caller's Result on success. Requests subscribe
 * on the io scheduler and deliver on the Android main thread, and each subscription stays in a
 * CompositeDisposable until it ends. init creates that container, and the Single overload of
 * addDisposable also creates it lazily when it is still null.
 */
package com.raltefen.main.ui.activity.utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.raltefen.library.http.response.AbstractDisposableCallBack;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.main.api.MainRepo;
import com.raltefen.pub_mod.bean.SCodeModel;
import com.raltefen.pub_mod.service.ICodeImgService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/main/code_img_service")
public class CodeImgUtils implements ICodeImgService {
    private CompositeDisposable mDisposable;

    @Override
    public void codeImg(Result result) {
        addDisposable(MainRepo.getInstance().codeImg(), new DisposableCallBack<SCodeModel>() {
            @Override
            protected void onSafeSuccess(SCodeModel model) {
                // A null Result is accepted, and the response is then dropped. Only onSafeSuccess
                // is overridden, so no failure is reported back through Result.
                if (result != null) {
                    result.onResult(model);
                }
            }
        });
    }

    public <T> void addDisposable(Single<T> single, AbstractDisposableCallBack<T> observer) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // The container and callback are captured in final locals. The doFinally action then
        // removes this exact callback from the container it was added to, even if init later
        // replaces mDisposable.
        final CompositeDisposable disposables = mDisposable;
        final AbstractDisposableCallBack<T> callBack = observer;
        addDisposable(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // CompositeDisposable.delete removes the finished callback without
                        // disposing it, so completed requests do not pile up in the container.
                        disposables.delete(callBack);
                    }
                })
                .subscribeWith(observer));
    }

    /**
     * Precondition: mDisposable must already exist, created by init or by the Single overload, or
     * this call throws a NullPointerException.
     */
    public void addDisposable(Disposable disposable) {
        mDisposable.add(disposable);
    }

    @Override
    public void init(Context context) {
        mDisposable = new CompositeDisposable();
    }

}
