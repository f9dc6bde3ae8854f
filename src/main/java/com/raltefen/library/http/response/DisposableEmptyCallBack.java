package com.raltefen.library.http.response;

/**
 * For BaseResponse answers whose data is not used: success code goes to onSafeSuccess with the
 * server's message, any other code to onFailed(code, msg).
 */
public abstract class DisposableEmptyCallBack<T> extends AbstractDisposableCallBack<BaseResponse<T>> {

    @Override
    public void onSuccess(BaseResponse<T> response) {
        if (response.code != CODE_SUCCESS) {
            onFailed(response.code, response.msg);
        } else {
            onSafeSuccess(response.msg);
        }
    }

    protected void onSafeSuccess(String message) {
    }
}
