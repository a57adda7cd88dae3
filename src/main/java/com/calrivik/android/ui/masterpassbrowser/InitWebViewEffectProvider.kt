/*
 * A function object that returns the InitWebView effect every time.
 */
package com.calrivik.android.ui.masterpassbrowser

object InitWebViewEffectProvider : () -> MasterPassBrowserEffect {
    override fun invoke() = MasterPassBrowserEffect.InitWebView
}
