/*
 * Client for the guide's WebView whose only override defers to WebViewClient's default, so URL
 * loading behaves as if nothing were overridden.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class TransactionGuideWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
