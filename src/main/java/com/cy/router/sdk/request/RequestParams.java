/*
 * Holds a type string plus width and height ratios, which start at zero.
 */
package com.cy.router.sdk.request;

public final class RequestParams {
   public float heightRatio = 0.0F;
   public String type;
   public float widthRatio = 0.0F;

   public String getType() {
      return this.type;
   }
}
