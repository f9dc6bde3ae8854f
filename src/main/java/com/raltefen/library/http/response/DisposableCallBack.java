package com.raltefen.library.http.response;

/**
 * For BaseResponse answers: success with data goes to onSafeSuccess, success without data to
 * onFailed(0, msg), any other code to onFailed(code, msg).
 */
public abstract class DisposableCallBack<T> extends AbstractDisposableCallBack<BaseResponse<T>> {

    @Override
    public void onSuccess(BaseResponse<T> response) {
        if (response.code != CODE_SUCCESS) {
            onFailed(response.code, response.msg);
        } else if (response.data == null) {
            onFailed(CODE_SUCCESS, response.msg);
        } else {
            onSafeSuccess(response.data);
        }
    }

    protected void onSafeSuccess(T data) {
    }
}
