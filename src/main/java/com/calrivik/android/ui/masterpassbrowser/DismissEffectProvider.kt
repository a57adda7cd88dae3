/*
 * A function object that returns the Dismiss effect every time.
 */
package com.calrivik.android.ui.masterpassbrowser

object DismissEffectProvider : () -> MasterPassBrowserEffect {
    override fun invoke() = MasterPassBrowserEffect.Dismiss
}
