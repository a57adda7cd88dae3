/*
 * Subclasses WebViewClient without overrides, so page handling keeps platform defaults.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import android.webkit.WebViewClient

class LiveSupportWebViewClient : WebViewClient()
