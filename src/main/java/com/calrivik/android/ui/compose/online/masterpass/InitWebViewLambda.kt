/*
 * Wraps a view-event callback as the web-view-ready handler, turning the ready MasterPass web view
 * into an InitWebView event.
 */
package com.calrivik.android.ui.compose.online.masterpass

import cardtek.masterpass.attributes.MasterPassWebView

class InitWebViewLambda(private val onWebViewReady: (MasterPassBrowserEvent) -> Unit) :
    (MasterPassWebView) -> Unit {
    override fun invoke(webView: MasterPassWebView) {
        onWebViewReady.invoke(MasterPassBrowserEvent.InitWebView(webView))
    }
}
