/*
 * One-off effects sent from the MasterPass browser screen: dismissal, web view setup, a finished
 * payment carrying its token, or a failure.
 */
package com.calrivik.android.ui.masterpassbrowser

import com.calrivik.android.ui.base.Effect

sealed class MasterPassBrowserEffect : Effect {
    data object Dismiss : MasterPassBrowserEffect()

    data object InitWebView : MasterPassBrowserEffect()

    class PaymentFinished(val token: String) : MasterPassBrowserEffect()

    class Fail(val title: String?, val message: String?) : MasterPassBrowserEffect()
}
