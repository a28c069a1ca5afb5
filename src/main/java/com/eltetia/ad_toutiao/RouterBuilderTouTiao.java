/*
 * Acts as the ad provider: createAd returns a new AdLoaderImpl and createRequest a new AdRequest
 * bound to the given activity, each cast unchecked to the caller's type.
 */
package com.eltetia.ad_toutiao;

import adimpl.AdLoaderImpl;
import app.ad.AdRequest;

import androidx.activity.ComponentActivity;

import com.cy.router.sdk.request.Request;

import app.ads.AdLoader;
import app.ads.AdProvider;

public final class RouterBuilderTouTiao implements AdProvider {
  @Override
  public final <T extends AdLoader> T createAd() {
    return (T)new AdLoaderImpl();
  }
  
  @Override
  public final <T extends Request> T createRequest(ComponentActivity paramComponentActivity) {
    return (T)new AdRequest(paramComponentActivity);
  }
}
