package com.raltefen.library.http.response;

import com.google.gson.stream.MalformedJsonException;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Base of the request callbacks. Every failure, from the server's code or from the call itself,
 * reaches onFailed(code, msg) and then onSafeFailed(code, msg).
 */
public abstract class AbstractDisposableCallBack<T> extends DisposableSingleObserver<T> {

    /** The server's success code; with it, an answer without data is reported as failure 0. */
    public static final int CODE_SUCCESS = 0;
    /** The answer could not be read. */
    public static final int CODE_DATA_ERROR = -1;
    /** No answer: no connection, refused, or timed out. */
    public static final int CODE_NETWORK_ERROR = -3;

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            int httpCode = ((HttpException) e).code();
            onFailed(httpCode, "服务器异常(" + httpCode + ")");
        } else if (e instanceof IOException && !(e instanceof MalformedJsonException)) {
            onFailed(CODE_NETWORK_ERROR, "网络异常，请检查网络");
        } else {
            // An answer Gson cannot read.
            onFailed(CODE_DATA_ERROR, "数据解析异常");
        }
    }

    protected void onFailed(int code, String msg) {
        onSafeFailed(code, msg);
    }

    protected void onSafeFailed(int code, String msg) {
    }
}
