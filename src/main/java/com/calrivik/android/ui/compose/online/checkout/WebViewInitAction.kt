package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.attributes.MasterPassWebView

/**
 * Sends the Craftgate web view init event with the OTP HTML.
 */
internal class WebViewInitAction(
    private val otpHTML: String,
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : (MasterPassWebView) -> Unit {

    /**
     * Always sends the OTP HTML captured at construction; different HTML needs a new instance.
     */
    override fun invoke(webView: MasterPassWebView) {
        onEvent(
            OnlineCheckoutEvent.CraftgateWebViewInit(
                webView = webView,
                iframeUrl = otpHTML,
            ),
        )
    }
}
