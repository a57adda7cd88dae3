/*
 * Receives WebView load progress as the percentage reported by WebChromeClient.
 */
package com.cyrizo.a101.app.extensions

interface WebViewProgressListener {
    fun onProgressChanged(progress: Int)
}
