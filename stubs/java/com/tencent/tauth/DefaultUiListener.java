package com.tencent.tauth;

/**
 * Stand-in (QQ sign-in SDK): an IUiListener that ignores what it does not override.
 */
public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
