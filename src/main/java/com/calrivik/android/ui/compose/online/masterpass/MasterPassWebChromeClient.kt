/*
 * Built around a view-event callback, so page progress flows into the view model's state.
 */
package com.calrivik.android.ui.compose.online.masterpass

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView

/**------------------------------------------------
 * Refuses geolocation to the page and reports the
 * loading progress as view events.
 * ------------------------------------------------*/
class MasterPassWebChromeClient(
    private val onViewEvent: (event: MasterPassBrowserEvent) -> Unit,
) : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // Denies the request with retain set to false, so the answer is not remembered and later
        // requests reach this method again.
        callback.invoke(origin, false, false)
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        onViewEvent(MasterPassBrowserEvent.WebViewProgressChanged(progress))
    }
}
