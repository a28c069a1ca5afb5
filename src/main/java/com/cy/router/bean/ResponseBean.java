package com.cy.router.bean;

/**
 * The backend's reply envelope {code, msg, data}: code 0 is success, and data is the subclass's
 * payload.
 */
public class ResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
