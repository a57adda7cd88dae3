/*
 * Callback contract the page's JavaScript calls with an event name and a string payload.
 */
package com.calrivik.android.domain.usecase

import android.webkit.JavascriptInterface

interface CraftgateEventListener {

    @JavascriptInterface
    fun onEvent(event: String, value: String)
}
