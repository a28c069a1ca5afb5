package com.cy.router.bean;

/**
 * The body of diregister: the account to delete.
 */
public class DiregisterRequestBean {
    public String objectId;
}
