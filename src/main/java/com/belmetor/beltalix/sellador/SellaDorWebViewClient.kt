/*
 * Loads each clicked link in the same WebView and returns true, so no external app opens it.
 */
package com.belmetor.beltalix.sellador

import android.webkit.WebView
import android.webkit.WebViewClient

class SellaDorWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String): Boolean {
        webView?.loadUrl(url)
        return true
    }

}
