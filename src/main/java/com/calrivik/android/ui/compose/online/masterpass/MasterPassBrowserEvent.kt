/*
 * Events for the MasterPass browser screen: passing in the created web view, reporting its load
 * progress, and asking to go back.
 */
package com.calrivik.android.ui.compose.online.masterpass

import cardtek.masterpass.attributes.MasterPassWebView

import com.calrivik.android.ui.base.Event

sealed interface MasterPassBrowserEvent : Event {
    data class InitWebView(val webView: MasterPassWebView) : MasterPassBrowserEvent
    data class WebViewProgressChanged(val progress: Int) : MasterPassBrowserEvent
    data object Back : MasterPassBrowserEvent
}
