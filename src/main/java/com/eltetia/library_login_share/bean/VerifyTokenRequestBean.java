package com.eltetia.library_login_share.bean;

/**
 * The body of verify_token: the signed-in user and the token of that session.
 */
public class VerifyTokenRequestBean {
    public String objectId;
    public String token;
}
