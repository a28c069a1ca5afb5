package com.cy.router.bean;

/**
 * The reply of diregister; only its code is read.
 */
public class DiregisterResponseBean extends ResponseBean<Object> {
}
