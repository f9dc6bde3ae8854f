package com.raltefen.library.http.response;

import java.util.List;

/**
 * For BaseDataResponse answers: success with a non-empty result goes to onSafeSuccess, success with
 * none to onFailed(0, msg), any other code to onFailed(code, msg).
 */
public abstract class DisposableDataCallBack<T> extends AbstractDisposableCallBack<BaseDataResponse<T>> {

    @Override
    public void onSuccess(BaseDataResponse<T> response) {
        if (response.code != CODE_SUCCESS) {
            onFailed(response.code, response.msg);
        } else if (response.result == null || response.result.isEmpty()) {
            onFailed(CODE_SUCCESS, response.msg);
        } else {
            onSafeSuccess(response.result);
        }
    }

    protected void onSafeSuccess(List<T> data) {
    }
}
