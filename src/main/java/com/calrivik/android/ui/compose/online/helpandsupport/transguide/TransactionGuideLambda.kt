/*
 * Bundles four screen helpers behind one function type, chosen by kind through the companion
 * values; callers cast the Any? result.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/** Shared lambda of the transaction guide screen; [kind] selects what it does. */
class TransactionGuideLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * Every kind other than 0, 1 or 2 reaches the else branch, which copies the view state with
     * isShowFail cleared.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Attaching a WebViewClient keeps page navigation inside this WebView instead of handing
        // it to another app.
        0 -> WebView(p1 as Context).apply { webViewClient = object : WebViewClient() {} }
        1 -> {
            val webView = p1 as WebView
            webView.settings.javaScriptEnabled = true
            webView.loadUrl("https://www.retailer.example/ekstra/islem-rehberi")
            Unit
        }
        2 -> {
            // The cast throws ClassCastException for a non-event argument; otherwise the event is
            // dropped.
            p1 as TransactionGuideScreenEvent
            Unit
        }
        else -> (p1 as TransactionGuideScreenViewState).copy(isShowFail = false)
    }

    companion object {
        val createWebViewFactory = TransactionGuideLambda(0)
        val configureWebViewAction = TransactionGuideLambda(1)
        val ignoreEventAction = TransactionGuideLambda(2)
        val resetFailModalState = TransactionGuideLambda(3)
    }
}
