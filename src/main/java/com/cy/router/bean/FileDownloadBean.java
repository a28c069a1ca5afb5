package com.cy.router.bean;

/**
 * The renderer's downloaded resources, handed to the renderer as JSON once they are there.
 */
public class FileDownloadBean {
}
