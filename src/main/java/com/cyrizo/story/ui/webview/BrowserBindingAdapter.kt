/*
 * Applies click types bound through app:pageClickHandler to the WebView: BACK goes back, REFRESH
 * reloads, and other values do nothing here.
 */
package com.cyrizo.story.ui.webview

import android.webkit.WebView
import androidx.databinding.BindingAdapter
import com.cyrizo.story.ui.webview.BrowserActivity.PageClickType

object BrowserBindingAdapter {

    @BindingAdapter(value = ["app:pageClickHandler"])
    @JvmStatic
    fun pageClickHandler(webView: WebView, @PageClickType type: Int) {
        when (type) {
            PageClickType.BACK -> webView.goBack()
            PageClickType.REFRESH -> webView.reload()
        }
    }

}
