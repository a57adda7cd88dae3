/*
 * User or view events for the MasterPass browser, including handing over the web view to
 * initialise.
 */
package com.calrivik.android.ui.masterpassbrowser

import cardtek.masterpass.attributes.MasterPassWebView
import com.calrivik.android.ui.base.Event

sealed class MasterPassBrowserEvent : Event {
    class InitWebView(val webView: MasterPassWebView) : MasterPassBrowserEvent()

    data object Dismiss : MasterPassBrowserEvent()
}
