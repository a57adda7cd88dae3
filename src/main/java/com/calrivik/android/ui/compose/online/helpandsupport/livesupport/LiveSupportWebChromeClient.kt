/*
 * Subclasses WebChromeClient without overrides, keeping every platform default callback.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import android.webkit.WebChromeClient

class LiveSupportWebChromeClient : WebChromeClient()
