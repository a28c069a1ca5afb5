/*
 * Shows the page whose URL arrives in the INTENT_WEBVIEW_URL extra, with a thin progress bar, a
 * back button and back-key navigation through the page history. Ordinary web links load inside the
 * WebView. Any other link is turned into an Intent and handed to an installed app, or to the store
 * page of the package it names. On destroy the WebView is emptied, detached, stripped of its
 * clients and destroyed, and the app's cookies are cleared.
 */
package com.cy.router.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cy.router.R;
import com.cy.router.utils.UrlMatcher;

import java.net.URISyntaxException;
import java.util.regex.Pattern;

public class WebViewActivity extends BaseActivity {
    public String url;
    public ProgressBar progressBar;
    public WebView webView;


    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.multisdk_activity_web_view);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewActivity.this.finish();
            }
        });
        try {
            // Asks for hardware acceleration on the window; a failure here is ignored and the page
            // still loads.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {
        }
        this.url = getIntent().getStringExtra("INTENT_WEBVIEW_URL");
        this.webView = (WebView) findViewById(R.id.WebView);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // A color fill clipped horizontally from the left, so the bar shows a strip that grows
        // with progress.
        Drawable clipDrawable = new ClipDrawable(new ColorDrawable(-13990916), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(clipDrawable);
        // ClipDrawable levels run from 0 to 10000, so with a max of 100 this sets the full level.
        clipDrawable.setLevel(progressBar.getMax() * 100);
        progressBar.setProgressDrawable(clipDrawable);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewActivity.this.finish();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setDatabaseEnabled(false);
        settings.setSavePassword(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // Pages are always fetched from the network, never from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowContentAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            // The bar is hidden when a page finishes and shown again from zero when the next page
            // starts.
            public final void onPageFinished(WebView webView, String str) {
                WebViewActivity.this.progressBar.setVisibility(View.GONE);
            }

            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                WebViewActivity.this.progressBar.setProgress(0);
                WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
            }

            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Ordinary web URLs stay in the WebView; anything else is handed to other apps
                Pattern pattern = UrlMatcher.pattern;
                // Lowercased so the match ignores case; returning false lets the WebView load the
                // URL itself.
                if (pattern.matcher(str.toLowerCase()).matches()) {
                    return false;
                }
                try {
                    // Intent URI parsing also accepts plain URIs such as tel: or mailto:, which
                    // become ACTION_VIEW intents.
                    Intent parseUri = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
                    // Clearing the component and selector leaves the action, data and categories
                    // to choose the activity that handles the link.
                    parseUri.setComponent(null);
                    parseUri.setSelector(null);
                    WebViewActivity webViewActivity = WebViewActivity.this;
                    if (webViewActivity.getPackageManager().resolveActivity(parseUri, 0) != null) {
                        parseUri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            webViewActivity.startActivity(parseUri);
                        } catch (ActivityNotFoundException e) {
                            e.getLocalizedMessage();
                        }
                        // Returns true whether or not the start succeeded, so the WebView never
                        // loads the link itself.
                        return true;
                    }
                    // When no handler is installed and the link names a package, that package's
                    // store page is opened; without a package the link is simply dropped.
                    String str2 = parseUri.getPackage();
                    if (str2 != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(str2)));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            webViewActivity.startActivity(intent);
                        } catch (ActivityNotFoundException e2) {
                            e2.getLocalizedMessage();
                        }
                    }
                    return true;
                } catch (URISyntaxException e3) {
                    e3.getLocalizedMessage();
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public final void onProgressChanged(WebView webView, int i) {
                // The page's progress, from 0 to 100, is copied straight to the bar.
                WebViewActivity.this.progressBar.setProgress(i);
            }

            @Override
            public final void onReceivedTitle(WebView webView, String str) {
            }
        });
        this.webView.loadUrl(this.url);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is blanked and its history cleared, then it is removed from its parent
        // before destroy, which expects a view that has left the view system.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();

        ((ViewGroup) webView.getParent()).removeView(webView);
        CookieSyncManager.createInstance(this);
        // Removes every cookie in the app's shared CookieManager, not just this page's cookies.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        // Passing true also deletes the disk cache files.
        webView.clearCache(true);
        webView.destroy();
    }

    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key: it steps back in the page history while there is one, and
        // only then leaves the activity.
        if (i == 4 && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the WebView along with the activity, and onResume below resumes it, as
        // WebView.onPause and onResume expect.
        webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
    }
}
