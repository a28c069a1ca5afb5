package com.tencent.tauth;

/**
 * Stand-in (QQ sign-in SDK): the listener of a sign-in or user-info call.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
