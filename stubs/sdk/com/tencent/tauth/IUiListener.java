/*
 * Stand-in: the QQ open SDK's result listener (the QQ SDK is not served here). Written from the app's calls.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
