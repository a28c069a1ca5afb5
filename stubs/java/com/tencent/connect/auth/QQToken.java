package com.tencent.connect.auth;

/**
 * Stand-in (QQ sign-in SDK): the signed-in session that user-info calls need; openId is null
 * when no one is signed in.
 */
public class QQToken {
    public final String openId;

    public QQToken(String openId) {
        this.openId = openId;
    }
}
